// Stand-in for androidx.fragment's FragmentStrictMode.Policy (library not served here): no member is called.
package a0;

public class b_2 {
}
