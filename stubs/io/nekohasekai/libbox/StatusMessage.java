// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

public final class StatusMessage {
    private final int connectionsIn, connectionsOut;
    private final long uplink, downlink, uplinkTotal, downlinkTotal;

    StatusMessage(BoxService s) {
        connectionsIn = s.connectionsIn; connectionsOut = s.connectionsOut; uplink = s.uplink;
        downlink = s.downlink; uplinkTotal = s.uplinkTotal; downlinkTotal = s.downlinkTotal;
    }

    public int getConnectionsIn() { return connectionsIn; }

    public int getConnectionsOut() { return connectionsOut; }

    public long getUplink() { return uplink; }

    public long getDownlink() { return downlink; }

    public long getUplinkTotal() { return uplinkTotal; }

    public long getDownlinkTotal() { return downlinkTotal; }
}
