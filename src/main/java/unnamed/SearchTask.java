package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written (not in the first commit): sends one M-SEARCH message from one socket to each of its target addresses at
 * the holder's SSDP port (SsdpDiscovery.discoverDevices). Gives the number of messages sent.
 */
public final class SearchTask implements Callable<Integer> {
    public final SocketsAndTargetsHolder holder;
    public final List<InetAddress> targets;
    public final byte[] message;
    public final DatagramSocket socket;

    public SearchTask(SocketsAndTargetsHolder holder, List<InetAddress> targets, byte[] message, DatagramSocket socket) {
        this.holder = holder;
        this.targets = targets;
        this.message = message;
        this.socket = socket;
    }

    @Override
    public Integer call() throws Exception {
        int sent = 0;
        for (InetAddress target : targets) {
            socket.send(new DatagramPacket(message, message.length, target, holder.port));
            sent++;
        }
        return sent;
    }
}
