/*
 * Flow that collects the wrapped upstream through an UpstreamCollector, which combines the
 * downstream collector, the NotStartCheck and a fresh ElementRef for each collect call.
 */
package unnamed;

public final class FlowCollectAdapter implements Flow {
    public final NotStartCheck collector;
    public final SuspendingEffectAction flow;

    public FlowCollectAdapter(SuspendingEffectAction suspendingEffectAction, NotStartCheck notStartCheck) {
        this.flow = suspendingEffectAction;
        this.collector = notStartCheck;
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector, StateSink stateSink) {
        ElementRef ref = new ElementRef();
        Object result = this.flow.collectInto(new UpstreamCollector(ref, flowCollector, this.collector), stateSink);
        // The suspend marker is passed back unchanged so the caller suspends; any other upstream
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
