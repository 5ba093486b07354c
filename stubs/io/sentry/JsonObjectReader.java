// Stand-in for Sentry's JsonObjectReader (library not served here): an ObjectReader over Gson's JsonReader.
package io.sentry;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class JsonObjectReader extends JsonReader implements D0_2 {
    public JsonObjectReader(Reader in) { super(in); }
    public Object a(Class<?> type) { return H3.d_2.G.fromJson(this, type); }
    private boolean isNull() throws IOException {
        if (peek() != JsonToken.NULL) return false;
        nextNull();
        return true;
    }
    public Object E(ILogger logger, JsonDeserializer d) throws Exception { return isNull() ? null : d.deserialize(this, logger); }
    public String P() { return (String) a(String.class); }
    /**
     * An element that fails to deserialize throws out of the whole list here, whereas Sentry logs
     * it and skips it.
     */
    public List c0(ILogger logger, JsonDeserializer d) throws Exception {
        if (isNull()) return null;
        List list = new ArrayList();
        beginArray();
        while (hasNext()) list.add(d.deserialize(this, logger));
        endArray();
        return list;
    }
    public Object N() { return a(Object.class); }
}
