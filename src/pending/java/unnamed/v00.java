/*
 * Places an item of a given size in the available space by a bias, where -1 puts it at the start
 * and 1 at the end.
 */
package unnamed;

public final class v00 implements a8 {

    public final float a;

    public v00(final float bias) {
        this.a = bias;
    }

    @Override
    public final int a(final int size, final int space, final jk2 layoutDirection) {
        // Half the free space scaled by bias + 1: size 20 in 100 gives 40 at bias 0, 0 at -1 and
        // 80 at 1; layout direction is not used.
        return Math.round(((space - size) / 2.0f) * (a + 1));
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof v00)) {
            return false;
        }
        // Float.compare makes NaN equal itself and tells 0.0 from -0.0, matching Float.hashCode.
        return Float.compare(a, ((v00) obj).a) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public final String toString() {
        return rb5.k(new StringBuilder("Horizontal(bias="), a, ')');
    }
}
