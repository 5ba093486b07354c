// Stand-in for Sentry's LazyEvaluator (library not served here): a computes the value once.
package io.sentry.util;

import java.util.function.Supplier;

public final class LazyEvaluator {
    private final Supplier<Object> supplier;
    private Object value;
    public LazyEvaluator(Supplier<Object> supplier) { this.supplier = supplier; }
    public synchronized Object a() { return value != null ? value : (value = supplier.get()); }
}
