/*
 * Singleton node for a NULL constant with no content bytes. Every NullValue counts as equal to
 * every other, hashes to -1, is primitive, and prints as "NULL".
 */
package unnamed;

import java.io.IOException;

public final class NullValue extends ConstantNode {
    public static final NullValue INSTANCE;

    public static final byte[] EMPTY_BYTES;

    static {
        NullValue instance;
        instance = new NullValue();
        INSTANCE = instance;
        EMPTY_BYTES = new byte[0];
    }

    @Override
    public final boolean isEqualTo(ConstantNode f) {
        // Equality depends only on type, so any NullValue matches any other.
        boolean z = f instanceof NullValue;
        return z;
    }
    @Override
    public final int hashCode() {
        return -1;
    }
    @Override
    public final void encode(BitWriter d, boolean y) throws IOException {
        // Always writes zero content bytes, passing the flag y through to the writer.
        d.writeEncoded(EMPTY_BYTES, 5, y);
    }
    @Override
    public final boolean isConstructed() {
        return false;
    }
    @Override
    public final int encodedLength(boolean y) {
        // Computed from a content length of 0, so it stays in step with what encode writes.
        return BitWriter.encodedLengthOf(EMPTY_BYTES.length, y);
    }
    public final String toString() {
        return "NULL";
    }
}
