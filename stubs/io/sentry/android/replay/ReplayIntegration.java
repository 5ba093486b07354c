// Stand-in for Sentry's ReplayIntegration (library not served here): J stores each recorded frame as a JPEG.
package io.sentry.android.replay;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class ReplayIntegration implements y_2 {
    private final File dir;
    public ReplayIntegration(File dir) { this.dir = dir; }
    public void J(Bitmap bitmap) {
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
