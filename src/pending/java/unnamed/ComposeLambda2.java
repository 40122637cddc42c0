/*
 * Two-argument callback that replays a call to one of two fixed functions with the arguments
 * captured at construction. The first constructor sets switchKind to 0 and routes o to sd.a; the
 * second sets it to 1 and routes o to cc.d. o casts its first argument to bi0, does not use its
 * second, and returns ec6.a in both cases.
 */
package unnamed;

public final class ComposeLambda2 implements it1 {
    public final int changed;
    public final Object extra;
    public final Object thirdArg;
    /**
     * Fixed by the chosen constructor. o casts the shared Object fields to that variant's types,
     * so a switchKind that does not match the stored values would fail with ClassCastException.
     */
    public final int switchKind;
    public final int flags;
    public final Object fifthArg;
    public final p83 secondArg;
    /**
     * Holds an av in variant 0 and a g45 in variant 1. The other Object fields likewise change
     * type with the variant.
     */
    public final Object firstArg;
    public final Object fourthArg;

    public ComposeLambda2(av state, p83 modifier, vs1 function1, vs1 function12, d8 d8Var,
            ep0 ep0Var, int n, int n2) {
        this.switchKind = 0;
        this.firstArg = state;
        this.secondArg = modifier;
        this.thirdArg = function1;
        this.fourthArg = function12;
        this.fifthArg = d8Var;
        this.extra = ep0Var;
        this.flags = n;
        this.changed = n2;
    }

    @Override
    public final Object o(Object object, Object object2) {
        switch (this.switchKind) {
            case 0: {
                av firstArg = (av) this.firstArg;
                vs1 thirdArg = (vs1) this.thirdArg;
                vs1 fourthArg = (vs1) this.fourthArg;
                d8 fifthArg = (d8) this.fifthArg;
                ep0 extra = (ep0) this.extra;
                bi0 composer = (bi0) object;
                // The low bit is forced on before conversion. Both branches pass changed
                // unconverted.
                int changed2 = ko2.W(this.flags | 1);
                int changed3 = this.changed;
                sd.a(firstArg, this.secondArg, thirdArg, fourthArg, fifthArg, extra, composer, changed2, changed3);
                return ec6.a;
            }
            // Variant 1 passes secondArg before firstArg, the same order its constructor received
            // the p83 and the g45.
            default: {
                g45 firstArg = (g45) this.firstArg;
                n80 thirdArg = (n80) this.thirdArg;
                o80 fourthArg = (o80) this.fourthArg;
                y10 fifthArg = (y10) this.fifthArg;
                of0 extra = (of0) this.extra;
                bi0 composer = (bi0) object;
                int changed2 = ko2.W(this.flags | 1);
                cc.d(this.secondArg, firstArg, thirdArg, fourthArg, fifthArg, extra, composer, changed2, this.changed);
                return ec6.a;
            }
        }
    }

    public ComposeLambda2(p83 modifier, g45 g452, n80 n802, o80 o802, y10 y10Var,
            of0 of0Var, int n, int n2) {
        this.switchKind = 1;
        this.secondArg = modifier;
        this.firstArg = g452;
        this.thirdArg = n802;
        this.fourthArg = o802;
        this.fifthArg = y10Var;
        this.extra = of0Var;
        this.flags = n;
        this.changed = n2;
    }
}
