/*
 * Holds a byte array by reference; the constructor does not copy it.
 */
package unnamed;

public final class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
