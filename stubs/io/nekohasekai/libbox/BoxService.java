// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

import com.google.gson.*;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.*;

/**
 * Holds the config's outbounds, selector and urltest groups, current choices and delays in memory;
 * nothing in this stub sets the traffic and connection counters, so status reads zero where the
 * real core reports live figures.
 */
public final class BoxService {
    static BoxService running;
    private final String config;
    final Map<String, JsonObject> outbounds = new LinkedHashMap<>();
    final Map<String, List<String>> groups = new LinkedHashMap<>();
    final Map<String, String> selected = new HashMap<>();
    final Map<String, Integer> delays = new HashMap<>();
    final List<CommandClient> clients = new ArrayList<>();
    long uplink, downlink, uplinkTotal, downlinkTotal;
    int connectionsIn, connectionsOut;

    BoxService(String config) throws Exception { this.config = config; load(); }

    void load() throws Exception {
        outbounds.clear(); groups.clear(); selected.clear(); delays.clear();
        try {
            JsonElement list = JsonParser.parseString(config).getAsJsonObject().get("outbounds");
            for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray())
                outbounds.put(text(e.getAsJsonObject(), "tag"), e.getAsJsonObject());
            outbounds.forEach((tag, o) -> {
                String type = text(o, "type");
                if (!type.equals("selector") && !type.equals("urltest")) return;
                List<String> members = new ArrayList<>();
                if (o.has("outbounds")) for (JsonElement m : o.getAsJsonArray("outbounds")) members.add(m.getAsString());
                groups.put(tag, members);
                selected.put(tag, o.has("default") ? text(o, "default") : members.isEmpty() ? "" : members.get(0));
            });
        } catch (RuntimeException e) { throw new Exception("invalid config: " + e.getMessage(), e); }
    }

    private static String text(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsString() : ""; }

    public void start() throws Exception {
        synchronized (BoxService.class) {
            if (running != null && running != this) throw new Exception("another service is running");
            running = this;
        }
    }

    public void close() throws Exception {
        synchronized (BoxService.class) {
            if (running == this) running = null;
            for (CommandClient c : new ArrayList<>(clients)) { c.stop(); c.handler.disconnected("service closed"); }
            clients.clear();
        }
    }

    static BoxService current() throws Exception {
        if (running == null) throw new Exception("service not running");
        return running;
    }

    void changed() { for (CommandClient c : new ArrayList<>(clients)) c.deliver(); }

    OutboundGroupIterator groups() {
        List<OutboundGroup> list = new ArrayList<>();
        groups.forEach((tag, members) -> {
            List<OutboundGroupItem> items = new ArrayList<>();
            for (String m : members) items.add(new OutboundGroupItem(m, type(m), delays.getOrDefault(m, 0)));
            list.add(new OutboundGroup(tag, type(tag), selected.get(tag), items));
        });
        return new OutboundGroupIterator(list.iterator());
    }

    private String type(String tag) { JsonObject o = outbounds.get(tag); return o == null ? "" : text(o, "type"); }

    /**
     * Times a bare TCP connect to server and server_port with a 3 s limit, giving 0 on failure;
     * the real URL test fetches a test URL through the outbound instead.
     */
    static int probe(JsonObject o) {
        if (!o.has("server") || !o.has("server_port")) return 0;
        long start = System.nanoTime();
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(o.get("server").getAsString(), o.get("server_port").getAsInt()), 3000);
            return (int) Math.max(1, (System.nanoTime() - start) / 1_000_000);
        } catch (Exception e) { return 0; }
    }
}
