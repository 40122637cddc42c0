/*
 * A Flow that emits a single LifecycleEvent.START to the collector. It passes the suspension
 * marker up if emit suspends, and returns Unit otherwise.
 */
package unnamed;

public final class StartSuspendAction implements Flow {
    @Override
    public final Object invoke(FlowCollector2 flowCollector2, StateSink continuation) {
        Object objEmit = flowCollector2.emit(LifecycleEvent.START, continuation);
        if (objEmit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objEmit;
        }
        return Unit.INSTANCE;
    }
}
