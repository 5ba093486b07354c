// Stand-in for Sentry's ShutdownHookIntegration (library not served here): the runtime and the flush thread it registers.
package io.sentry;

public final class ShutdownHookIntegration {
    public final Runtime runtime;
    public final Thread thread;
    public ShutdownHookIntegration(Runtime runtime, Thread thread) { this.runtime = runtime; this.thread = thread; }
}
