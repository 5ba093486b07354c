// Stand-in for androidx.window's WindowLayoutInfo (library not served here): no member is called.
package v1;

public class n_2 {
}
