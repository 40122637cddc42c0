/*
 * Ties a ByteStore to bytes obtained through Bytes.copyOf, passing false to the base.
 */
package unnamed;

public final class BytesResource extends AbstractWrapper {
    public BytesResource(ByteStore ns, byte[] bs) {
        super(ns, false);
        bytes = Bytes.copyOf(bs);
    }

    public final byte[] bytes;
}
