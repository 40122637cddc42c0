/*
 * Flow operator that carries a three-argument transform. e rebuilds the operator over the same
 * upstream this.v with a new context, an int and an overflow mode. h runs a CollectEffectBlock for
 * the given collector through FillMaxSizeKt.z.
 */
package unnamed;

public final class SuspendingEffectAction extends FlowOperatorBase {

    public final TripleArgFunction transform;

    public SuspendingEffectAction(TripleArgFunction tripleArgFunction, vl1 flow, mr0 coroutineContext, int i, OverflowMode overflowMode) {
        super(flow, coroutineContext, i, overflowMode);
        this.transform = tripleArgFunction;
    }

    @Override
    public final FusedFlowBase e(mr0 coroutineContext, int i, OverflowMode overflowMode) {
        // Only the context, the int and the overflow mode change; the transform and the upstream
        // are reused.
        return new SuspendingEffectAction(this.transform, this.v, coroutineContext, i, overflowMode);
    }

    @Override
    public final Object h(FlowCollector2 flowCollector2, StateSink stateSink) {
        Object objZ = FillMaxSizeKt.z(new CollectEffectBlock(this, flowCollector2, null), stateSink);
        // Passes the suspended marker through when the call suspends, and returns ec6.a when it
        // completes directly.
        return objZ == wr0.COROUTINE_SUSPENDED ? objZ : ec6.a;
    }
}
