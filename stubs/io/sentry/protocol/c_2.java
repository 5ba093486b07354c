// Stand-in for Sentry's Contexts (library not served here).
package io.sentry.protocol;

import java.util.concurrent.ConcurrentHashMap;

public class c_2 extends ConcurrentHashMap<String, Object> {
}
