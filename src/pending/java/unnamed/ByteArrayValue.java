/*
 * Holds a byte array as a constant value. It reports itself as never null, sizes its serialized
 * form from the array length through BitWriter.computeSize, writes the bytes through
 * BitWriter.writeBytes, and matches another value only by equal contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue extends ConstantNode {
    public final byte[] bytes;

    /**
     * The array is stored as given, so later changes by the caller show in this value.
     */
    public ByteArrayValue(final byte[] value) {
        bytes = value;
    }

    @Override
    public final boolean isNull() {
        return false;
    }

    @Override
    public final int getSerializedSize(final boolean nested) {
        return BitWriter.computeSize(bytes.length, nested);
    }

    @Override
    public final void writeTo(final BitWriter writer, final boolean nested) throws IOException {
        writer.writeBytes(bytes, 20, nested);
    }

    @Override
    public final boolean isSameValue(final ConstantNode f) {
        // Uses Arrays.equals, so two instances with equal bytes count as the same value even when
        // the arrays are different objects.
        if (!(f instanceof ByteArrayValue)) {
            return false;
        }

        final ByteArrayValue that = (ByteArrayValue) f;
        return Arrays.equals(bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        return Bytes.hashBytes(bytes);
    }

    @Override
    public final String toString() {
        return OidNames.format(bytes);
    }
}
