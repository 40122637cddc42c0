package unnamed;

/**
 * A request sent in the remote handshake's session message: the request's bytes as it encodes them.
 */
public final class EncodedRequest implements ByteArraySource {
    public final ByteArraySource request;

    public EncodedRequest(ByteArraySource request) {
        this.request = request;
    }

    @Override
    public byte[] toBytes() {
        return request.toBytes();
    }
}
