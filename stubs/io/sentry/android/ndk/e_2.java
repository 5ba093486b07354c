// Stand-in for Sentry's NdkScopeObserver (library not served here): keeps what it would hand to the native scope.
package io.sentry.android.ndk;

import io.sentry.protocol.D_2;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class e_2 {
    public final List<io.sentry.e_2> breadcrumbs = new CopyOnWriteArrayList<>();
    public volatile D_2 user;
    public static void o(e_2 observer, io.sentry.e_2 breadcrumb) { observer.breadcrumbs.add(breadcrumb); }
    public static void n(e_2 observer, D_2 user) { observer.user = user; }
}
