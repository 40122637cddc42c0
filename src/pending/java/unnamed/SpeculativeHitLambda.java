/*
 * Zero-argument action that captures one pointer hit test and, when run, asks the host to dispatch
 * it starting from the node nearest the speculative hit of the source's node kind. The trailing
 * false is always passed in that call.
 */
package unnamed;

public final class SpeculativeHitLambda extends ArityFunction implements Action {
    final Speculator host;
    final BaseNode2 speculativeHit;
    final HitTestSource hitTestSource;
    final long pointerPosition;
    final HitTestResultHolder hitTestResult;
    final int pointerType;
    final boolean isInLayer;
    final float distanceFromEdge;

    public SpeculativeHitLambda(Speculator host, BaseNode2 speculativeHit, HitTestSource hitTestSource, long pointerPosition, HitTestResultHolder hitTestResult, int pointerType, boolean isInLayer, float distanceFromEdge) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.host = host;
        this.speculativeHit = speculativeHit;
        this.hitTestSource = hitTestSource;
        this.pointerPosition = pointerPosition;
        this.hitTestResult = hitTestResult;
        this.pointerType = pointerType;
        this.isInLayer = isInLayer;
        this.distanceFromEdge = distanceFromEdge;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        this.host.dispatchHit(HitTestHelpers.findNearestNode(this.speculativeHit, this.hitTestSource.nodeKind()), this.hitTestSource, this.pointerPosition, this.hitTestResult, this.pointerType, this.isInLayer, this.distanceFromEdge, false);
        return Unit.INSTANCE;
    }
}
