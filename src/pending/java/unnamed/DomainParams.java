/*
 * An immutable group of three big integers plus a curve, compared and hashed by the integers only,
 * so two instances with different curves but equal numbers are equal.
 */
package unnamed;

import java.math.BigInteger;

public final class DomainParams implements Marker {
    public final BigInteger generator;
    public final BigInteger modulus;
    public final BigInteger exponent;
    public final CurveDomain curve;

    /**
     * The arguments map out of order: x is the modulus, y the exponent and z the generator.
     */
    public DomainParams(BigInteger x, BigInteger y, BigInteger z, CurveDomain cv) {
        this.generator = z;
        this.modulus = x;
        this.exponent = y;
        this.curve = cv;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DomainParams)) {
            return false;
        }

        DomainParams dp = (DomainParams) obj;

        if (!dp.modulus.equals(modulus) || !dp.exponent.equals(exponent) || !dp.generator.equals(generator)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return modulus.hashCode() ^ exponent.hashCode() ^ generator.hashCode();
    }
}
