// Stand-in for androidx.fragment's DefaultSpecialEffectsController.TransitionEffect (library not served here): only the members this project calls.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<q_2> c = new ArrayList<>();
}
