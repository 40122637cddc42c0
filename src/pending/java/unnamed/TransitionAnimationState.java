/*
 * runAnimation and reset are the entry points. runAnimation launches the run coroutine when not
 * already animating and both a start anchor and a drawer exist; failing that, a settled state
 * snaps the drawer to progress 1 and launches the finish block. reset clears whichever of the
 * preparing, animating and settled flags is set and launches a matching stop coroutine for each.
 * It then zeroes the offset, hands the drawer to callbacks.release and drops all three anchors.
 */
package unnamed;

/**
 * Holds the state flags, offsets and animations of a transition and launches the
 * coroutines that drive them.
 */
public final class TransitionAnimationState {

    public final HasState scope;
    public final Callback callbacks;
    public final TaskDispatcher2 motionProvider;

    public final MutableState2 isPreparing;
    public final MutableState2 isAnimating;
    public final MutableState2 settledState;
    public final MutableState2 isVisible;

    public AnchorValue startAnchor;
    public AnchorValue targetAnchor;
    public AnchorValue endAnchor;

    public boolean isActive;
    public long unsetOffset;
    public long dragStartOffset;

    public final AnimationState offsetAnimatable;
    public final AnimationState scaleAnimatable;

    public final MutableState2 offsetState;
    public long lastSize;

    public LayerContentsDrawer animation;

    public TransitionAnimationState(
            HasState scope,
            Callback callbacks,
            TaskDispatcher2 motionProvider
    ) {
        this.scope = scope;
        this.callbacks = callbacks;
        this.motionProvider = motionProvider;

        this.isPreparing = UiHelpers.createMutableState(false);
        this.isAnimating = UiHelpers.createMutableState(false);
        this.settledState = UiHelpers.createMutableState(false);
        this.isVisible = UiHelpers.createMutableState(false);

        // The same constant is restored by reset and also starts lastSize.
        this.unsetOffset = 9223372034707292159L;
        this.dragStartOffset = 0;

        // Without callbacks the drawer stays null, so runAnimation can never launch the run
        // coroutine.
        this.animation = (callbacks != null)
                ? callbacks.createAnimation()
                : null;

        PackedOffset defaultOffset = new PackedOffset(0L);
        // The offset animation starts at a zero PackedOffset and the scale animation below starts
        // at 1.0f.
        this.offsetAnimatable = new AnimationState(
                defaultOffset,
                UiComposables.iconSpecPairL,
                null,
                12
        );

        this.scaleAnimatable = new AnimationState(
                1.0f,
                UiComposables.iconSpecPairF,
                null,
                12
        );

        this.offsetState = UiHelpers.createMutableState(new PackedOffset(0L));

        this.lastSize = 9223372034707292159L;
    }

    public final void runAnimation() {
        LayerContentsDrawer localAnimation = this.animation;
        AnchorValue localStart = this.startAnchor;
        Boolean animating = (Boolean) this.isAnimating.getValue();

        if (!animating.booleanValue() && localStart != null && localAnimation != null) {
            // Raised before the launch, so a second call while the coroutine runs fails the
            // not-animating test.
            this.setAnimating(true);

            boolean settled = this.isSettled();
            // Example: not settled gives progress reset to 0 and fromCompleted true; settled
            // leaves progress as is and passes false.
            boolean fromCompleted = !settled;
            if (!settled) {
                localAnimation.setProgress(0.0f);
            }

            AppUtils2.startCoroutine(
                    scope,
                    null,
                    new RunAnimationCoroutine(
                            fromCompleted,
                            this,
                            localStart,
                            localAnimation,
                            null
                    ),
                    3
            );
        } else if (this.isSettled()) {
            if (localAnimation != null) {
                localAnimation.setProgress(1.0f);
            }
            AppUtils2.startCoroutine(
                    scope,
                    null,
                    new FinishAnimationBlock(this, null),
                    3
            );
        }
    }

    public final boolean isSettled() {
        // Unboxes the state value; it starts false from the constructor.
        return (Boolean) this.settledState.getValue();
    }

    public final void reset() {
        Boolean preparing = (Boolean) this.isPreparing.getValue();
        if (preparing.booleanValue()) {
            // Each flag is cleared before its stop coroutine is launched, so that coroutine sees
            // it already off.
            this.setPreparing(false);
            AppUtils2.startCoroutine(
                    this.scope,
                    null,
                    new StopPreparingBlock(this, null),
                    3
            );
        }

        preparing = (Boolean) this.isAnimating.getValue();
        if (preparing.booleanValue()) {
            this.setAnimating(false);
            AppUtils2.startCoroutine(
                    this.scope,
                    null,
                    new StopAnimatingBlock(this, null),
                    3
            );
        }

        if (this.isSettled()) {
            this.setSettled(false);
            AppUtils2.startCoroutine(
                    this.scope,
                    null,
                    new StopSettledCoroutine(this, null),
                    3
            );
        }

        // Offset and the unset marker go back to their constructor values.
        this.isActive = false;
        this.setOffset(0L);
        this.unsetOffset = 9223372034707292159L;

        LayerContentsDrawer animation = this.animation;
        if (animation != null) {
            Callback callback = this.callbacks;
            if (callback != null) {
                // The drawer goes back to callbacks only when both exist; it is dropped below
                // either way, so runAnimation stays idle until a new drawer is assigned.
                callback.release(animation);
            }
        }

        this.animation = null;
        this.startAnchor = null;
        this.endAnchor = null;
        this.targetAnchor = null;
    }

    public final void setAnimating(boolean value) {
        this.isAnimating.setValue(value);
    }

    public final void setSettled(boolean value) {
        this.settledState.setValue(value);
    }

    public final void setPreparing(boolean value) {
        this.isPreparing.setValue(value);
    }

    public final void setOffset(long value) {
        // Each call stores a new PackedOffset wrapper in offsetState.
        PackedOffset pack = new PackedOffset(value);
        this.offsetState.setValue(pack);
    }
}
