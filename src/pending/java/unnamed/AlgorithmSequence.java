/*
 * Two-field ASN.1 sequence made of a version integer and an algorithm holder. They are read from
 * elements 0 and 1 of a parsed sequence and written back in the same order by toASN1Primitive.
 */
package unnamed;

public final class AlgorithmSequence extends Sequence2 {
    public final Integer2 version;
    public final AlgorithmHolder algorithm;

    public AlgorithmSequence(final Sequence3 sequence) {
        this.version = Integer2.q(sequence.t(0));
        this.algorithm = AlgorithmHolder.h(sequence.t(1));
    }

    /**
     * Returns the same instance when given one, and null for null. Any other object is parsed
     * through Sequence3.s into a new instance.
     */
    public static final AlgorithmSequence getInstance(final Object o) {
        if (o instanceof AlgorithmSequence) {
            return (AlgorithmSequence)o;
        }
        if (o != null) {
            return new AlgorithmSequence(Sequence3.s(o));
        }
        return null;
    }

    @Override
    public final Primitive2 toASN1Primitive() {
        final Builder2 builder = new Builder2();
        builder.d(this.version);
        builder.d(this.algorithm);
        final Sequence4 sequence4 = new Sequence4(builder, 0);
        sequence4.v = -1;
        return sequence4;
    }

    public AlgorithmSequence(final AlgorithmHolder algorithm) {
        // Version is always 0 when the object is built from an algorithm alone.
        this.version = new Integer2(0L);
        this.algorithm = algorithm;
    }
}
