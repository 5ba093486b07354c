// Stand-in for androidx.core's ResourcesCompat.FontCallback (library not served here): only the members this project calls.
package G;

import android.graphics.Typeface;

public abstract class b_2 {
    public abstract void g(Typeface typeface);
}
