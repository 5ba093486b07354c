// Stand-in for Tika's AsyncProcessor (library not served here): its total-count task.
package org.apache.tika.pipes.async;

import org.apache.tika.pipes.pipesiterator.TotalCounter;

public class AsyncProcessor {
    public volatile long totalCount = -1;
    public static void a(AsyncProcessor processor, TotalCounter counter) {
        counter.startTotalCount();
        processor.totalCount = counter.getTotalCount();
    }
}
