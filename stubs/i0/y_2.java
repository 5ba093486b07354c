// Stand-in for media3's Util (library not served here): only the members this project calls.
package i0;

public class y_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
