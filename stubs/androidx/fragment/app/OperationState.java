// Stand-in for androidx.fragment's SpecialEffectsController.Operation.State (library not served here).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public enum OperationState {
    REMOVED, VISIBLE, GONE, INVISIBLE;

    /**
     * Unlike androidx, this stub never logs a state change, even with FragmentManager logging on.
     */
    public void applyState(View view, ViewGroup container) {
        boolean attached = view.getParent() instanceof ViewGroup;
        switch (this) {
            case REMOVED -> { if (attached) ((ViewGroup) view.getParent()).removeView(view); }
            case VISIBLE -> {
                if (!attached) container.addView(view);
                view.setVisibility(View.VISIBLE);
            }
            case GONE -> view.setVisibility(View.GONE);
            case INVISIBLE -> view.setVisibility(View.INVISIBLE);
        }
    }
}
