// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

import java.util.Iterator;

public final class OutboundGroupIterator {
    private final Iterator<OutboundGroup> it;

    OutboundGroupIterator(Iterator<OutboundGroup> it) { this.it = it; }

    public boolean hasNext() { return it.hasNext(); }

    public OutboundGroup next() { return it.next(); }
}
