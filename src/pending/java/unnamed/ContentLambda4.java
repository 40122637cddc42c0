/*
 * A composable two-argument function that takes a composer and a flags integer. When the
 * composer's T check passes, it builds a modifier from m83.a, the elevation and
 * ContentShapes.shape. It then sets the measure policy, local map, key hash and modifier through
 * i06.i and rb5.o, and runs content with two provided values, one of them wrapping containerColor.
 * Otherwise it calls W.
 */
package unnamed;

public final class ContentLambda4 implements it1 {
    public final float elevation;
    public final long containerColor;
    public final of0 content;

    public ContentLambda4(float f, long j, of0 composableLambda) {
        this.elevation = f;
        this.containerColor = j;
        this.content = composableLambda;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        bi0 composer = (bi0) obj;
        int intValue = ((Number) obj2).intValue();
        // z is false only when the low two bits of the flags are 2; for example, flags 2 give
        // false and flags 3 give true. It is passed to T with bit 0.
        boolean z = (intValue & 3) != 2;
        hi0 composerImpl = (hi0) composer;
        if (composerImpl.T(intValue & 1, z)) {
            jq3 shape = ContentShapes.shape;
            p83 sizeIn = h75.m(m83.a, 40.0f, 24.0f, this.elevation, 8);
            p83 background = u43.w(sizeIn, shape);
            m43 maybeCachedBoxMeasurePolicy = t20.d(y7.k, false);
            int compositeKeyHash = m8.w(composerImpl);
            gu3 ref = composerImpl.l();
            p83 materializeModifier = va.N(composerImpl, background);
            ui0 constructor = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.f, maybeCachedBoxMeasurePolicy);
            i06.i(composerImpl, uh0.e, ref);
            yi setCompositeKeyHash = uh0.g;
            // rb5.o runs only when S is true or rf2.r returns false for Q and the current hash.
            if (composerImpl.S || !rf2.r(composerImpl.Q(), compositeKeyHash)) {
                rb5.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            i06.i(composerImpl, uh0.d, materializeModifier);
            vt5 tokens = ob6.a(eq6.P, composerImpl);
            long j = this.containerColor;
            BoxKtHelper.CompositionLocalProvider(new bp[]{po0.a.a(new dd0(j)), ys5.a.a(tokens)}, this.content, composerImpl, 8);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // ec6.a is returned whichever branch ran.
        return ec6.a;
    }
}
