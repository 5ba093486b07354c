// Stand-in for Sentry's ImageViewHierarchyNode (library not served here).
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

public final class c_2 extends e_2 {
    public c_2(int width, int height, float elevation, e_2 parent, boolean shouldMask, Rect visibleRect) { super(width, height, elevation, shouldMask, visibleRect); }
}
