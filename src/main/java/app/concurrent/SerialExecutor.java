/*
 * Runs submitted commands one at a time, in order, on the delegate. execute queues each command as
 * a kind-0 TaskRunnable, and that wrapper calls scheduleNext once the command ends, so the next
 * task is handed over only then.
 */
package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final Object lock = new Object();
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * Becomes null once scheduleNext finds the queue empty, which is when execute starts a task
     * itself.
     */
    public Runnable active;

    public SerialExecutor(WorkerExecutor executor) {
        this.delegate = executor;
    }

    /** Hands the next queued task, if any, to the delegate. */
    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.queue.poll();
            this.active = runnable;
            if (runnable != null) {
                this.delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (this.lock) {
            this.queue.add(new TaskRunnable(this, 0, command));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
