/*
 * A two-argument function that calls wa6.o again with the stored modifier and measure policy, the
 * composer from its first argument, and the saved changed bits.
 */
package unnamed;

public final class hg5 extends uj2 implements it1 {
    final int $$changed;
    final int $$default;
    final p83 $modifier;
    final it1 $measurePolicy;

    public hg5(p83 modifier, it1 measurePolicy, int changed, int defaultFlags) {
        super(2);
        this.$modifier = modifier;
        this.$measurePolicy = measurePolicy;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // unnamed.it1
    public final Object o(Object obj, Object obj2) {
        bi0 composer = (bi0) obj;
        ((Number) obj2).intValue();
        // changed | 1 sets the lowest bit, so 6 becomes 7, before the value goes through ko2.W.
        wa6.o(this.$modifier, this.$measurePolicy, composer, ko2.W(this.$$changed | 1), this.$$default);
        return ec6.a;
    }
}
