// Stand-in for AbstractResolvableFuture's AtomicHelper (library not served here): compare-and-set of a future's value.
package u;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper {
    private static final AtomicReferenceFieldUpdater<h_2, Object> VALUE = AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "a");

    public boolean h(h_2 future, Object expect, Object update) { return VALUE.compareAndSet(future, expect, update); }
}
