// Stand-in for Sentry's TextViewHierarchyNode (library not served here): keeps the text colour.
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;
import io.sentry.android.replay.util.a_2;

public final class d_2 extends e_2 {
    public final int textColor;
    public d_2(a_2 layout, int textColor, int paddingLeft, int paddingTop, float x, float y, int width, int height, float elevation, int distance,
            e_2 parent, boolean shouldMask, boolean importantForCapture, boolean visible, Rect visibleRect) {
        super(width, height, elevation, shouldMask, visibleRect);
        this.textColor = textColor;
    }
}
