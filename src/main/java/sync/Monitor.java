package sync;

/** The shared JSON converter that the group feeds send their payload through. */
public class Monitor extends m4.n_2 {
}
