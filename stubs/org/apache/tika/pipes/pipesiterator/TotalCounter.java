// Stand-in for Tika's TotalCounter (library not served here).
package org.apache.tika.pipes.pipesiterator;

public interface TotalCounter {
    void startTotalCount();
    long getTotalCount();
}
