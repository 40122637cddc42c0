/*
 * Reads datagrams from the socket until a control packet satisfies at least one filter or the
 * retry budget runs out, then returns the matches wrapped in a ControlResponse. Each control
 * packet's header is parsed into a fresh SerializedRecord and offered to every filter, so a packet
 * that passes two filters is added twice. An IOException from receive, such as a timeout on a
 * socket that has one set, yields the no-argument ControlResponse instead of propagating.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.arch.core.util.Function;

public final class PacketReceiveTask implements Callable {
    public final DatagramSocket socket;
    public final List filters;

    public PacketReceiveTask(DatagramSocket a, List b) {
        this.socket = a;
        this.filters = b;
    }

    @Override
    public final Object call() {
        DatagramSocket sock = socket;
        List filterList = filters;
        try {
            ArrayList result = new ArrayList();
            int retries = 0;
            // Keep receiving until a control packet matches a filter or the retries run out
            for (int received = 0; received < 1; received++) {
                byte[] buf = new byte[65000];
                DatagramPacket datagram = new DatagramPacket(buf, 0, buf.length);
                sock.receive(datagram);
                byte[] data = datagram.getData();
                if (data.length > 0 && data[0] == PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()) {
                    SerializedRecord packet = new SerializedRecord();
                    // getLength limits the parse to the received bytes, since the 65000-byte
                    // buffer can be longer than the datagram.
                    packet.readHeader(new ByteSource2(datagram.getData(), datagram.getLength()));
                    boolean matched = false;
                    for (Object o : filterList) {
                        Function filter = (Function) o;
                        if (((Boolean)filter.apply(packet)).booleanValue()) {
                            result.add(packet);
                            matched = true;
                        }
                    }
                    if (matched || retries >= 3) {
                        continue;
                    }
                } else if (retries >= 3) {
                    continue;
                }
                received--;
                retries++;
            }
            return new ControlResponse(result);
        } catch (IOException e) {
            return new ControlResponse();
        }
    }
}
