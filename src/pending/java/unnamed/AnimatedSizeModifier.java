/*
 * Sizes and places a child so that its width and left edge follow the bounds of the tab at
 * selectedIndex in sizeState's list, animating changes. On the first measure for each value it
 * only records that value: targetHeight holds the width and targetWidth holds the left edge. Later
 * measures lazily build an AnimatableValue seeded from that record and launch a coroutine on the
 * node's scope when the animated value differs from the new target. The child is then measured at
 * the animated width and placed at the animated offset.
 */
package unnamed;

import java.util.List;

public final class AnimatedSizeModifier extends ModifierNodeBase implements IntrinsicMeasurer {

    public int selectedIndex;
    public StateValue sizeState;
    public SpecConfig animationSpec;
    public DensityUnit targetWidth;
    public AnimatableValue widthAnimation;
    public DensityUnit targetHeight;
    public AnimatableValue heightAnimation;

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {

        SessionRegistry managedContentObserver = UiComposables.iconSpecPairH;
        var sizeState = this.sizeState;
        // An empty tab list gives a zero-size layout with nothing placed, and it keeps
        // get(selectedIndex) from running on an empty list.
        if (((List)sizeState.getValue()).isEmpty()) {
            return measureScope.layout(0, 0, EmptyLines.INSTANCE, new EmptyPlacement(3));
        } else {
            float width = ((TabBounds)((List)sizeState.getValue()).get(this.selectedIndex)).width;
            var target = this.targetHeight;

            AnimatableValue animatable;
            if (target != null) {
                animatable = this.heightAnimation;
                if (animatable == null) {
                    animatable = new AnimatableValue(target, managedContentObserver, null, 12);
                    this.heightAnimation = animatable;
                }

                var animVal = ((DensityUnit)animatable.currentValue.getValue()).value;
                // The animation is launched only when the values differ, so an unchanged tab does
                // not restart it on every measure; moving from a tab 80 wide to one 64 wide starts
                // an animation from 80 toward 64.
                if (!DensityUnit.isSame(width, animVal)) {
                    CoroutineLauncher.launch(this.getCoroutineScope(), null, new AnimateWidthTask(animatable, width, this, null), 3);
                }
            } else {
                // targetHeight is written only here, and afterwards it serves just as the starting
                // value of the animation built on the next measure.
                this.targetHeight = new DensityUnit(width);
            }
            float offset = ((TabBounds)((List)sizeState.getValue()).get(this.selectedIndex)).left;

            target = this.targetWidth;
            if (target != null) {
                animatable = this.widthAnimation;
                if (animatable == null) {
                    animatable = new AnimatableValue(target, managedContentObserver, null, 12);
                    this.widthAnimation = animatable;
                }
                var animVal = ((DensityUnit)animatable.currentValue.getValue()).value;
                if (!DensityUnit.isSame(offset, animVal)) {
                    CoroutineLauncher.launch(getCoroutineScope(), null, new AnimateOffsetTask(animatable, offset, this, null), 3);
                }
            } else {
                targetWidth = new DensityUnit(offset);
            }

            // Update offset based on layout direction
            float updatedOffset;
            if (measureScope.getLayoutDirection() == LayoutDir.Ltr) {
                updatedOffset = (widthAnimation != null)?((DensityUnit)widthAnimation.getValue()).value: offset;
            } else {
                updatedOffset = (widthAnimation != null)?((DensityUnit)widthAnimation.getValue()).value: offset;
                // In right-to-left layout the same offset is used negated, so an offset of 96 is
                // placed at -96.
                updatedOffset = -updatedOffset;
            }

            // Update width based on height animation
            float updatedWidth = (heightAnimation != null)?((DensityUnit)heightAnimation.getValue()).value: width;
            // The constraints are rebuilt from the incoming ones with the rounded animated width
            // in both width arguments, so the child's width tracks the animation rather than the
            // final target.
            LayoutBox child = measurable.fetchAt(ConstraintsUtil.copyWith(measureScope.roundToPx(updatedWidth), constraints, measureScope.roundToPx(updatedWidth), 0, 0, 12));

            return measureScope.layout(child.width, child.height, EmptyLines.INSTANCE, new PlaceAction(child, measureScope, updatedOffset, 2));
        }
    }
}
