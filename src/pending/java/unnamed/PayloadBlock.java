/*
 * Wrapper that stores Bytes.copyOf of the given bytes and passes false to its superclass.
 */
package unnamed;

public final class PayloadBlock extends AbstractWrapper {
    public final byte[] data;

    public PayloadBlock(WrapperContext context, byte[] data) {
        super(context, false);
        this.data = Bytes.copyOf(data);
    }
}
