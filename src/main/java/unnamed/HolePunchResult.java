package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * What a hole punch found: the peer's address and port the ack came from, the address and port the peer saw this
 * side at (unmasked from the ack; -1 until an ack is recorded), the local socket address and how the peer's address
 * relates to the advertised ones.
 */
public final class HolePunchResult {
    public InetAddress address;
    public int port;
    public long mappedAddress = -1L;
    public int mappedPort = -1;
    public InetSocketAddress localAddress;
    public String offsetDescription;
    /** The type of the candidate the punch went through (LOCAL, STATIC, STUN), sent in the ACCEPT. */
    public String type;
}
