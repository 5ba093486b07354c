package app.model;

import io.nekohasekai.libbox.OutboundGroupItem;

/** One member of an outbound group, as sent to Flutter. */
public final class OutboundItemData {
    public final String tag;
    public final String type;
    public final int urlTestDelay;

    public OutboundItemData(OutboundGroupItem item) {
        this.tag = item.getTag();
        this.type = item.getType();
        this.urlTestDelay = item.getURLTestDelay();
    }
}
