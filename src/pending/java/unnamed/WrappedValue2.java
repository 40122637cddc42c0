/*
 * Constant node over a ByteStringValue. Equality requires another WrappedValue2 whose payload
 * passes isEqualTo, and the hash is the bitwise complement of Bytes.a0 over the bytes. writeTo
 * calls writer.p with 7, then writer.m with the bytes and 25. The node is never nullable, is its
 * own normalized and canonical form, and takes its size from payload.encodedLength.
 */
package unnamed;

import java.io.IOException;

public final class WrappedValue2 extends ConstantNode {
    public final ByteStringValue payload;

    public WrappedValue2(ByteStringValue payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equalsValue(ConstantNode other) {
        if (!(other instanceof WrappedValue2)) return false;
        WrappedValue2 o = (WrappedValue2) other;
        return payload.isEqualTo(o.payload);
    }

    @Override
    public final int hashCode() {
        return ~Bytes.a0(payload.bytes);
    }

    @Override
    public final void writeTo(BitWriter writer, boolean bigEndian) throws IOException {
        writer.p(7, bigEndian);
        writer.m(payload.bytes, 25, false);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int sizeOf(boolean bigEndian) {
        return payload.encodedLength(bigEndian);
    }

    @Override
    public final ConstantNode asNormalized() {
        return this;
    }

    @Override
    public final ConstantNode asCanonical() {
        return this;
    }
}
