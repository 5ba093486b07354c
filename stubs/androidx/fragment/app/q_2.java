// Stand-in for androidx.fragment's TransitionInfo (library not served here): only the members this project calls.
package androidx.fragment.app;

public class q_2 {
    public H0_2 a;
}
