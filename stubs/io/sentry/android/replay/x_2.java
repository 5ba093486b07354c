// Stand-in for Sentry's ScreenshotRecorder: i screenshot, k lazy prescale matrix, e callback, n last capture ok, l content changed.
package io.sentry.android.replay;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class x_2 {
    public final Bitmap i;
    public final Lazy k;
    public final y_2 e;
    public final AtomicBoolean n = new AtomicBoolean(), l = new AtomicBoolean(true);
    public x_2(z_2 config, y_2 e) {
        i = Bitmap.createBitmap(config.a, config.b, Bitmap.Config.ARGB_8888);
        k = LazyKt.lazy(() -> {
            Matrix m = new Matrix();
            m.preScale(config.c, config.d);
            return m;
        });
        this.e = e;
    }
}
