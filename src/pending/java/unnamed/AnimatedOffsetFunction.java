/*
 * Composable three-argument lambda that calls w83.X.k with a cj5 built from the page's a and b
 * fields and the stored index, unless the composer allows skipping, in which case it calls W.
 */
package unnamed;

public final class AnimatedOffsetFunction implements kt1 {
    public final int index;

    public AnimatedOffsetFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        qj5 page = (qj5) p0;
        bi0 composer = (bi0) p1;
        int n = ((Number) p2).intValue();
        // When the bits in mask 6 are clear, the page's change state is asked of the composer (f
        // or h, chosen by bit 8) and recorded as 4 or 2.
        if ((n & 6) == 0) {
            n |= ((n & 8) == 0 ? ((hi0) composer).f(page) : ((hi0) composer).h(page)) ? 4 : 2;
        }
        boolean changed = (n & 0x13) != 18;
        final hi0 impl = (hi0) composer;
        if (impl.T(n & 1, changed)) {
            w83 target = w83.X;
            page.getClass();
            os3 state = page.a;
            qc5 spec = page.b;
            int index = this.index;
            target.k(new cj5(state, index, spec), 0.0F, 0L, impl, 3072);
        } else {
            impl.W();
        }
        return ec6.a;
    }
}
