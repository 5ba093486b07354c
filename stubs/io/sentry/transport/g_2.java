// Stand-in for Sentry's ICurrentDateProvider (library not served here): b = getCurrentTimeMillis.
package io.sentry.transport;

public interface g_2 {
    long b();
}
