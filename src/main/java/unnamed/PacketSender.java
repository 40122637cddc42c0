package unnamed;

import org.tinylog.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Sends the datagrams of one job (a search, a wake-up, a status poll) to a console and counts them; name
 * tells the job in the log. The system property psplay.console.host, when set, points every datagram at
 * that host instead (this machine, where a console stand-in listens) and psplay.console.portOffset is
 * added to the console's port.
 */
public final class PacketSender {
    public final String name;
    public int sent;

    public PacketSender(String name) {
        this.name = name;
    }

    public static InetAddress consoleAddress(InetAddress address) throws UnknownHostException {
        String host = System.getProperty("psplay.console.host");
        return host == null || host.isEmpty() ? address : InetAddress.getByName(host);
    }

    /** The console's host for its TCP and stream sockets: psplay.console.host when set, else host. */
    public static String consoleHost(String host) {
        String standIn = System.getProperty("psplay.console.host");
        return standIn == null || standIn.isEmpty() ? host : standIn;
    }

    public static int consolePort(int port) {
        return port + Integer.getInteger("psplay.console.portOffset", 0);
    }

    /**
     * Sends packet attempts times. False when a send fails; the failure is logged.
     */
    public boolean send(DatagramSocket socket, DatagramPacket packet, int attempts) {
        try {
            DatagramPacket out = new DatagramPacket(packet.getData(), packet.getOffset(), packet.getLength(),
                    consoleAddress(packet.getAddress()), consolePort(packet.getPort()));
            for (int i = 0; i < attempts; i++) {
                socket.send(out);
                sent++;
            }
            return true;
        } catch (IOException e) {
            Logger.warn(e, "Could not send the {} to {}", name, packet.getSocketAddress());
            return false;
        }
    }

    public void close() {
        Logger.debug("Sent the {} {} times", name, sent);
    }
}
