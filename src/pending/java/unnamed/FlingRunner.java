/*
 * Turns a fling value into a result: it converts the value to internal units, derives a duration,
 * samples the decay model at it and converts back.
 */
package unnamed;

public final class FlingRunner implements FlingCurve {
    public final DensityProvider scroller;
    public final DecayModel decay;

    public FlingRunner(DensityProvider scroller, DecayModel decay) {
        this.scroller = scroller;
        this.decay = decay;
    }

    @Override
    public final float computeFlingPosition(float initialPosition) {
        // A zero input is never cancelled; a nonzero one throws CancelException once the scroller
        // reports inactive.
        if (Math.abs(initialPosition) != 0.0f && !((Boolean) this.scroller.isActive.invoke()).booleanValue()) {
            throw new CancelException("The fling animation was cancelled", 0);
        }

        long duration = scroller.toDuration(scroller.toInternalUnits(initialPosition));
        return scroller.toVelocity(scroller.fromInternalUnits(decay.valueAt(2, duration)));
    }
}
