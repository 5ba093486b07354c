// Stand-in for Sentry's SentryFrameMetricsCollector (library not served here): j = the Choreographer.
package io.sentry.android.core.internal.util;

import android.view.Choreographer;

public final class l_2 {
    public Choreographer j;
}
