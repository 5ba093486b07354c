// Stand-in for Sentry's DefaultCompositePerformanceCollector: a = data collected per transaction, d = stop(transaction).
package io.sentry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class l_2 {
    public final Map<W_2, List<Object>> a = new ConcurrentHashMap<>();
    public List<Object> d(W_2 transaction) { return a.remove(transaction); }
}
