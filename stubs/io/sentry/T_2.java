// Stand-in for Sentry's ISentryExecutorService (library not served here): g = close(timeoutMillis).
package io.sentry;

public interface T_2 {
    void g(long timeoutMillis);
}
