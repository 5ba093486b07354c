// Stand-in for ReLinker's ReLinkerInstance: d = log(format, args), to android.util.Log.
package i2;

import android.util.Log;
import java.util.Locale;

public final class c_2 {
    public void d(String format, Object... args) { Log.d("ReLinker", String.format(Locale.US, format, args)); }
}
