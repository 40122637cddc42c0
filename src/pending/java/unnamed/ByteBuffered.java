/*
 * A BaseNode carrying a mutable byte array, which is null until assigned.
 */
package unnamed;

public final class ByteBuffered extends BaseNode {

    public byte[] bytes;
}
