/*
 * StreamSettings that also carries a public byte array payload, which the constructor does not
 * set.
 */
package unnamed;

public final class BytePayloadRequest extends StreamSettings
{
    public byte[] payload;
    
    public BytePayloadRequest(final Object value, final boolean flag) {
        super(value, flag);
    }
}
