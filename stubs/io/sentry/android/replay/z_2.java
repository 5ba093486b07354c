// Stand-in for Sentry's ScreenshotRecorderConfig: a/b recording width/height, c/d scale x/y, e frame rate, f bit rate.
package io.sentry.android.replay;

public final class z_2 {
    public final int a, b, e, f;
    public final float c, d;
    public z_2(int a, int b, float c, float d, int e, int f) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; }
}
