package unnamed;

/**
 * A reliable-UDP exchange's bytes with a number: a received datagram and its length, a handshake's answer and its
 * ack message id, or a request to send (the remote ctrl request), whose number after toBytes is how many cipher
 * positions its encrypted headers used.
 */
public final class RudpPayload implements ByteArraySource {
    public byte[] data;
    public int number;
    public final RemoteControlRequest request;

    public RudpPayload(byte[] data, int number) {
        this.data = data;
        this.number = number;
        this.request = null;
    }

    public RudpPayload(RemoteControlRequest request) {
        this.request = request;
    }

    @Override
    public byte[] toBytes() {
        data = request.toBytes();
        number = request.counter;
        return data;
    }
}
