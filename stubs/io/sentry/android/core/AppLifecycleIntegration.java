// Stand-in for Sentry's AppLifecycleIntegration (library not served here): a = addObserver(scopes).
package io.sentry.android.core;

import integrations.IntegrationList;
import io.sentry.K_2;

public final class AppLifecycleIntegration {
    public volatile K_2 watcher;
    public void a(K_2 scopes) {
        watcher = scopes;
        IntegrationList.add("AppLifecycle");
    }
}
