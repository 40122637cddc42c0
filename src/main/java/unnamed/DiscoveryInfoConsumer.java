package unnamed;

import java.net.InetAddress;
import java.nio.channels.DatagramChannel;

/**
 * What one NAT-only STUN request found. The socket the request went out on stays open in {@link #socket}, so the
 * port the server saw can be streamed on. Note the flag names the callers use: {@link #success} is set when the
 * STUN server answered with an error or the answer could not be read (the request did NOT succeed);
 * {@link #blockedUdp} when no answer came at all; {@link #inconclusive} when an answer came without a mapped
 * address.
 */
public final class DiscoveryInfoConsumer {
    public DatagramChannel socket;
    public boolean success;
    public boolean blockedUdp;
    public boolean inconclusive;
    public InetAddress publicAddress;
    public int publicPort;
    public String reason;

    @Override
    public String toString() {
        return "DiscoveryInfo{public=" + (publicAddress == null ? null : publicAddress.getHostAddress()) + ":" + publicPort
                + ", error=" + success + ", blockedUdp=" + blockedUdp + ", inconclusive=" + inconclusive
                + ", reason=" + reason + '}';
    }
}
