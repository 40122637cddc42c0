/*
 * Zero-argument supplier whose kind picks what it reads from node. Kind 0 calls Q0 and returns
 * ec6.a, kind 1 wraps R in ni3, and any other kind wraps N(0L) of the current P value.
 */
package unnamed;

public final class ValueSupplier implements ts1 {

    public final int kind;

    public final jz2 node;

    public ValueSupplier(jz2 node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object a() {
        long j;
        switch (this.kind) {
            case 0:
                this.node.Q0();

                return ec6.a;
            case 1:
                j = this.node.R;

                return new ni3(j);
            default:
                ik2 coordinates = (ik2) this.node.P.getValue();
                // P is read through getValue each call, so the result follows its current value.
                if (coordinates != null) {
                    j = coordinates.N(0L);
                } else {
                    // packed (NaN, NaN): unspecified position
                    j = 9205357640488583168L;
                }

                return new ni3(j);
        }
    }
}
