// Stand-in for androidx.window's layout-change callback wrapper (library not served here): only the members this project calls.
package y1;

import java.util.function.Consumer;

public class o_2 {
    public Consumer<v1.n_2> c;
}
