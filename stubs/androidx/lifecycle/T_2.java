// Stand-in for androidx.lifecycle's SavedStateHandleSupport: d = the owner's SavedStateHandlesVM (its handles map), created once.
package androidx.lifecycle;

import java.util.concurrent.ConcurrentHashMap;

public final class T_2 {
    public static Object d(e0_2 owner) {
        return owner.a().computeIfAbsent("androidx.lifecycle.internal.SavedStateHandlesVM", k -> new ConcurrentHashMap<String, Object>());
    }
}
