package app.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The background thread pool that SerialExecutor hands its tasks to. */
public final class WorkerExecutor extends ThreadPoolExecutor {
    public WorkerExecutor() {
        super(4, 4, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        allowCoreThreadTimeOut(true);
    }
}
