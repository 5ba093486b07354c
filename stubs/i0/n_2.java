// Stand-in for media3's Log (library not served here): only the members this project calls.
package i0;

public class n_2 {
    public static void d(String tag, String message, Throwable error) { android.util.Log.e(tag, message, error); }
}
