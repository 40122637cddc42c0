/*
 * Maps a target state to a PackedSize. For the size animation's current target it returns
 * owner.measuredSize, or currentSize while measuredSize still equals the sentinel constant. For
 * any other target it returns the stored size state's value, or 0 when none is stored.
 */
package unnamed;

public final class SizeLambda extends ArityFunction implements ValueMapper {
    final SizeTransitionNode owner;

    final long currentSize;

    public SizeLambda(SizeTransitionNode owner, long currentSize) {
        super(1);
        this.owner = owner;
        this.currentSize = currentSize;
    }

    @Override
    public final Object invoke(Object target) {
        SizeTransitionNode owner = this.owner;
        long weight;

        if (UiComposables.equalsNullSafe(target, owner.sizeAnimation.currentTarget())) {
            long target1 = currentSize;
            weight = PackedSize.isSame(owner.measuredSize, -9223372034707292160L) ? target1 : owner.measuredSize;
        } else {
            StateValue state = (StateValue)owner.sizeAnimation.sizes.get(target);
            weight = state != null ? ((PackedSize)state.getValue()).packed : 0;
        }
        return new PackedSize(weight);
    }
}
