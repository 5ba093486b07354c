// Stand-in for Markwon's LinkResolver (library not served here).
package Z4;

import android.view.View;

public interface b_2 {
    void resolve(View view, String link);
}
