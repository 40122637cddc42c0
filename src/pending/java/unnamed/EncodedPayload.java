/*
 * Pairs a request with its encoded body bytes and a flag telling whether that body is compressed.
 */
package unnamed;

public final class EncodedPayload {

    public final PayloadRequest request;

    public final byte[] body;

    public final boolean compressed;

    public EncodedPayload(PayloadRequest request, byte[] body, boolean compressed) {
        this.request = request;
        this.body = body;
        this.compressed = compressed;
    }
}
