// Stand-in for datatransport's SafeLoggingExecutor: runs tasks on the given executor, logging what they throw.
package K;

import android.util.Log;
import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    private final Executor delegate;
    public b_2(Executor delegate) { this.delegate = delegate; }
    public void execute(Runnable task) {
        delegate.execute(() -> {
            try { task.run(); } catch (Exception e) { Log.e("Executor", "Background execution failure.", e); }
        });
    }
}
