/*
 * Maps a Mode to the stored target value, possibly reshaped by a mapper from the owning
 * ModeProvider, and returns it in a LongHolder.
 */
package unnamed;

public final class TargetTimeMapper extends ArityFunction implements ValueMapper {
    final ModeProvider outer;
    final long $target;

    public TargetTimeMapper(ModeProvider animatedContentMeasurePolicy, long j) {
        super(1);
        this.outer = animatedContentMeasurePolicy;
        this.$target = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Mode mode = (Mode) obj;
        ModeProvider animatedContentMeasurePolicy = this.outer;
        long j = this.$target;
        animatedContentMeasurePolicy.getClass();
        int ordinal = mode.ordinal();
        // Ordinal 0 runs the target through the primary mode's changeSize mapper and ordinal 2
        // through the secondary mode's mapper. Ordinal 1 passes the target through unchanged.
        if (ordinal == 0) {
            ChangeSizeModifier changeSizeModifier2 = ((PrimaryModeHolder) animatedContentMeasurePolicy.primaryMode).data.changeSize;
            // A missing changeSize or mapper leaves the target as given.
            if (changeSizeModifier2 != null) {
                ValueMapper valueMapper = changeSizeModifier2.sizeMapper;
                if (valueMapper != null) {
                    j = ((LongHolder) valueMapper.invoke(new LongHolder(j))).value;
                }
            }
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                // Any other ordinal reports noBranchMatched and returns null if that call returns.
                WhenErrors.noBranchMatched();
                return null;
            }
            ChangeSizeModifier changeSizeModifier = ((SecondaryModeHolder) animatedContentMeasurePolicy.secondaryMode).data.changeSize;
            if (changeSizeModifier != null) {
                ValueMapper valueMapper2 = changeSizeModifier.sizeMapper;
                if (valueMapper2 != null) {
                    j = ((LongHolder) valueMapper2.invoke(new LongHolder(j))).value;
                }
            }
        }
        return new LongHolder(j);
    }
}
