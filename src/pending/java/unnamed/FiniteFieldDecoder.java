/*
 * Holds the parts of an encodable structure and can turn its type bytes into a binary field
 * description. encode writes the parts as one sequence, and decodeField checks the field
 * polynomial before returning a field. Every failed check calls Preconditions.fail and returns
 * null.
 */
package unnamed;

public final class FiniteFieldDecoder extends EncodableObject {
    public int count;
    public int size;
    public byte[] tag;
    public byte[] type;
    public EncodableValue sequence;
    public byte[] initVector;

    @Override
    public final ConstantNode encode() {
        EncodableVector vector = new EncodableVector();
        // The order of these adds fixes the encoded layout: size, count, type, tag, initVector,
        // then sequence.
        vector.add(new IntegerValue(this.size));
        vector.add(new IntegerValue(this.count));
        vector.add(new OctetStringValue(this.type, 0));
        vector.add(new OctetStringValue(this.tag, 0));
        vector.add(new OctetStringValue(this.initVector, 0));
        vector.add(this.sequence);
        SequenceValue encoded = new SequenceValue(vector, 0);
        encoded.encodedLength = -1;
        return encoded;
    }

    public final BinaryField decodeField() {
        byte[] encoded = this.type;
        BinaryField field = new BinaryField();
        field.degree = 0;
        if (encoded.length != 4) {
            Preconditions.fail("byte array is not an encoded finite field");
            return null;
        } else {
            // The bytes are little-endian: {0x0B, 0, 0, 0} gives 11, and {0, 1, 0, 0} gives 256.
            field.polynomial = (encoded[0] & 255) | (encoded[1] & 255) << 8 | (encoded[2] & 255) << 16 | (encoded[3] & 255) << 24;
            if (field.polynomial == 0) {
                Preconditions.fail("byte array is not an encoded finite field");
                return null;
            } else {
                int power = 2;

                // The field polynomial must share no factor with x^(2^i) + x for i up to half its degree.
                for(int i = 0; i < PolynomialMath.degree(field.polynomial) >>> 1; ++i) {
                    // power starts at 2, which stands for x, and is squared modulo the field
                    // polynomial, so after pass i it holds x^(2^(i+1)).
                    power = PolynomialMath.modMultiply(power, power, field.polynomial);
                    // In GF(2), XOR with 2 subtracts x, which gives x^(2^(i+1)) + x.
                    int gcd = power ^ 2;
                    int remainder;

                    // Euclid's algorithm: when divisor reaches 0, gcd holds the greatest common
                    // divisor.
                    for(int divisor = field.polynomial; divisor != 0; divisor = remainder) {
                        remainder = PolynomialMath.remainder(gcd, divisor);
                        gcd = divisor;
                    }

                    if (gcd != 1) {
                        Preconditions.fail("byte array is not an encoded finite field");
                        return null;
                    }
                }

                // The degree is set only after every pass of the check succeeds.
                field.degree = PolynomialMath.degree(field.polynomial);
                return field;
            }
        }
    }
}
