// Stand-in for androidx.concurrent's AbstractResolvableFuture (library not served here): a one-shot value slot.
package u;

public abstract class h_2 {
    public static final Object g = new Object();
    public static final AtomicHelper f = new AtomicHelper();
    public volatile Object a;

    public static void c(h_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public record Failure(Throwable exception) {
    }
}
