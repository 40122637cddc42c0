/*
 * Numeric value wrapping another one with an int-array scale. The int form multiplies the inner
 * int by the scale's last element, while the BigInteger form returns the inner value unscaled;
 * equality and hashing cover both fields.
 */
package unnamed;

import java.math.BigInteger;

public final class ScaledNumber implements NumericValue
{
    public final NumericValue inner;
    public final IntArrayKey scale;

    public ScaledNumber(NumericValue inner, IntArrayKey scale)
    {
        this.inner = inner;
        this.scale = scale;
    }

    @Override
    public final int intValue()
    {
        int innerValue = inner.intValue();
        int[] values = scale.values;
        // Uses only the last array entry: inner 5 with values {2, 3} yields 15. An empty array
        // throws, and overflow wraps.
        return innerValue * values[values.length - 1];
    }

    @Override
    public final BigInteger bigIntegerValue()
    {
        return inner.bigIntegerValue();
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            return other instanceof ScaledNumber
                    && inner.equals(((ScaledNumber) other).inner)
                    && scale.equals(((ScaledNumber) other).scale);
        }
        else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        int value0 = inner.hashCode();
        int value1 = Bytes.hashInts(scale.values);
        // Rotates the scale hash by 16 bits before the XOR, so the two hashes are not combined
        // symmetrically.
        return Integer.rotateLeft(value1, 16) ^ value0;
    }
}
