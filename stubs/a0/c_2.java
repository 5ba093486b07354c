// Stand-in for androidx.fragment's FragmentStrictMode (library not served here): only the members this project calls.
package a0;

public class c_2 {
    public static final b_2 a = new b_2();
}
