// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

public interface CommandClientHandler {
    void connected();
    void disconnected(String message);
    void writeStatus(StatusMessage message);
    void writeGroups(OutboundGroupIterator groups);
}
