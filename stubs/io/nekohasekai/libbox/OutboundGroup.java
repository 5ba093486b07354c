// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

import java.util.List;

public final class OutboundGroup {
    private final String tag, type, selected;
    private final List<OutboundGroupItem> items;

    OutboundGroup(String tag, String type, String selected, List<OutboundGroupItem> items) {
        this.tag = tag; this.type = type; this.selected = selected; this.items = items;
    }

    public String getTag() { return tag; }

    public String getType() { return type; }

    public String getSelected() { return selected; }

    public OutboundGroupItemIterator getItems() { return new OutboundGroupItemIterator(items.iterator()); }
}
