// Stand-in for Sentry's Scopes (library not served here): a = the options.
package io.sentry;

public final class D_2 {
    public final SentryOptions a;
    public D_2(SentryOptions a) { this.a = a; }
}
