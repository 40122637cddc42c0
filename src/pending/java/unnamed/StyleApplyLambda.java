/*
 * Copies the layer properties of the captured LayerModifierNode into the LayerScope passed to
 * invoke, returning Unit. Most go through scope setters; rotationZ, cameraDistance, compositing
 * strategy and blend mode are written directly, each only when the value differs and with its own
 * dirty bit ORed into dirtyFlags, so unchanged values leave the scope unmarked.
 */
package unnamed;

public final class StyleApplyLambda extends ArityLambda implements ValueMapper {
    final LayerModifierNode this$0;

    public StyleApplyLambda(LayerModifierNode node) {
        super(1);
        this$0 = node;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope scope = (LayerScope) obj;
        scope.setScaleX(this$0.scaleX);
        scope.setScaleY(this$0.scaleY);
        scope.setAlpha(this$0.alpha);
        this$0.getClass();
        this$0.getClass();
        scope.setShadowElevation(this$0.shadowElevation);
        this$0.getClass();
        this$0.getClass();
        LayerModifierNode style = this$0;
        float rotation = style.rotationZ;
        // Floats are compared with !=, so a NaN rotation or distance counts as changed and sets
        // the dirty bit on every call.
        if (scope.rotationZ != rotation) {
            scope.dirtyFlags |= 1024;
            scope.rotationZ = rotation;
        }
        float distance = style.cameraDistance;
        if (scope.cameraDistance != distance) {
            scope.dirtyFlags |= 2048;
            scope.cameraDistance = distance;
        }
        scope.setTransformOrigin(style.transformOrigin);
        scope.setShape(this$0.shape);
        scope.setClip(this$0.clip);
        this$0.getClass();
        scope.setAmbientShadowColor(this$0.ambientShadowColor);
        scope.setSpotShadowColor(this$0.spotShadowColor);
        this$0.getClass();
        // Compositing strategy is reset to 0 whatever the node holds, and marked dirty only when
        // it was something else.
        if (scope.compositingStrategy != 0) {
            scope.dirtyFlags |= 0x8000;
            scope.compositingStrategy = 0;
        }
        LayerModifierNode current = this$0;
        int mode = current.blendMode;
        if (scope.blendMode != mode) {
            scope.dirtyFlags |= 524288;
            scope.blendMode = mode;
        }
        current.getClass();
        return Unit.INSTANCE;
    }
}
