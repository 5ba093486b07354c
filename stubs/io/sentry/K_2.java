// Stand-in for Sentry's IScopes (library not served here): k = flush(timeoutMillis).
package io.sentry;

public interface K_2 {
    void k(long timeoutMillis);
}
