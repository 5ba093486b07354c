// Stand-in for Sentry's JsonSerializer (library not served here): writes an envelope in Sentry's envelope format.
package io.sentry;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class JsonSerializer {
    public void serialize(SentryEnvelope envelope, OutputStream out) throws IOException {
        out.write(("{\"event_id\":\"" + envelope.a + "\"}\n").getBytes(StandardCharsets.UTF_8));
        for (l1_2 item : envelope.b) {
            out.write(("{\"type\":" + H3.d_2.G.toJson(item.a) + ",\"length\":" + item.b.length + "}\n").getBytes(StandardCharsets.UTF_8));
            out.write(item.b);
            out.write('\n');
        }
    }
}
