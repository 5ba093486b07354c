// Stand-in for Sentry's SentryOptions (library not served here): only the options this project reads.
package io.sentry;

import io.sentry.android.core.AndroidLogger;

public class SentryOptions {
    /**
     * Always logs to logcat in this stub, while Sentry's own options stay silent unless debug is
     * on.
     */
    private final ILogger logger = new AndroidLogger();
    private final long shutdownTimeoutMillis = 2000, flushTimeoutMillis = 15000;
    public String cacheDirPath, spotlightConnectionUrl;
    private final N1_2 replay = new N1_2();
    private final JsonSerializer serializer = new JsonSerializer();
    public ILogger getLogger() { return logger; }
    public long getShutdownTimeoutMillis() { return shutdownTimeoutMillis; }
    public long getFlushTimeoutMillis() { return flushTimeoutMillis; }
    public String getCacheDirPath() { return cacheDirPath; }
    public String getSpotlightConnectionUrl() { return spotlightConnectionUrl; }
    public N1_2 getSessionReplay() { return replay; }
    public JsonSerializer getSerializer() { return serializer; }
}
