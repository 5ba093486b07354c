// Stand-in for Sentry's AndroidTextLayout (library not served here): only its constructor is called here.
package io.sentry.android.replay.util;

import android.text.Layout;

public final class a_2 {
    public a_2(Layout layout) { }
}
