package unnamed;

import java.net.InetAddress;
import java.nio.channels.DatagramChannel;

/**
 * The remote session opened over the reliable-UDP channel: its channel, the session cipher, the counters the ctrl
 * thread starts from (bitrate: the cipher's next send position, mtuSize: the next receive position, windowSize: the
 * channel's next packet counter), the console's punched endpoint and whether the stream is prohibited (forceHdr).
 */
public final class ResponseHolder {
    public final DatagramChannel channel;
    public final CipherBox cipher;
    public final int bitrate;
    public final int mtuSize;
    public final int windowSize;
    public final InetAddress remoteAddress;
    public final int port;
    public final boolean forceHdr;

    public ResponseHolder(DatagramChannel channel, CipherBox cipher, int bitrate, int mtuSize, int windowSize, InetAddress remoteAddress, int port, boolean forceHdr) {
        this.channel = channel;
        this.cipher = cipher;
        this.bitrate = bitrate;
        this.mtuSize = mtuSize;
        this.windowSize = windowSize;
        this.remoteAddress = remoteAddress;
        this.port = port;
        this.forceHdr = forceHdr;
    }
}
