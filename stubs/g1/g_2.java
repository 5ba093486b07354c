// Stand-in for androidx.profileinstaller's Handler28Impl (library not served here): only the members this project calls.
package g1;

import android.os.Handler;
import android.os.Looper;

public class g_2 {
    public static Handler a(Looper looper) { return Handler.createAsync(looper); }
}
