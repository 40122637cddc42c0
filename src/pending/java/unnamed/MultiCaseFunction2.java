/*
 * Three-argument function that acts by kind, using two stored objects and a flag. Kind 0 measures
 * a child under constraints derived from two ls3 values and places it. Kind 1 shows the first text
 * and, when the flag is set, the second. Any other kind builds a modifier from an lr5 layout state
 * through lw4.b, caching its helper objects in the composer.
 */
package unnamed;

public final class MultiCaseFunction2 implements kt1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Builds the kind 0 instance, with start and end as the two stored values.
     */
    public MultiCaseFunction2(boolean flag, va3 start, va3 end) {
        this.kind = 0;
        this.flag = flag;
        this.first = start;
        this.second = end;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        int kind = this.kind;
        Object second = this.second;
        boolean flag = this.flag;
        Object first = this.first;
        switch (kind) {
            case 0: {
                va3 start = (va3) first;
                va3 end = (va3) second;
                o43 measure = (o43) o;
                f43 source = (f43) o1;
                vn0 constraints = (vn0) o2;
                long startPacked = constraints.a;
                // yn0.g and yn0.f compute startSize and endSize from each value's l() and the
                // packed constraints.
                int startSize = yn0.g(((ls3) start).l(), startPacked);
                long endPacked = constraints.a;
                int endSize = yn0.f(((ls3) end).l(), endPacked);
                // With flag set, startSize is passed to vn0.b for both bounds; otherwise they come
                // from vn0.k and vn0.i of the incoming constraints.
                int maxSize = flag ? startSize : vn0.k(endPacked);
                int minSize = flag ? startSize : vn0.i(endPacked);
                gv3 box = source.u(vn0.b(maxSize, constraints.a, minSize, 0, endSize, 4));
                int width = box.c;
                int height = box.k;
                du holder = new du(box, 4);
                // The measured gv3's c and k become the reported width and height, and a du
                // wrapping it goes to measure.E along with them.
                return measure.E(width, height, jd1.c, holder);
            }
            case 1: {
                String startText = (String) first;
                String endText = (String) second;
                fe0 field = (fe0) o;
                bi0 composer = (bi0) o1;
                ((Integer) o2).getClass();
                field.getClass();
                long color = dd0.d;
                al1 holder = new al1(color);
                um2.j(startText, null, new ut5(holder, null, null, null, 126), 0, composer, 0, 0xA);
                // The second text is emitted only when flag is set and endText is non-null; both
                // branches open and close a group with distinct keys.
                if (flag && endText != null) {
                    hi0 impl = (hi0) composer;
                    impl.d0(336887580);
                    al1 holder2 = new al1(color);
                    um2.j(endText, null, new ut5(holder2, null, null, null, 126), 0, impl, 0, 0xA);
                    impl.p(false);
                } else {
                    hi0 impl = (hi0) composer;
                    impl.d0(337144167);
                    impl.p(false);
                }
                return ec6.a;
            }
            default: {
                lr5 layoutState = (lr5) first;
                os3 orientation = layoutState.f;
                wa3 interaction = (wa3) second;
                p83 modifier = (p83) o;
                bi0 composer = (bi0) o1;
                ((Integer) o2).getClass();
                hi0 impl = (hi0) composer;
                impl.d0(-2137546592);
                Object layoutDirection = impl.j(yi0.n);
                jk2 rtl = jk2.Rtl;
                boolean isRtl = layoutDirection == rtl;
                // changedLr is true for a vertical orientation or any non-Rtl layout direction,
                // e.g. horizontal with Rtl gives false.
                boolean changedLr = (mm3) orientation.getValue() == mm3.Vertical || !isRtl;
                boolean stateChanged = impl.f(layoutState);
                Object cached = impl.Q();
                nm6 empty = ai0.a;
                // The v03 is rebuilt whenever layoutState changes, while the sz0 below is created
                // once and kept.
                if (stateChanged || cached == empty) {
                    cached = new v03(layoutState, 28);
                    impl.o0(cached);
                }
                yb3 updatedState = fn2.a0((vs1) cached, impl);
                Object cached2 = impl.Q();
                if (cached2 == empty) {
                    p03 calculation = new p03(updatedState, 23);
                    sz0 derived = new sz0(calculation);
                    impl.o0(derived);
                    cached2 = derived;
                }
                xw4 readable = (xw4) cached2;
                boolean changed = impl.f(readable) | impl.f(layoutState);
                Object cached3 = impl.Q();
                if (changed || cached3 == empty) {
                    cached3 = new kr5(readable, layoutState);
                    impl.o0(cached3);
                }
                // The third argument equals flag && layoutState.b.l() != 0, e.g. flag true with
                // l() = 0 gives false.
                p83 result = lw4.b((kr5) cached3, (mm3) orientation.getValue(), (!flag || layoutState.b.l() == 0.0F) ? false : true, changedLr, interaction);
                impl.p(false);
                return result;
            }
        }
    }

    public MultiCaseFunction2(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}
