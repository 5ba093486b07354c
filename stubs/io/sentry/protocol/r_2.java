// Stand-in for Sentry's SdkVersion (library not served here).
package io.sentry.protocol;

public class r_2 {
    public String name;
}
