// Stand-in for Sentry's SentryLevel (library not served here); p is the matching android.util.Log priority.
package io.sentry;

public enum SentryLevel {
    DEBUG(3), WARNING(5), ERROR(6);
    public final int p;
    SentryLevel(int p) { this.p = p; }
}
