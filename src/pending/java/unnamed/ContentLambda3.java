/*
 * Two-kind content lambda built around a connect action. Kind 0 passes RowLayout.titleContent to
 * qo.b, together with a kind-1 copy of itself wrapped by ji2.J. Kind 1 keeps one ConnectClick in
 * the composer and hands it to rf2.g with RowLayout.buttonContent. All six captured fields pass
 * unchanged from the kind-0 instance to its kind-1 copy.
 */
package unnamed;

public final class ContentLambda3 implements it1 {
    public final int kind;
    public final ConnectState state;
    public final ts1 modifier;
    public final vr0 content;
    public final String title;
    public final TransientMessageHost colors;
    public final yb3 shape;

    public ContentLambda3(ConnectState u, ts1 ts, vr0 vr, String s, TransientMessageHost l, yb3 yb, int i) {
        this.kind = i;
        this.state = u;
        this.modifier = ts;
        this.content = vr;
        this.title = s;
        this.colors = l;
        this.shape = yb;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                hi0 composer = (hi0) obj;

                // When T returns false, W() runs in place of the call.
                if (composer.T(intValue & 1, shouldCompose)) {
                    // A fresh kind-1 copy is made on each pass and given to ji2.J together with a
                    // constant number.
                    qo.b(RowLayout.titleContent, null,
                            ji2.J(-459656245, new ContentLambda3(this.state, this.modifier, this.content, this.title, this.colors, this.shape, 1), composer),
                            null, 0.0F, null, null, composer, 390, 250);
                } else {
                    composer.W();
                }

                return ec6.a;
            }
            default: {
                int intValue2 = (Integer) obj2;
                boolean shouldCompose = (intValue2 & 3) != 2;
                hi0 composer = (hi0) obj;

                if (composer.T(intValue2 & 1, shouldCompose)) {
                    ConnectState k = this.state;
                    boolean h = composer.h(k);
                    ts1 t = this.modifier;
                    // The non-short-circuit | makes every h and f call run on each pass, so the
                    // calls made on composer do not depend on which input changed.
                    boolean z2 = h | composer.f(t);
                    vr0 v = this.content;
                    boolean z3 = z2 | composer.h(v);
                    String w = this.title;
                    boolean z4 = z3 | composer.f(w);

                    Object o = composer.Q();
                    // colors and shape are not checked, so a new ConnectClick is built only when a
                    // change is reported for state, modifier, content or title, or when Q()
                    // returns ai0.a.
                    if (z4 || o == ai0.a) {
                        o = new ConnectClick(k, t, v, this.colors, this.shape, w);
                        composer.o0(o);
                    }

                    rf2.g((ts1) o, null, false, null, null, null, RowLayout.buttonContent, composer, 1572864, 62);
                } else {
                    composer.W();
                }

                return ec6.a;
            }
        }
    }
}
