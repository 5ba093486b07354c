// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

import java.util.Iterator;

public final class OutboundGroupItemIterator {
    private final Iterator<OutboundGroupItem> it;

    OutboundGroupItemIterator(Iterator<OutboundGroupItem> it) { this.it = it; }

    public boolean hasNext() { return it.hasNext(); }

    public OutboundGroupItem next() { return it.next(); }
}
