// Stand-in for Sentry's IntegrationUtils.addIntegrationToSdkVersion: the names of installed integrations.
package integrations;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class IntegrationList {
    public static final Set<String> names = new CopyOnWriteArraySet<>();
    public static void add(String name) { names.add(name); }
}
