// Stand-in for Sentry's merged JsonDeserializers: kind 28 DebugMeta, 0 Breadcrumb; f = Contexts.Deserializer.
package io.sentry;

import io.sentry.protocol.c_2;

/**
 * Ignores the logger, which Sentry's deserializers pass on while reading fields.
 */
public final class d_2 implements JsonDeserializer {
    private final int kind;
    public d_2(int kind) { this.kind = kind; }
    public Object deserialize(D0_2 reader, ILogger logger) { return ((JsonObjectReader) reader).a(kind == 28 ? io.sentry.protocol.d_2.class : e_2.class); }
    public static c_2 f(D0_2 reader, ILogger logger) { return (c_2) ((JsonObjectReader) reader).a(c_2.class); }
}
