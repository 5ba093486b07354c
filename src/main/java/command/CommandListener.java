/*
 * ServiceClient calls updateStatus with each status report, updateGroups with each drained group
 * list and onMessage with a disconnect's message.
 */
package command;

import io.nekohasekai.libbox.StatusMessage;

import java.util.ArrayList;

/** Receives what a subscribed command client reports. */
public interface CommandListener {
    void onClashModes(String currentMode, ArrayList outbounds);

    void updateStatus(StatusMessage status);

    void updateGroups(ArrayList groups);

    void onMessage(String message);

    void updateClashMode(String newMode);
}
