// Stand-in for Sentry's ViewHierarchyNode (c = elevation); c(callback) = traverse.
package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;
import kotlin.jvm.functions.Function1;

public abstract class e_2 {
    public final int width, height;
    public final float c;
    public final boolean shouldMask;
    public final Rect visibleRect;
    e_2(int width, int height, float c, boolean shouldMask, Rect visibleRect) {
        this.width = width; this.height = height; this.c = c; this.shouldMask = shouldMask; this.visibleRect = visibleRect;
    }
    /**
     * Visits only this node, while Sentry's traverse also walks the children.
     */
    public void c(Function1 callback) { callback.invoke(this); }
}
