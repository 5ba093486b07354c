// Stand-in for androidx.fragment's Fragment (library not served here): only the members this project calls.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    public View mView;

    public View getView() { return mView; }
}
