// Stand-in for a library executor wrapper (not served here): AppUtilities kind 5 wraps a single-thread
// executor in it; tasks run on that executor, and one that fails is logged instead of thrown.
package K;

import android.util.Log;
import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    private final Executor worker;
    public b_2(Executor worker) { this.worker = worker; }
    public void execute(Runnable task) {
        worker.execute(() -> {
            try { task.run(); } catch (RuntimeException failure) { Log.e("QueuedTask", "A queued task failed", failure); }
        });
    }
}
