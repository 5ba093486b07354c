// Stand-in for androidx.fragment's SpecialEffectsController (library not served here): only the members this project calls.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class J0_2 {
    public final ViewGroup container;

    protected J0_2(ViewGroup container) { this.container = container; }

    public void a(H0_2 operation) { operation.a.applyState(operation.c.getView(), container); }
}
