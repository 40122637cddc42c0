/*
 * Fling handler that runs each fling in the coroutine context taken from NodeFactoriesKt.recycler
 * at construction. Each fling is started undispatched through AppUtils2.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Executa o fling dentro do contexto configurado. */
public final class FlowDelegate implements FlingHandler {

    public final FloatBoundary context;
    public FlingSource source;

    public FlowDelegate(final FlingSource source) {
        this.context = NodeFactoriesKt.recycler;
        this.source = source;
    }

    @Override
    public final Object emitValue(final FlingRunner runner, final float velocity, final Continuation continuation) {
        // The continuation object carries the velocity, this handler and the runner. The caller's
        // continuation is passed straight through, so this call returns or suspends just as
        // withContextUndispatched does.
        return AppUtils2.withContextUndispatched(this.context, new PerformFlingContinuation(velocity, this, runner, null), continuation);
    }
}
