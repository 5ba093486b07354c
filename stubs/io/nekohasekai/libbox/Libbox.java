// Stands for the VPN core's gomobile binding (not served): a small in-process replacement; no tunnel is opened.
package io.nekohasekai.libbox;

public final class Libbox {
    public static final int CommandStatus = 1, CommandGroup = 2;

    public static BoxService newService(String configContent) throws Exception { return new BoxService(configContent); }

    public static CommandClient newStandaloneCommandClient() { return new CommandClient(null, null); }

    public static CommandClient newCommandClient(CommandClientHandler handler, CommandClientOptions options) { return new CommandClient(handler, options); }
}
