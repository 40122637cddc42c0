/*
 * Cancels the item's job when its outOfFrame state reads false. When that state is true, or no job
 * is set, nothing happens; the unit value is always returned.
 */
package unnamed;

public final class DeactivateOutOfFrameAction extends BaseLambda implements NullaryFunction {
    final FrameTrackedItem $this_deactivateOutOfFrame;

    public DeactivateOutOfFrameAction(FrameTrackedItem item) {
        super(0);
        this.$this_deactivateOutOfFrame = item;
    }

    @Override
    public final Object invoke() {
        if (!(Boolean)this.$this_deactivateOutOfFrame.outOfFrame.getValue()) {
            JobHandle job = this.$this_deactivateOutOfFrame.job;
            if (job != null) {
                job.cancel();
            }
        }
        return UnitValue.INSTANCE;
    }
}
