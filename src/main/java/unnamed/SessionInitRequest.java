package unnamed;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * The remote session init request: the local one's form (RP-Registkey, RP-Version), sent over the remote channel.
 */
public final class SessionInitRequest implements ByteArraySource {
    public final String registKey;
    public final boolean ps5;
    public final InetAddress address;

    public SessionInitRequest(String registKey, boolean ps5, InetAddress address) {
        this.registKey = registKey;
        this.ps5 = ps5;
        this.address = address;
    }

    @Override
    public byte[] toBytes() {
        return ("GET " + (ps5 ? "/sie/ps5/rp/sess/init" : "/sie/ps4/rp/sess/init") + " HTTP/1.1\r\nHost: " + address.getHostAddress()
                + ":9295\r\nUser-Agent: remoteplay Windows\r\nConnection: close\r\nContent-Length: 0\r\nRP-Registkey: " + registKey
                + "\r\nRP-Version: " + (ps5 ? "1.0" : "10.0") + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
    }
}
