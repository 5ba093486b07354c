// Stand-in for Sentry's ScreenshotRecorderCallback (library not served here).
package io.sentry.android.replay;

public interface y_2 {
}
