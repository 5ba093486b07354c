/*
 * Keeps one VPN-core command client at a time behind the object's lock. connect() replaces any
 * earlier client and starts a daemon thread that retries the core connection; close() tears both
 * down. Reports from the core go straight to the listener, with group iterators drained into a
 * list first. A disconnect leads to a reconnect only while the lost client is still the current
 * one.
 */
package client;

import android.util.Log;

import androidx.lifecycle.r_2;

import command.CommandListener;
import command.CommandType;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientHandler;
import io.nekohasekai.libbox.CommandClientOptions;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.OutboundGroupIterator;
import io.nekohasekai.libbox.StatusMessage;

import java.util.ArrayList;

/**
 * Subscribes a VPN-core command client of one type for its owner and forwards what it reports to
 * the listener. Until a service runs, it retries every second, and it connects again when the
 * service it reported from closes; close() ends it.
 */
public final class ServiceClient implements CommandClientHandler {
    public final r_2 owner;
    public final CommandType type;
    public final CommandListener listener;
    private volatile CommandClient client;
    private Thread connector;

    public ServiceClient(r_2 owner, CommandType type, CommandListener listener) {
        this.owner = owner;
        this.type = type;
        this.listener = listener;
    }

    public synchronized void connect() {
        close();
        CommandClientOptions options = new CommandClientOptions();
        // Status subscribes to status reports; Groups and GroupOnly both subscribe to groups.
        options.setCommand(type == CommandType.Status ? Libbox.CommandStatus : Libbox.CommandGroup);
        options.setStatusInterval(1_000_000_000L);
        CommandClient created = Libbox.newCommandClient(this, options);
        client = created;
        // The thread retries its own captured client and ends on success or interrupt. An
        // interrupt that lands during connect() is seen at the next sleep, which then throws at
        // once.
        connector = new Thread(() -> {
            while (true) {
                try {
                    created.connect();
                    return;
                } catch (Exception e) {
                    Log.d("A/ServiceClient", "connect " + type + ": " + e.getMessage());
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        connector.setDaemon(true);
        connector.start();
    }

    public synchronized void close() {
        if (connector != null) connector.interrupt();
        try {
            if (client != null) client.disconnect();
        } catch (Exception e) {
            Log.w("A/ServiceClient", e);
        }
        client = null;
        connector = null;
    }

    @Override
    public void connected() {
    }

    @Override
    public void disconnected(String message) {
        if (message != null) listener.onMessage(message);
        // Captured now, so the check below can tell whether close() or a newer connect() replaced
        // this client in the meantime.
        CommandClient lost = client;
        new Thread(() -> {
            synchronized (this) {
                // The lock is taken on a new thread, so this callback never waits on connect() or
                // close(). If client has changed, the reconnect is skipped; e.g. after close() it
                // is null.
                if (lost != null && client == lost) connect();
            }
        }).start();
    }

    @Override
    public void writeStatus(StatusMessage message) {
        listener.updateStatus(message);
    }

    @Override
    public void writeGroups(OutboundGroupIterator groups) {
        ArrayList list = new ArrayList();
        while (groups.hasNext()) list.add(groups.next());
        listener.updateGroups(list);
    }
}
