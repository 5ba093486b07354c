// Stand-in for Sentry's GenericViewHierarchyNode (library not served here).
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

public final class b_2 extends e_2 {
    public b_2(int width, int height, float elevation, e_2 parent, boolean shouldMask, Rect visibleRect) { super(width, height, elevation, shouldMask, visibleRect); }
}
