/*
 * Packs fifteen branches into one function object: o(composer, changed) switches on kind and
 * always returns ec6.a. Kinds 0 to 12 cast composer to bi0 and hand content, with the stored
 * flags, to a different static method each. Kind 13 and every other value cast composer to hi0 and
 * read changed as an Integer bit mask.
 */
package unnamed;

public final /* synthetic */ class ContentLambda6 implements it1 {
    /**
     * Selects the branch in o; any value outside 0 to 13 runs the default branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ int changed;
    public final /* synthetic */ ts1 content;

    /**
     * The two constructors take the same three values in different orders and store them
     * identically.
     */
    public /* synthetic */ ContentLambda6(int changed, ts1 content, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.content = content;
    }

    public /* synthetic */ ContentLambda6(ts1 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        // Cases 0 to 12 ignore the second argument; case 13 and the default need it to be an
        // Integer, or the cast fails.
        int implMethodId = this.kind;
        ec6 unit = ec6.a;
        ts1 content = this.content;
        int flags = this.changed;
        switch (implMethodId) {
            case 0: {
                bi0 composer1 = (bi0) composer;
                // flags | 1 turns on the lowest bit of the stored value before ko2.W is applied,
                // so 4 becomes 5.
                eb.o(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 1: {
                bi0 composer1 = (bi0) composer;
                u6.k(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 2: {
                bi0 composer1 = (bi0) composer;
                u6.q(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 3: {
                bi0 composer1 = (bi0) composer;
                u6.n(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 4: {
                bi0 composer1 = (bi0) composer;
                u6.o(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 5: {
                bi0 composer1 = (bi0) composer;
                u6.m(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 6: {
                bi0 composer1 = (bi0) composer;
                u6.i(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 7: {
                bi0 composer1 = (bi0) composer;
                u6.l(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 8: {
                bi0 composer1 = (bi0) composer;
                u6.p(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 9: {
                bi0 composer1 = (bi0) composer;
                u6.s(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 10: {
                bi0 composer1 = (bi0) composer;
                u6.t(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 11: {
                bi0 composer1 = (bi0) composer;
                u6.a(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 12: {
                bi0 composer1 = (bi0) composer;
                u6.r(content, composer1, ko2.W(flags | 1));
                return unit;
            }
            case 13: {
                hi0 composer1 = (hi0) composer;
                int i = (Integer) changed;

                // Passes bit 0 of i and whether its low two bits differ from 2, so 2 gives (0,
                // false) and 3 gives (1, true); when T returns false, W is called instead.
                if (composer1.T(i & 1, (i & 3) != 2)) {
                    // Differs from the default branch only in the two keys passed to ji2.J, in the
                    // second vn argument (1 here, 2 there) and in the content wrapper (a60 with 26
                    // versus LambdaClassJ with 3); both pass 390 and 250.
                    qo.b(ji2.J(-1904281070, new vn(flags, 1), composer1), null, ji2.J(422881300, new a60(content, 26, (byte) 0), composer1), null, 0.0f, null, null, composer1, 390, 250);
                } else {
                    composer1.W();
                }

                return unit;
            }
            default: {
                hi0 composer1 = (hi0) composer;
                int i = (Integer) changed;

                if (composer1.T(i & 1, (i & 3) != 2)) {
                    qo.b(ji2.J(-59329147, new vn(flags, 2), composer1), null, ji2.J(-875376377, new LambdaClassJ(content, 3), composer1), null, 0.0f, null, null, composer1, 390, 250);
                } else {
                    composer1.W();
                }

                return unit;
            }
        }
    }
}
