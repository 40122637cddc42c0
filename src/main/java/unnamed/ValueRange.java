/*
 * Immutable holder of two long bounds and an inclusivity flag; it runs no checks, so start may
 * exceed end.
 */
package unnamed;

public final class ValueRange
{
    public final long startValue;
    public final long endValue;
    public final boolean isInclusive;

    public ValueRange(long startValue, long endValue, boolean isInclusive)
    {
        this.startValue = startValue;
        this.endValue = endValue;
        this.isInclusive = isInclusive;
    }
}
