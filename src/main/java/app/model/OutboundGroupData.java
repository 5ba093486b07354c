package app.model;

import java.util.List;

/** One outbound group with its members, as sent to Flutter. */
public final class OutboundGroupData {
    public final String tag;
    public final String type;
    public final String selected;
    public final List<OutboundItemData> items;

    public OutboundGroupData(String tag, String type, String selected, List<OutboundItemData> items) {
        this.tag = tag;
        this.type = type;
        this.selected = selected;
        this.items = items;
    }
}
