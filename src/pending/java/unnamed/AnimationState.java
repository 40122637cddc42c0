/*
 * Holds an animation's current value, its velocity as a vector, two frame timestamps and a running
 * flag. The value lives in a mutable state holder that getValue reads. The converter translates
 * between values and velocity vectors in both directions. The convenience constructor starts both
 * timestamps at Long.MIN_VALUE and isRunning at false.
 */
package unnamed;

public final class AnimationState implements ReadableState {
    public final VectorConverter converter;
    public long finishedTimeNanos;
    public long lastFrameTimeNanos;
    public SessionInfo velocityVector;
    public final MutableState2 valueHolder;
    public boolean isRunning;

    public AnimationState(VectorConverter converter, Object initialValue, SessionInfo initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueHolder = UiHelpers.createMutableState(initialValue);
        SessionInfo velocity;
        // A supplied velocity goes through VectorUtils.copyVector. Without one, the vector is
        // derived from the initial value through the converter and then reset.
        if (initialVelocity != null) {
            velocity = VectorUtils.copyVector(initialVelocity);
        } else {
            velocity = (SessionInfo) converter.toVector.invoke(initialValue);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Converts the stored vector back to a value on every call, so the result tracks the current
     * velocityVector.
     */
    public final Object getVelocity() {
        return this.converter.fromVector.invoke(this.velocityVector);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimationState(value=");
        sb.append(this.valueHolder.getValue());
        sb.append(", velocity=");
        sb.append(getVelocity());
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", lastFrameTimeNanos=");
        sb.append(this.lastFrameTimeNanos);
        sb.append(", finishedTimeNanos=");
        sb.append(this.finishedTimeNanos);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object getValue() {
        return this.valueHolder.getValue();
    }

    // Bit 4 of the mask means that no initial velocity was given.
    public AnimationState(VectorConverter converter, Object initialValue, SessionInfo initialVelocity, int defaultsMask) {
        // Example: with a mask of 4, initialVelocity is ignored and null is passed, so the
        // velocity vector is built from initialValue.
        this(converter, initialValue, (defaultsMask & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
