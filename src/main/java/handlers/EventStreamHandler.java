package handlers;

import app.bridge.ActiveGroupsHandler;
import app.bridge.GroupsHandler;
import app.bridge.StatsHandler;

import channels.EventSink;

/**
 * Listen/cancel pair of the command-client event channels. Kind 0 serves ActiveGroupsHandler, kind 1
 * GroupsHandler and kind 2 StatsHandler: listen keeps the sink on the owner and connects its client,
 * cancel drops the sink and closes the client.
 */
public final class EventStreamHandler implements P4.h_2 {
    public final Object owner;
    public final int kind;

    public EventStreamHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void r(Object arguments, P4.g_2 sink) {
        switch (kind) {
            case 0:
                ((ActiveGroupsHandler) owner).eventSink = (EventSink) sink;
                ((ActiveGroupsHandler) owner).serviceClient.connect();
                return;
            case 1:
                ((GroupsHandler) owner).eventSink = (EventSink) sink;
                ((GroupsHandler) owner).serviceClient.connect();
                return;
            default:
                ((StatsHandler) owner).eventSink = (EventSink) sink;
                ((StatsHandler) owner).serviceClient.connect();
        }
    }

    @Override
    public void h(Object arguments) {
        switch (kind) {
            case 0:
                ((ActiveGroupsHandler) owner).eventSink = null;
                ((ActiveGroupsHandler) owner).serviceClient.close();
                return;
            case 1:
                ((GroupsHandler) owner).eventSink = null;
                ((GroupsHandler) owner).serviceClient.close();
                return;
            default:
                ((StatsHandler) owner).eventSink = null;
                ((StatsHandler) owner).serviceClient.close();
        }
    }
}
