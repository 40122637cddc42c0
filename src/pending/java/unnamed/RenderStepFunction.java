/*
 * Stores two offsets, a flag mask and a timestamp, which invoke passes to
 * EncodedKeyFactory.renderStep with only the flags altered.
 */
package unnamed;

/**
 * Re-invokes the render step with the captured arguments.
 */
public final class RenderStepFunction implements BinaryFunction {

    public final float xOffset;
    public final long timestamp;
    public final float yOffset;
    public final int flags;

    public RenderStepFunction(float xOffset, float yOffset, int flags, long timestamp) {
        super();
        this.xOffset = xOffset;
        this.timestamp = timestamp;
        this.yOffset = yOffset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        // scope must be a UiComposer and changed an Integer, or the casts throw.
        UiComposer composer = (UiComposer)scope;
        ((Integer)changed).intValue();
        // Bit 1 is set before BitmaskKt.updateFlags; for example, flags 4 gives it 5.
        int updatedFlags = BitmaskKt.updateFlags(flags | 1);
        EncodedKeyFactory.renderStep(xOffset, yOffset, updatedFlags, timestamp, composer);
        return UnitValue.INSTANCE;
    }
}
