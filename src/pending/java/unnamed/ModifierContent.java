/*
 * Builds a modifier chain from the stored settings and emits it, with a layout policy and node
 * setters, through the hi0 passed as receiver. The composer argument only supplies the integer
 * flags.
 */
package unnamed;

public final class ModifierContent implements it1 {
    public final g45 colors;
    public final of0 background;
    public final p83 modifier;
    public final long timeout;
    public final wa3 shape;
    public final float weight;
    public final boolean clipped;
    public final y10 alignment;
    public final boolean enabled;
    public final ts1 action;
    
    public ModifierContent(
        p83 modifier,
        g45 colors,
        long timeout,
        float weight,
        y10 alignment,
        boolean enabled,
        wa3 shape,
        boolean clipped,
        ts1 action,
        of0 background
    ) {
        this.modifier = modifier;
        this.colors = colors;
        this.timeout = timeout;
        this.weight = weight;
        this.alignment = alignment;
        this.enabled = enabled;
        this.shape = shape;
        this.clipped = clipped;
        this.action = action;
        this.background = background;
    }
    
    @Override
    public Object o(Object receiver, Object composer) {
        hi0 value = (hi0) receiver;
        int changed = ((Number) composer).intValue();
        // When T rejects these flag bits, only value.W() runs and nothing is built or set.
        if (value.T(changed & 1, (changed & 3) != 2)) {
            q52 defaults = oe2.a;
            f73 companion = f73.a;
            p83 base = this.modifier.d(companion);
            long blendedColor = mh5.d(this.timeout, this.weight, value);
            float density = ((n11) value.j(yi0.h)).Z(0.0F);
            p83 border = mh5.c(base, this.colors, blendedColor, this.alignment, density);
            hq4 indication = dq4.a(0.0F, 7, 0L, false);
            // Each step wraps the previous result: the stored modifier, then mh5.c with
            // blendedColor and density, then y33.E with enabled, shape, clipped and action, then
            // gd.l.
            p83 gesture = gd.l(y33.E(border, this.enabled, this.shape, indication, this.clipped, null, this.action));
            m43 boxPolicy = t20.d(y7.k, true);
            int compositeKey = m8.w(value);
            gu3 localMap = value.l();
            p83 materialized = va.N(value, gesture);
            ui0 nodeFactory = uh0.b;
            value.h0();
            // While value.S is set, a node is made from uh0.b; otherwise r0 is called instead.
            if (value.S) {
                value.k(nodeFactory);
            } else {
                value.r0();
            }

            i06.i(value, uh0.f, boxPolicy);
            i06.i(value, uh0.e, localMap);
            yi setCompositeKey = uh0.g;
            // The composite key is written only when value.S is set or when value.Q() differs from
            // it by rf2.r, which avoids repeat writes.
            if (value.S || !rf2.r(value.Q(), compositeKey)) {
                rb5.o(compositeKey, value, compositeKey, setCompositeKey);
            }

            i06.i(value, uh0.d, materialized);
            // sq0.s receives the background only after all the setters above have run.
            sq0.s(0, this.background, value, true);
        } else {
            value.W();
        }

        return ec6.a;
    }
}
