/*
 * Packet wrapper holding a secret key and a nonce. They are either cut from one encoded array,
 * with bytes 0-31 as the key and bytes 32 onward as the nonce, or taken from two arrays through
 * Bytes.copyOf.
 */
package unnamed;

public final class SplitKeyPacket extends AbstractWrapper {
    public final byte[] secretKey;
    public final byte[] nonce;

    public SplitKeyPacket(PacketTag header, byte[] encoded) {
        super(header, false);
        this.secretKey = Bytes.copyRange(0, 32, encoded);
        this.nonce = Bytes.copyRange(32, encoded.length, encoded);
    }

    public SplitKeyPacket(PacketTag header, byte[] secretKey, byte[] nonce) {
        super(header, false);
        this.secretKey = Bytes.copyOf(secretKey);
        this.nonce = Bytes.copyOf(nonce);
    }
}
