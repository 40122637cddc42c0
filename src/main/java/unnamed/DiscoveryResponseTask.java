package unnamed;

import org.tinylog.Logger;

import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects discovery replies on the socket until no new host has replied for maxPacketWait ms. It
 * then posts the device list, a no-answer result or a failure to the controller's receivers. The
 * socket is closed in every case.
 */
public final class DiscoveryResponseTask implements Runnable {

    public final ConsoleManager controller;
    public final DatagramSocket socket;
    /**
     * If this is non-null, it is interrupted and joined once the search has ended.
     */
    public final Thread thread;
    public final int mode;


    public DiscoveryResponseTask(
        ConsoleManager controller,
        DatagramSocket socket,
        Thread thread,
        int mode
    ) {
        this.controller = controller;
        this.socket     = socket;
        this.thread     = thread;
        this.mode       = mode;
    }

    @Override public final void run() {
        final ConsoleManager controller = this.controller;
        final DatagramSocket socket     = this.socket;
        final Thread thread             = this.thread;
        final int mode                  = this.mode;

        final List<DeviceInfo> list = new ArrayList<>();

        try {
            // The first receive may wait up to the longer timeout. After the first pass of the
            // loop, each receive waits at most maxPacketWait.
            int timeout         = ConsoleManager.computeTimeout(mode, 15000);
            int maxPacketWait   = ConsoleManager.computeTimeout(mode, 3000);

            socket.setSoTimeout(timeout);

            List<DiscoveryResponse> packetHistory = new ArrayList<>();

            boolean listening   = true;
            long maxPacketOffset = 0L;
            int invalidPackets  = 0;
            int packetsReceived = 0;

            while (listening) {
                try {
                    // Each receive gets a new buffer. Datagrams longer than 65000 bytes are
                    // truncated to the buffer length.
                    byte[] bytes = new byte[65000];
                    DatagramPacket packet = new DatagramPacket(bytes, bytes.length);
                    socket.receive(packet);

                    InetAddress source = packet.getAddress();

                    // Disregard packets from unusable sources.
                    if (source == null
                    || source.isAnyLocalAddress()
                    || source.isLoopbackAddress()
                    || source.isMulticastAddress())
                        continue;

                    final String address = source.getHostAddress();

                    String raw = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);

                    DiscoveryResponse response = ConsoleManager.parseResponse(raw);

                    if (response == null) {

                        // Give up after more than three unparseable packets.
                        if (invalidPackets > 3) break;

                        // The first unparseable packet also counts as received and shortens the
                        // timeout. Because the check runs before the increment, the fifth invalid
                        // packet ends the loop.
                        if (invalidPackets == 0) {
                            packetsReceived += 1;
                            socket.setSoTimeout(maxPacketWait);
                        }

                        invalidPackets += 1;
                        continue;
                    }

                    // Only the first reply per host-id is kept. maxPacketOffset holds the time in
                    // ms of the latest new host.
                    if (packetHistory.isEmpty()
                    || ConsoleManager.hostMissingFrom((String) response.properties.get("host-id"), packetHistory)) {
                        maxPacketOffset = System.nanoTime() / 1000000L;

                        PlatformType hostType = PlatformType.fromString((String) response.properties.get("host-type"));
                        String hostId = (String) response.properties.get("host-id");
                        String hostName = (String) response.properties.get("host-name");

                        packetHistory.add(response);
                        list.add(new DeviceInfo(hostType, hostId, hostName, response.status, address));
                    }

                } catch (InterruptedIOException ignored) { }

                // packetsReceived is 0 only on the first pass, even when that pass timed out.
                // Later passes stop once no new host has arrived for maxPacketWait ms. For
                // example, with a new host at 10000 ms and maxPacketWait 3000, a check at 13001 ms
                // ends listening. If no host was ever added, the offset is 0, so the second pass
                // ends listening.
                if (packetsReceived == 0) {
                    socket.setSoTimeout(maxPacketWait);
                } else if (System.nanoTime() / 1000000L - maxPacketOffset > maxPacketWait) {
                    listening = false;
                }

                // This counts every pass, including passes where the receive timed out.
                packetsReceived += 1;
            }

            if (list.isEmpty()) {
                Logger.info("No console answered the search");
                controller.postToReceivers(new StreamResultConsumer(25));
            } else {
                Logger.info("Search answered by: {}", ConsoleManager.describeStatuses(list));
                controller.postToReceivers(new ConsumerAdapter(list, 2));
            }

        } catch (Exception e) {
            Logger.error(e, "An unexpected exception occurred while waiting for discovery response");
            controller.postToReceivers(new UnexpectedErrorConsumer(e, 0));
        } finally {
            // The thread is interrupted and then waited on for at most 100 ms. Exceptions from
            // this are ignored so that the socket below is still closed.
            if (thread != null) {
                try {
                    thread.interrupt();
                    thread.join(100);
                } catch (
                    @SuppressWarnings("ErrorNotRethrown") Exception ignored) { }
            }
            try {
                socket.close();
            } catch (
                @SuppressWarnings("ErrorNotRethrown") Exception ignored) { }
        }
    }
}
