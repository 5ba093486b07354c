// Stand-in for Sentry's AndroidTextLayout (library not served here): wraps a TextView's Layout.
package io.sentry.android.replay.util;

import android.text.Layout;

public final class a_2 {
    public final Layout layout;
    public a_2(Layout layout) { this.layout = layout; }
}
