// Stand-in for Firebase's CustomThreadFactory (library not served here): only the members this project calls.
package U3;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
