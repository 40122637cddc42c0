/*
 * Measure policy that copies the layout direction, density and font scale of the measuring scope
 * into the subcomposition scope, then runs the stored measure block with the given constraints.
 * Outside lookahead, when the state's root has a lookahead root, the block runs in the
 * post-lookahead scope after postLookaheadIndex is reset; otherwise it runs in the main scope
 * after currentIndex is reset. The counter value left after the block, the result and a path flag
 * go to MeasureResultWrapper.
 */
package unnamed;

import java.util.List;

public final class SubcompositionMeasurePolicy extends NamedMeasurePolicy {
    public final SubcompositionState state;
    public final TwoArgFunction measureBlock;

    public SubcompositionMeasurePolicy(SubcompositionState state, TwoArgFunction measureBlock, String name) {
        super(name);
        this.state = state;
        this.measureBlock = measureBlock;
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope measureScope, List list, long constraints) {
        SubcompositionState state = this.state;
        SubcompositionScope scope = state.scope;
        // These are copied before either branch, so the main scope is updated even when the
        // post-lookahead scope does the measuring.
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.getDensity();
        scope.fontScale = measureScope.getFontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        TwoArgFunction block = this.measureBlock;
        // outside lookahead, a root with a lookahead root measures with the post-lookahead scope
        if (!lookingAhead && state.root.lookaheadRoot != null) {
            // Reset to zero before each pass so the index handed to the wrapper counts only from
            // this pass.
            state.postLookaheadIndex = 0;
            LayoutResult result = (LayoutResult) block.invoke(state.postLookaheadScope, new MeasureArgs(constraints));
            int index = state.postLookaheadIndex;
            // The final 0 marks the post-lookahead path; the main path passes 1.
            return new MeasureResultWrapper(result, state, index, result, 0);
        }
        // The main path resets its own counter, leaving postLookaheadIndex unchanged.
        state.currentIndex = 0;
        LayoutResult result = (LayoutResult) block.invoke(scope, new MeasureArgs(constraints));
        int index = state.currentIndex;
        return new MeasureResultWrapper(result, state, index, result, 1);
    }
}
