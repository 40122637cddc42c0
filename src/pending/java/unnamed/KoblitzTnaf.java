/*
 * Integer helpers for Koblitz-curve scalar arithmetic: a two-term recurrence, the si pair that
 * curveSi derives from a curve through that recurrence, a rounded multiply-and-shift step, and two
 * 16-slot lookup tables with digit arrays. On the checked paths, invalid input passes a message to
 * h.j and returns null instead of a result.
 */
package unnamed;

import java.math.BigInteger;

public abstract class KoblitzTnaf {
    /**
     * Declared before the static block that reads it; static initializers run in text order, so it
     * is set before the tables use it.
     */
    public static final BigInteger negOne = CurveConstants.ONE.negate();
    public static final BigInteger negTwo = CurveConstants.TWO.negate();
    public static final SsdpDiscovery[] alphaUTable;
    public static final byte[][] alphaUDigits;
    public static final SsdpDiscovery[] alphaVTable;
    public static final byte[][] alphaVDigits;
    
    /**
     * Shifts the first argument right by n - ((n + 5) / 2 + 10) - 2 + b and multiplies it by the
     * second. It adds the third times that product shifted right by n, then shifts right by (n +
     * 5) / 2, rounding to nearest with the last bit shifted out. E.g. n 163 and b 1 give a first
     * shift of 68; in small numbers, 11 shifted by 2 gives 2, bumped to 3 because bit 1 is set.
     */
    public static ScalarResult roundedScaledProduct(BigInteger multiply, BigInteger shiftRight, BigInteger add, final byte b, final int n) {
        final int v4 = (n + 5) / 2;
        multiply = shiftRight.multiply(multiply.shiftRight(n - (v4 + 10) - 2 + b));
        add = multiply.add(add.multiply(multiply.shiftRight(n)));
        shiftRight = add.shiftRight(v4);
        if (add.testBit(v4 - 1)) {
            shiftRight = shiftRight.add(CurveConstants.ONE);
        }
        return new ScalarResult(shiftRight, 10);
    }
    
    /**
     * Returns the pair (previous, current) after n - 1 steps of current = b * current - 2 *
     * previous, starting from (0, 1), or from (2, b) when b2 is set. E.g. b 1, n 3, b2 false goes
     * (0, 1), (1, 1), (1, -1); n of 1 or less returns the start pair.
     */
    public static BigInteger[] lucasSequence(final byte b, final int n, final boolean b2) {
        if (b != 1 && b != -1) {
            h.j("mu must be 1 or -1");
            return null;
        }
        BigInteger bigInteger;
        BigInteger zero;
        if (b2) {
            bigInteger = CurveConstants.TWO;
            zero = BigInteger.valueOf(b);
        }
        else {
            bigInteger = CurveConstants.ZERO;
            zero = CurveConstants.ONE;
        }
        for (int i = 1; i < n; ++i) {
            final BigInteger a;
            if (b < 0) {
                a = zero.negate();
            }
            else {
                a = zero;
            }
            final BigInteger subtract = a.subtract(bigInteger.shiftLeft(1));
            bigInteger = zero;
            zero = subtract;
        }
        return new BigInteger[] { bigInteger, zero };
    }
    
    public static BigInteger[] curveSi(final CurveParams curveParams) {
        if (!curveParams.isKoblitz()) {
            h.j("si is defined for Koblitz curves only");
            return null;
        }
        final int n = curveParams.fieldBits + 3;
        final int intValue = curveParams.curveA.toBigInteger().intValue();
        // b is -1 when the a coefficient is 0 and 1 otherwise, so the lucasSequence call below
        // never takes its null path.
        final byte b = (byte)((intValue == 0) ? -1 : 1);
        final BigInteger cofactor;
        if ((cofactor = curveParams.cofactor) == null) {
            h.j("h (Cofactor) must be 2 or 4");
            return null;
        }
        final int n2;
        if (cofactor.equals(CurveConstants.TWO)) {
            n2 = 1;
        }
        else {
            if (!cofactor.equals(CurveConstants.FOUR)) {
                h.j("h (Cofactor) must be 2 or 4");
                return null;
            }
            n2 = 2;
        }
        final BigInteger[] lucasSequence = lucasSequence(b, n - intValue, false);
        if (b == 1) {
            lucasSequence[0] = lucasSequence[0].negate();
            lucasSequence[1] = lucasSequence[1].negate();
        }
        // E.g. fieldBits 1, a 1, cofactor 2: the pair (1, -1) is negated to (-1, 1), giving (1 +
        // 1) >> 1 = 1 and -((1 - 1) >> 1) = 0.
        return new BigInteger[] { CurveConstants.ONE.add(lucasSequence[1]).shiftRight(n2), CurveConstants.ONE.add(lucasSequence[0]).shiftRight(n2).negate() };
    }
    
    static {
        (alphaUTable = new SsdpDiscovery[16])[0] = null;
        (alphaVTable = new SsdpDiscovery[16])[0] = null;
        // Only the odd slots of both tables are filled; at each odd index, the second value in
        // alphaVTable is the negation of the one in alphaUTable.
        alphaUTable[8] = (alphaUTable[2] = (alphaUTable[4] = (alphaUTable[6] = (alphaUTable[10] = (alphaUTable[12] = (alphaUTable[14] = null))))));
        alphaUTable[1] = new SsdpDiscovery(12, CurveConstants.ONE, CurveConstants.ZERO);
        alphaUTable[3] = new SsdpDiscovery(12, CurveConstants.THREE.negate(), KoblitzTnaf.negOne);
        alphaUTable[5] = new SsdpDiscovery(12, KoblitzTnaf.negOne, KoblitzTnaf.negOne);
        alphaUTable[7] = new SsdpDiscovery(12, CurveConstants.ONE, KoblitzTnaf.negOne);
        alphaUTable[9] = new SsdpDiscovery(12, KoblitzTnaf.negOne, CurveConstants.ONE);
        alphaUTable[11] = new SsdpDiscovery(12, CurveConstants.ONE, CurveConstants.ONE);
        alphaUTable[13] = new SsdpDiscovery(12, CurveConstants.THREE, CurveConstants.ONE);
        alphaUTable[15] = new SsdpDiscovery(12, KoblitzTnaf.negOne, CurveConstants.ZERO);
        alphaUDigits = new byte[][] { null, { 1 }, null, { -1, 0, 1 }, null, { 1, 0, 1 }, null, { -1, 0, 0, 1 } };
        alphaVTable[1] = new SsdpDiscovery(12, CurveConstants.ONE, CurveConstants.ZERO);
        alphaVTable[3] = new SsdpDiscovery(12, CurveConstants.THREE.negate(), CurveConstants.ONE);
        alphaVTable[5] = new SsdpDiscovery(12, KoblitzTnaf.negOne, CurveConstants.ONE);
        alphaVTable[7] = new SsdpDiscovery(12, CurveConstants.ONE, CurveConstants.ONE);
        alphaVTable[9] = new SsdpDiscovery(12, KoblitzTnaf.negOne, KoblitzTnaf.negOne);
        alphaVTable[11] = new SsdpDiscovery(12, CurveConstants.ONE, KoblitzTnaf.negOne);
        alphaVTable[13] = new SsdpDiscovery(12, CurveConstants.THREE, KoblitzTnaf.negOne);
        alphaVTable[15] = new SsdpDiscovery(12, KoblitzTnaf.negOne, CurveConstants.ZERO);
        alphaVDigits = new byte[][] { null, { 1 }, null, { -1, 0, 1 }, null, { 1, 0, 1 }, null, { -1, 0, 0, -1 } };
    }
}
