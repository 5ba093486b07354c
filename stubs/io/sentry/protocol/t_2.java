// Stand-in for Sentry's SentryId (library not served here): 32 hex digits, written to JSON as a string.
package io.sentry.protocol;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

@JsonAdapter(t_2.Adapter.class)
public final class t_2 {
    private final String id;
    public t_2(String id) { this.id = id.replace("-", ""); }
    public String toString() { return id; }
    public static final class Adapter extends TypeAdapter<t_2> {
        public void write(JsonWriter out, t_2 value) throws IOException { out.value(value.id); }
        public t_2 read(JsonReader in) throws IOException { return new t_2(in.nextString()); }
    }
}
