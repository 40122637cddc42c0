package unnamed;

import java.net.InetAddress;
import java.nio.channels.DatagramChannel;

/**
 * The console's discovery flags that pick the session's pairing mode (RemotePlaySession.getPairingMode):
 * skipped or disabled give mode 0, otherwise the highest tier set wins (one, two or its alternative, three
 * or its alternative). The remote connection reads the rest: the STUN result the console's OFFERs are answered
 * with ({@link #socket} the channel the STUN request went out on, public address and port, {@link #success} set
 * when the request failed, as in DiscoveryInfoConsumer), the port behaviour seen across requests (stride, delta)
 * and the addresses the port mapping found (local, mapped, its {@link #failed} flag).
 */
public final class DiscoveryInfo {
    public boolean skipped;
    public boolean disabled;
    public boolean tierOne;
    public boolean tierTwo;
    public boolean tierTwoAlt;
    public boolean tierThree;
    public boolean tierThreeAlt;
    public DatagramChannel socket;
    public DatagramChannel stunChannel;
    public InetAddress publicAddress;
    public int publicPort;
    public boolean success;
    public boolean inconclusive;
    public int portDelta;
    public int portStride;
    public boolean strideConfirmed;
    public InetAddress localAddress;
    public InetAddress mappedAddress;
    public boolean failed;
}
