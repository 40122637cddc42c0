package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The remote registration request: a POST to the console's regist path whose body is the cipher's IV, the 480 random
 * bytes (byte 397 chooses the key column the cipher was built from) and the client's fields (client type, account
 * id little-endian in Base64, the signalling session) encrypted at cipher position 1. The console answers at
 * position 0.
 */
public final class RegistRequest implements ByteArraySource {
    public final CipherBox cipher;
    public final byte[] randomPayload;
    public final boolean ps5;
    public final long accountId;
    public final String sessionId;

    public RegistRequest(CipherBox cipher, byte[] randomPayload, boolean ps5, long accountId, String sessionId) {
        this.cipher = cipher;
        this.randomPayload = randomPayload;
        this.ps5 = ps5;
        this.accountId = accountId;
        this.sessionId = sessionId;
    }

    @Override
    public byte[] toBytes() {
        byte[] account = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(accountId).array();
        String fields = "Client-Type: Android\r\nNp-AccountId: "
                + Base64.getEncoder().encodeToString(account) + "\r\nRP-SessionId: " + sessionId + "\r\n";
        byte[] body = ByteUtils.concatByteArrays(cipher.iv, randomPayload, cipher.encrypt(1, fields.getBytes(StandardCharsets.UTF_8)));
        String head = "POST " + (ps5 ? "/sie/ps5/rp/sess/rgst" : "/sie/ps4/rp/sess/rgst") + " HTTP/1.1\r\nHost: remoteplay\r\n"
                + "User-Agent: remoteplay Windows\r\nConnection: close\r\nContent-Length: " + body.length + "\r\nRP-Version: "
                + (ps5 ? "1.0" : "10.0") + "\r\n\r\n";
        return ByteUtils.concatByteArrays(head.getBytes(StandardCharsets.US_ASCII), body);
    }
}
