// Stand-in for Sentry's Request (library not served here).
package io.sentry.protocol;

public class o_2 {
    public String url;
}
