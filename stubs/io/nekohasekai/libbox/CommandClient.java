// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Attaches in-process to the running BoxService under the BoxService.class lock and pushes groups
 * or status on each change, and status also on a timer; the real client talks to the core's
 * command server instead.
 */
public final class CommandClient {
    final CommandClientHandler handler;
    private final CommandClientOptions options;
    private BoxService service;
    private Timer timer;

    CommandClient(CommandClientHandler handler, CommandClientOptions options) { this.handler = handler; this.options = options; }

    public void connect() throws Exception {
        synchronized (BoxService.class) {
            if (service != null) return;
            service = BoxService.current();
            service.clients.add(this);
            handler.connected();
            deliver();
            long ms = options.statusInterval / 1_000_000;
            if (options.command != Libbox.CommandStatus || ms <= 0) return;
            (timer = new Timer(true)).schedule(new TimerTask() {
                public void run() { synchronized (BoxService.class) { if (service != null) deliver(); } }
            }, ms, ms);
        }
    }

    public void disconnect() throws Exception {
        synchronized (BoxService.class) { if (service != null) service.clients.remove(this); stop(); }
    }

    void stop() {
        service = null;
        if (timer != null) timer.cancel();
        timer = null;
    }

    void deliver() {
        if (options.command == Libbox.CommandGroup) handler.writeGroups(service.groups());
        else handler.writeStatus(new StatusMessage(service));
    }

    public void serviceReload() throws Exception {
        synchronized (BoxService.class) { BoxService s = BoxService.current(); s.load(); s.changed(); }
    }

    public void selectOutbound(String groupTag, String outboundTag) throws Exception {
        synchronized (BoxService.class) {
            BoxService s = BoxService.current();
            List<String> members = s.groups.get(groupTag);
            if (members == null) throw new Exception("group not found: " + groupTag);
            if (!members.contains(outboundTag)) throw new Exception("outbound not found in " + groupTag + ": " + outboundTag);
            s.selected.put(groupTag, outboundTag);
            s.changed();
        }
    }

    public void urlTest(String groupTag) throws Exception {
        BoxService s;
        Map<String, JsonObject> targets = new HashMap<>();
        synchronized (BoxService.class) {
            s = BoxService.current();
            List<String> members = s.groups.get(groupTag);
            if (members == null) throw new Exception("group not found: " + groupTag);
            for (String m : members) targets.put(m, s.outbounds.getOrDefault(m, new JsonObject()));
        }
        Map<String, Integer> delays = targets.entrySet().parallelStream().collect(Collectors.toMap(Map.Entry::getKey, e -> BoxService.probe(e.getValue())));
        synchronized (BoxService.class) { s.delays.putAll(delays); s.changed(); }
    }
}
