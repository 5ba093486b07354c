// Stand-in for Sentry's AndroidLogger (library not served here): writes to android.util.Log under the tag "Sentry".
package io.sentry.android.core;

import android.util.Log;
import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class AndroidLogger implements ILogger {
    public void log(SentryLevel level, String message, Object... args) { Log.println(level.p, "Sentry", String.format(message, args)); }
    public void log(SentryLevel level, String message, Throwable t) { Log.println(level.p, "Sentry", message + "\n" + Log.getStackTraceString(t)); }
}
