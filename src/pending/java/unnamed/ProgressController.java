/*
 * Implements DeltaConsumer by wrapping a DeltaThrottle built around an ActionCallback that refers
 * back to this controller, plus several IntStateHolder values seeded by the constructor. consume
 * and isActive forward straight to the throttle, while isEnabled and isBusy read two lazily
 * wrapped ComparisonSupplier blocks that also receive this controller.
 */
package unnamed;

public final class ProgressController implements DeltaConsumer {

    public static final MultiHolder FACTORY;

    public final IntStateHolder fastQueue;
    public final IntStateHolder slowQueue;
    public final IntStateHolder pendingQueue;
    public final InteractionSourceImpl counter;
    public final IntStateHolder maxQueue;
    public final DeltaThrottle throttle;
    public final SnapshotStateObject enabledLazy;
    public final SnapshotStateObject busyLazy;
    public float currentValue;

    static {
        // FACTORY is built once, at class load, from this saver and restorer pair.
        SaverLambda saver = new SaverLambda(23, (byte) 0);
        RestorerLambda restorer = new RestorerLambda(24);
        FACTORY = new MultiHolder(22, saver, restorer);
    }

    public ProgressController(int initial) {
        this.fastQueue = new IntStateHolder(initial);
        this.slowQueue = new IntStateHolder(0);
        this.pendingQueue = new IntStateHolder(0);
        this.counter = new InteractionSourceImpl();
        // maxQueue starts at Integer.MAX_VALUE, slowQueue and pendingQueue at zero, and fastQueue
        // at the constructor argument.
        this.maxQueue = new IntStateHolder(Integer.MAX_VALUE);
        this.throttle = new DeltaThrottle(new ActionCallback(this, 16));
        this.enabledLazy = UiHelpers.newWrappedBlock(new ComparisonSupplier(this, 0));
        this.busyLazy = UiHelpers.newWrappedBlock(new ComparisonSupplier(this, 1));
    }

    @Override
    public final boolean isActive() {
        return this.throttle.isActive();
    }

    @Override
    public final boolean isBusy() {
        // The cast unboxes the block's value, so it must yield a non-null Boolean.
        return (Boolean) this.busyLazy.getValue();
    }

    @Override
    public final Object run(RunPriority priority, BinaryFunction block, AbstractContinuation continuation) {
        Object result = this.throttle.run(priority, block, continuation);
        // Only the COROUTINE_SUSPENDED marker passes through; any other throttle result is
        // replaced by the unit value, so callers see either suspension or completion.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) this.enabledLazy.getValue();
    }

    @Override
    public final float consume(float value) {
        return this.throttle.consume(value);
    }
}
