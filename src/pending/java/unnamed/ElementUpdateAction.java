/*
 * Forwards each Long it receives, with the RequestInfo in holder and the captured threshold,
 * animation, spec and onEnd, to SharedUiUtils.updateAnimationState, then returns Unit.
 */
package unnamed;

public final class ElementUpdateAction implements ValueMapper {
    public final ObjectRef holder;
    public final float threshold;
    public final TimeBound animation;
    public final FlowCollector spec;
    public final ValueMapper onEnd;

    public ElementUpdateAction(ObjectRef holder, float threshold, TimeBound animation, FlowCollector spec, ValueMapper onEnd) {
        this.holder = holder;
        this.threshold = threshold;
        this.animation = animation;
        this.spec = spec;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing and a non-Long fails the cast.
        long cl = (Long) obj;
        // holder.element is read on every call, so whatever it holds then is used.
        Object element = holder.element;
        RequestInfo requestInfo = (RequestInfo) element;
        SharedUiUtils.updateAnimationState(requestInfo, cl, threshold, animation, spec, onEnd);
        return Unit.INSTANCE;
    }
}
