// Stand-in for Sentry's JsonObjectWriter (library not served here): an ObjectWriter over Gson's JsonWriter.
package H3;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;
import io.sentry.E0_2;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public final class d_2 extends JsonWriter implements E0_2 {
    public static final Gson G = new Gson();
    public d_2(Writer out) { super(out); }
    public d_2 q(String name) {
        try { name(name); } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }
    public d_2 C(String value) {
        try { value(value); } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }
    /**
     * Serializes with Gson, so a null value throws; Sentry's writer uses its own serializer and
     * writes null.
     */
    public d_2 z(ILogger logger, Object value) {
        try { G.toJson(value, value.getClass(), this); } catch (JsonIOException e) { logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", e); }
        return this;
    }
}
