// Stand-in for androidx.lifecycle's ViewModelStoreOwner: a = its view-model store, by key.
package androidx.lifecycle;

import java.util.Map;

public interface e0_2 {
    Map<String, Object> a();
}
