// Stand-in for Sentry's Platform: a = isAndroid (the JVM vendor is the Android Project).
package io.sentry.util;

public final class g_2 {
    public static final boolean a = "The Android Project".equals(System.getProperty("java.vendor"));
}
