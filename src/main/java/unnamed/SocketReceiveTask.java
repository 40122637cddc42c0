package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written (not in the first commit), kind 0: collects the datagrams one socket receives during the search's answer
 * window (the M-SEARCH asks for answers within MX = 3 seconds), each as ByteData, for SsdpDiscovery.discoverDevices.
 */
public final class SocketReceiveTask implements Callable<List<ByteData>> {
    static final int ANSWER_WINDOW_MILLIS = 3000;

    public final DatagramSocket socket;
    public final int kind;

    public SocketReceiveTask(DatagramSocket socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public List<ByteData> call() throws Exception {
        if (kind != 0) {
            throw new UnsupportedOperationException("SocketReceiveTask kind " + kind + " is not in the build");
        }
        List<ByteData> received = new ArrayList<>();
        long end = System.currentTimeMillis() + ANSWER_WINDOW_MILLIS;
        byte[] buffer = new byte[4096];
        while (true) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return received;
            }
            socket.setSoTimeout((int) left);
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                return received;
            }
            received.add(new ByteData(Arrays.copyOf(packet.getData(), packet.getLength())));
        }
    }
}
