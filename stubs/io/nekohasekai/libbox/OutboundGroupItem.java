// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

public final class OutboundGroupItem {
    private final String tag, type;
    private final int delay;

    OutboundGroupItem(String tag, String type, int delay) { this.tag = tag; this.type = type; this.delay = delay; }

    public String getTag() { return tag; }

    public String getType() { return type; }

    public int getURLTestDelay() { return delay; }
}
