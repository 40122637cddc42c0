/*
 * Wraps a non-null byte array as a primitive constant node: isEqualTo compares array contents, and
 * the encoded length and output go through BitWriter, passing the constant 25 when writing.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends ConstantNode {
    public final byte[] contents;

    static {
        // The UniversalType instance is built once when the class loads and is not kept in a
        // field.
        new UniversalType(ByteStringValue.class, 1);
    }


    public ByteStringValue(byte[] contents) {
        if (contents == null) {
            Preconditions.throwNullPointer("'contents' cannot be null");
            // If throwNullPointer returns instead of throwing, throw null raises a
            // NullPointerException anyway.
            throw null;
        }
        this.contents = contents;
    }

    @Override
    public final boolean isEqualTo(ConstantNode other) {
        return !(other instanceof ByteStringValue)
                ? false : Arrays.equals(this.contents, ((ByteStringValue) other).contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // The length depends only on the array length and on whether the tag is included.
        return BitWriter.encodedLength(this.contents.length, withTag);
    }

    @Override
    public final void writeTo(BitWriter writer, boolean withTag) throws IOException {
        writer.writeEncoded(this.contents, 25, withTag);
    }

    @Override
    public final int hashCode() {
        // The hash comes from Bytes.hashOf over the wrapped array.
        return Bytes.hashOf(this.contents);
    }
}
