package unnamed;

public final class SizeTransform extends ArityFunction implements ValueMapper {
    final ValueMapper targetHeight;

    public SizeTransform() {
        super(1);
        this.targetHeight = SizeLambdas.defaultTargetHeight;
    }

    /**
     * Example: width 100 and height 50 pack to (100 << 32) | 50. Only the 50 is passed to
     * targetHeight.
     */
    @Override
    public final Object map(Object obj) {
        long j = ((PackedSize) obj).packed;
        // Replaces the low 32 bits (height) and keeps the high 32 bits (width).
        return new PackedSize((((Number) this.targetHeight.map((int) (j & 4294967295L))).intValue() & 4294967295L) | (((long) ((int) (j >> 32))) << 32));
    }
}
