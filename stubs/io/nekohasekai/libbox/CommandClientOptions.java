// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

public final class CommandClientOptions {
    int command;
    long statusInterval;

    public void setCommand(int command) { this.command = command; }

    public void setStatusInterval(long nanos) { statusInterval = nanos; }
}
