// Stand-in for Sentry's ANRWatchDog (library not served here): h last known active UI time, i reported flag.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public volatile long h;
    public final AtomicBoolean i = new AtomicBoolean();
}
