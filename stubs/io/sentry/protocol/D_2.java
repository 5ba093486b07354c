// Stand-in for Sentry's User (library not served here).
package io.sentry.protocol;

public class D_2 {
    public String id;
}
