/*
 * Byte-array value with fixed answers: j reports false, and o and p both return the object itself.
 * k passes the array length and allowTagless to d0.f. i hands the bytes, the number 4 and withTag
 * to the sink's m.
 */
package unnamed;

import java.io.IOException;

public final class OctetStringValue extends b0 {

    public OctetStringValue(byte[] value) {
        super(value);
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final int k(boolean allowTagless) {
        return d0.f(this.c.length, allowTagless);
    }

    @Override
    public final f0 o() {
        return this;
    }

    @Override
    public final f0 p() {
        return this;
    }

    @Override
    public final void i(d0 sink, boolean withTag) throws IOException {
        sink.m(this.c, 4, withTag);
    }

    public OctetStringValue(byte[] value, int flags) {
        super(value);
    }
}
