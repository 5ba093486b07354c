// Stand-in for Sentry's ObjectReader (library not served here): E nextOrNull, P nextStringOrNull, c0 nextListOrNull, N nextObjectOrNull.
package io.sentry;

import java.util.List;

public interface D0_2 {
    Object E(ILogger logger, JsonDeserializer deserializer) throws Exception;
    String P() throws Exception;
    List c0(ILogger logger, JsonDeserializer deserializer) throws Exception;
    Object N() throws Exception;
}
