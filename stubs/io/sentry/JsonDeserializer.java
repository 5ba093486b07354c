// Stand-in for Sentry's JsonDeserializer (library not served here).
package io.sentry;

public interface JsonDeserializer {
    Object deserialize(D0_2 reader, ILogger logger) throws Exception;
}
