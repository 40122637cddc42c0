package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;

/**
 * One class serves many unrelated roles chosen by kind, and target's type depends on the
 * constructor used. Each method casts target to the type its role expects, so calling a method
 * from another role throws ClassCastException.
 */
public class RemotePlayHelper {

    public final int kind;

    public Object target;

    public RemotePlayHelper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * A null channel opens a new one on an ephemeral port (port 0). Blocking mode is required
     * because socket().receive throws on a non-blocking channel. The 100 ms timeout is what lets
     * sendAndReceive count attempts.
     */
    public RemotePlayHelper(DatagramChannel channel) throws IOException {
        this.kind = 1;
        if (channel == null) {
            DatagramChannel opened = DatagramChannel.open();
            this.target = opened;
            opened.socket().bind(new InetSocketAddress(0));
            opened.socket().setReuseAddress(true);
        }
        else {
            this.target = channel;
        }
        ((DatagramChannel) this.target).configureBlocking(true);
        ((DatagramChannel) this.target).socket().setReceiveBufferSize(65535);
        ((DatagramChannel) this.target).socket().setSoTimeout(100);
    }
}
