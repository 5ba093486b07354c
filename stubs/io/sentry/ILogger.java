// Stand-in for Sentry's ILogger (library not served here): log under SentryLevel; e/l take the obfuscated level t1_2.
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Object... args);
    void log(SentryLevel level, String message, Throwable throwable);
    default void e(t1_2 level, String message, Object... args) { log(SentryLevel.valueOf(level.name()), message, args); }
    default void l(t1_2 level, String message, Throwable throwable) { log(SentryLevel.valueOf(level.name()), message, throwable); }
}
