// Stand-in for Sentry's DebugMeta (library not served here).
package io.sentry.protocol;

import java.util.List;

public class d_2 {
    public List images;
}
