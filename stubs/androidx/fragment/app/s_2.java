// Stand-in for androidx.fragment's DefaultSpecialEffectsController (library not served here).
package androidx.fragment.app;

import android.view.ViewGroup;

public class s_2 extends J0_2 {
    public s_2(ViewGroup container) { super(container); }
}
