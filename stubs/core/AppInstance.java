// Stand-in for Firebase's FirebaseApp (library not served here): a named app that can be deleted.
package core;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

public final class AppInstance {
    public final String name;
    private volatile boolean deleted;
    public AppInstance(String name) { this.name = name; }
    public void delete() { deleted = true; }
    public void checkActive() { if (deleted) throw new IllegalStateException("FirebaseApp was deleted"); }
    public String persistenceKey() { return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING); }
}
