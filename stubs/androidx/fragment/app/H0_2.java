// Stand-in for androidx.fragment's SpecialEffectsController.Operation (library not served here): only the members this project calls.
package androidx.fragment.app;

public class H0_2 {
    public OperationState a;
    public Fragment c;
}
