/*
 * Holds a payload and a signature byte array for a KeyProvider. One constructor cuts both out of a
 * single array, and the other takes them separately. Both pass false to the base.
 */
package unnamed;

/**
 * Splits its data into a payload and a trailing 32-byte part.
 */
public final class SignedBytes extends AbstractWrapper {

    public final byte[] payload;
    public final byte[] signature;

    public SignedBytes(KeyProvider keyProvider, byte[] data) {
        super(keyProvider, false);

        // The first length minus 32 bytes become the payload, and the last 32 become the
        // signature. For example, 100 bytes of data split into a 68-byte payload and a 32-byte
        // signature.
        payload = Bytes.copyRange(0, data.length - 32, data);
        signature = Bytes.copyRange(data.length - 32, data.length, data);
    }

    public SignedBytes(KeyProvider keyProvider, byte[] payload, byte[] signature) {
        super(keyProvider, false);

        this.payload = Bytes.copy(payload);
        this.signature = Bytes.copy(signature);
    }
}
