// Stand-in for Firebase's ImageDownload (library not served here): reads the image at a URL and decodes it.
package com.google.firebase.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class p_2 {
    private final URL url;
    public p_2(URL url) { this.url = url; }
    public Bitmap a() throws IOException {
        byte[] bytes;
        try (InputStream in = url.openStream()) { bytes = in.readAllBytes(); }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) throw new IOException("Failed to decode image from " + url);
        return bitmap;
    }
}
