/*
 * Lifecycle callback that starts work on one event and stops it on another. On startEvent, it
 * passes an AwaitTimerTick built from viewModelContext and content to CoroutineLauncher.launch in
 * coroutineScope, keeping the returned value in jobHolder.element. On stopEvent, it calls d(null)
 * on that element and clears it. On ON_DESTROY, it invokes destroyAction.
 */
package unnamed;

public final class LifecycleObserverLauncher implements ws2 {
    public final LifecycleEvent startEvent;
    public final sg4 jobHolder;
    public final HasState coroutineScope;
    public final LifecycleEvent stopEvent;
    public final CaptureCallback destroyAction;
    public final ViewModelContext viewModelContext;
    public final BinaryFunction content;

    public LifecycleObserverLauncher(
            LifecycleEvent lifecycleEvent,
            sg4 objectRef,
            HasState capturedCoroutineScope,
            LifecycleEvent lifecycleEvent2,
            CaptureCallback captureCallback,
            ViewModelContext viewModelContext,
            BinaryFunction binaryFunction) {
        this.startEvent = lifecycleEvent;
        this.jobHolder = objectRef;
        this.coroutineScope = capturedCoroutineScope;
        this.stopEvent = lifecycleEvent2;
        this.destroyAction = captureCallback;
        this.viewModelContext = viewModelContext;
        this.content = binaryFunction;
    }

    @Override
    public final void e(ys2 source, LifecycleEvent event) {
        LifecycleEvent eventStart = this.startEvent;
        sg4 jobRef = this.jobHolder;
        if (event == eventStart) {
            AwaitTimerTick continuation = new AwaitTimerTick(this.viewModelContext, this.content, null);
            jobRef.element = CoroutineLauncher.launch(this.coroutineScope, null, continuation, 3);
            // Returning here means that if startEvent were ON_DESTROY, the destroy action would
            // never run.
            return;
        }
        if (event == this.stopEvent) {
            rg2 job = (rg2) jobRef.element;
            if (job != null) {
                // The element is null when a stop arrives without an earlier start, and then
                // nothing is called.
                job.d(null);
            }
            // A second start without a stop in between overwrites the element, and the earlier
            // value is no longer held.
            jobRef.element = null;
        }
        // Checked after the stop branch, so if stopEvent is ON_DESTROY both run, stop first.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.destroyAction.invoke(ec6.a);
        }
    }
}
