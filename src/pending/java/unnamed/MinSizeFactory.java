/*
 * Zero-arity function (ArityFunction built with 0) that wraps the stored minSize in a new
 * MinSizeValue on each call.
 */
package unnamed;

public final class MinSizeFactory extends ArityFunction implements Function0 {
    final long minSize;

    public MinSizeFactory(long minSize) {
        super(0);
        this.minSize = minSize;
    }

    @Override
    public final Object call() {
        return new MinSizeValue(this.minSize);
    }
}
