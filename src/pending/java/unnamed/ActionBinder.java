/*
 * Collects effect entries into an IntervalList returned by getEffectQueue, and records in
 * hasCallback whether any entry came with a timing key.
 */
package unnamed;

public final class ActionBinder extends TypefaceListener {
    public final LayoutProvider layoutProvider = new LayoutProvider(this);
    public final IntervalList effectQueue = new IntervalList(5, (byte) 0);
    public boolean hasCallback;
    public static final ConstantLambda noOpHandler = new ConstantLambda(25);

    public ActionBinder(ValueMapper trackingState) {
        // Field initializers have already run, so the mapper can add entries to effectQueue while
        // the constructor is still in progress.
        trackingState.invoke(this);
    }

    public final void addEffect(String key, ItemCounter timeKey, String label, ComposableLambda composable) {
        // A null timeKey falls back to the shared noOpHandler and leaves hasCallback unchanged;
        // once hasCallback is set, it is never reset.
        BinaryFunction invoke = timeKey != null ? (BinaryFunction) new ActionOrMapFunction(0, timeKey) : noOpHandler;
        IntervalList intervalList = this.effectQueue;
        EffectEntry effects = new EffectEntry(new CapturedValueLambda(key, 6), invoke, new CapturedTextLambda(label, 24), new ComposableLambda(-291643851, new ComposableWrapper(composable, 1), true));
        intervalList.add(1, effects);
        if (timeKey != null) {
            this.hasCallback = true;
        }
    }

    public final void addEffectAt(int i, ValueMapper currentState, ValueMapper healthState, ComposableLambda composable) {
        // Unlike addEffect, this stores the caller's mappers and composable as given, uses
        // noOpHandler and does not touch hasCallback.
        EffectEntry invoke = new EffectEntry(currentState, noOpHandler, healthState, composable);
        IntervalList intervalList = this.effectQueue;
        intervalList.add(i, invoke);
    }

    @Override
    public final IntervalList getEffectQueue() {
        return this.effectQueue;
    }
}
