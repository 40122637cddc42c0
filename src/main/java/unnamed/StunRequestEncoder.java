package unnamed;

import java.nio.ByteBuffer;

/**
 * One 88-byte hole-punch message, big-endian: message type (0x06000000 punch request, 0x07000000 punch ack), the
 * request's cookie, the sender's and the receiver's key parts, the sender's and the receiver's identities (32 bytes
 * each, zero-padded), then the address the answering side saw the request come from XOR its key part (4 bytes) and
 * that port XOR its key part (4 bytes).
 */
public final class StunRequestEncoder {
    public static final long PUNCH_REQUEST = 0x06000000L;
    public static final long PUNCH_ACK = 0x07000000L;
    private static final int IDENTITY_SIZE = 32;

    public long messageType;
    public long cookie;
    public int localKeyPart;
    public int remoteKeyPart;
    public byte[] localIdentity = new byte[IDENTITY_SIZE];
    public byte[] remoteIdentity = new byte[IDENTITY_SIZE];
    public byte[] mappedKey = new byte[4];
    public int mappedPort;

    public StunRequestEncoder() {
    }

    /** A punch ack answering a request: it echoes the request's cookie and carries the masked address and port. */
    public StunRequestEncoder(byte[] localIdentity, byte[] remoteIdentity, int localKeyPart, int remoteKeyPart,
                              long cookie, byte[] mappedKey, int mappedPort) {
        this.messageType = PUNCH_ACK;
        this.localIdentity = localIdentity;
        this.remoteIdentity = remoteIdentity;
        this.localKeyPart = localKeyPart;
        this.remoteKeyPart = remoteKeyPart;
        this.cookie = cookie;
        this.mappedKey = mappedKey;
        this.mappedPort = mappedPort;
    }

    public void decode(ByteSource2 source) {
        ByteBuffer in = (ByteBuffer) source.buffer;
        messageType = source.readUnsignedInt();
        cookie = source.readUnsignedInt();
        localKeyPart = in.getInt();
        remoteKeyPart = in.getInt();
        in.get(localIdentity = new byte[IDENTITY_SIZE]);
        in.get(remoteIdentity = new byte[IDENTITY_SIZE]);
        in.get(mappedKey = new byte[4]);
        mappedPort = in.getInt();
    }

    public void encode(ByteSource2 target) {
        target.writeInt(messageType);
        target.writeInt(cookie);
        target.writeInt(localKeyPart);
        target.writeInt(remoteKeyPart);
        writeIdentity(target, localIdentity);
        writeIdentity(target, remoteIdentity);
        target.writeBytes(mappedKey);
        target.writeInt(mappedPort);
    }

    private static void writeIdentity(ByteSource2 target, byte[] identity) {
        if (identity.length > IDENTITY_SIZE) {
            throw new IllegalArgumentException("identity longer than " + IDENTITY_SIZE + " bytes: " + identity.length);
        }
        target.writeBytes(identity);
        target.writeBytes(new byte[IDENTITY_SIZE - identity.length]);
    }
}
