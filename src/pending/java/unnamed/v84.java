/*
 * a() builds an m31 from params and encoded: a parsed i0 contributes the .c of its first two
 * elements, any other primitive contributes its own .c, and if parsing throws, encoded.t() is
 * passed unchanged.
 */
package unnamed;

public final class v84 {
    public final int a;

    public v84(int i) {
        this.a = i;
    }

    public static m31 a(k31 params, n encoded) {
        try {
            f0 primitive = f0.n(encoded.t());
            if (primitive instanceof i0) {
                i0 sequence = i0.s(primitive);
                return new m31(params, b0.q(sequence.t(0)).c, b0.q(sequence.t(1)).c);
            }
            return new m31(params, b0.q(primitive).c);
        } catch (Exception e) {
            return new m31(params, encoded.t());
        }
    }
}
