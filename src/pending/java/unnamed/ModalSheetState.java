/*
 * Tracks a sheet's position among hidden, partially expanded and expanded, and animates it between
 * them through a DraggableAnchorState. Each move method asks stateHolder whether the target is
 * allowed. It then calls animateTo with an anchor motion spec and passes COROUTINE_SUSPENDED back
 * so callers can suspend. Construction fails when partial expansion is skipped yet requested as
 * the starting position.
 */
package unnamed;

public final class ModalSheetState {



    public ModalSheetState(
            boolean skipPartiallyExpanded,
            NoArgFunction density,
            NoArgFunction velocityThreshold,
            SheetPosition initialValue,
            ValueMapper stateHolder) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.stateHolder = stateHolder;
        if (skipPartiallyExpanded && initialValue == SheetPosition.PartiallyExpanded) {
            Failures.illegalArgument("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }

        this.anchoredValue = DefaultResolver.INSTANCE;
        this.animatable = new DraggableAnchorState(initialValue, new ProviderLambda(density, 5), velocityThreshold, new TaskDispatcher(this, 12), stateHolder);
        // Both motion specs start empty and are public, so callers may replace them before
        // animating.
        this.expandedAnchor = FieldElement.createEmptyStyle();
        this.hiddenAnchor = FieldElement.createEmptyStyle();
    }

    public final boolean skipPartiallyExpanded;
    public final DraggableAnchorState animatable;

    public MotionSpec expandedAnchor;
    public MotionSpec hiddenAnchor;
    public Resolver anchoredValue;
    public final ValueMapper stateHolder;


    /**
     * Any position other than Hidden, partial expansion included, counts as visible.
     */
    public final boolean isVisible(){
        return animatable.currentValueState.getValue() != SheetPosition.Hidden;
    }

    public final Object show(CoroutineStep suspendLambda) {
        // Prefers the partial position when the current anchors define it, otherwise opens fully.
        SheetPosition target = animatable.getAnchors().positions.containsKey(SheetPosition.PartiallyExpanded) ? SheetPosition.PartiallyExpanded : SheetPosition.Expanded;

        // stateHolder acts as a confirm gate: its result must be a Boolean, and false leaves the
        // sheet where it is and returns VoidResult.INSTANCE.
        if((Boolean) stateHolder.apply(target)) {
            Object animationResult = ModalSheetState.animateTo(this, target, this.expandedAnchor, suspendLambda);
            if (animationResult == SuspendMarker.COROUTINE_SUSPENDED) return animationResult;
        }
        return VoidResult.INSTANCE;
    }

    public final Object expand(CoroutineStep suspendLambda) {
        SheetPosition target = SheetPosition.Expanded;

        if((Boolean) stateHolder.apply(target)) {
            Object animationResult = ModalSheetState.animateTo(this, target, this.expandedAnchor, suspendLambda);
            if (animationResult == SuspendMarker.COROUTINE_SUSPENDED) return animationResult;
        }
        return VoidResult.INSTANCE;
    }

    public final Object hide(CoroutineStep suspendLambda) {
        SheetPosition target = SheetPosition.Hidden;

        if((Boolean) stateHolder.apply(target)) {
            Object animationResult = ModalSheetState.animateTo(this, target, this.hiddenAnchor, suspendLambda);
            if (animationResult == SuspendMarker.COROUTINE_SUSPENDED) return animationResult;
        }
        return VoidResult.INSTANCE;
    }

    public final Object partialExpand(CoroutineStep suspendLambda) {
        // With skipPartiallyExpanded set, this reports an illegal state through Failures and
        // returns null instead of animating.
        if (!this.skipPartiallyExpanded) {
            if((Boolean) stateHolder.apply(SheetPosition.PartiallyExpanded)) {
                Object animationResult = ModalSheetState.animateTo(this, SheetPosition.PartiallyExpanded, this.hiddenAnchor, suspendLambda);
                if (animationResult == SuspendMarker.COROUTINE_SUSPENDED) return animationResult;
            }
        } else {
            Failures.illegalState("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            return null;
        }
        return VoidResult.INSTANCE;
    }

    public static Object animateTo(ModalSheetState sheetState, SheetPosition targetValue, MotionSpec anchor, CoroutineStep confirmValueChange) {
        // Despite its name this holds the sheet's current offset, read before the animation starts
        // and handed to the animation block.
        float targetOffset = sheetState.animatable.offsetState.floatValue();

        DraggableAnchorState animatable = sheetState.animatable;
        SheetAnimationBlock block = new SheetAnimationBlock(sheetState, targetOffset, anchor, null);
        // Only the suspended marker is passed through; any other result becomes
        // VoidResult.INSTANCE.
        return animatable.animateTo(targetValue, DragPriority.Default, block, confirmValueChange) == SuspendMarker.COROUTINE_SUSPENDED ? SuspendMarker.COROUTINE_SUSPENDED : VoidResult.INSTANCE;
    }
}
