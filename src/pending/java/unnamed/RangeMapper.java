/*
 * A one-argument function that maps a Number through the owner's converter and clamps the result
 * to the owner's min and max, returning a boxed Double.
 */
package unnamed;

public final class RangeMapper extends LambdaBase implements Function {
    final RangeOwner owner;

    public RangeMapper(RangeOwner r) {
        super(1);
        this.owner = r;
    }

    // Converts the value and clamps it to the owner's range.
    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails this cast with ClassCastException.
        double d = ((Number) obj).doubleValue();
        double resultValue = this.owner.converter.convert(d);
        RangeOwner rangeOwner = this.owner;
        // Example: a converted value of 12.5 with a range of 0 to 10 gives 10.0, and -3 gives 0.0.
        double coerceInDouble = MiscUtils.coerceInDouble(resultValue, rangeOwner.min, rangeOwner.max);
        return Double.valueOf(coerceInDouble);
    }
}
