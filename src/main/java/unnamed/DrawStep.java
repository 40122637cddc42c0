/*
 * Supplies focus neighbours to Compose: when invoked with a FocusProperties, kind 5 sets the up,
 * right and down targets to the three stored requesters, and every other kind throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Split: kind 5 (the info sheet's Discover item) stands here; the other kinds stand in
// src/pending/java/unnamed/DrawStep.2.java. HandlerRegistry is FocusProperties: attach = up, register = right,
// connect = down.

public final class DrawStep implements Function1 {
    /**
     * Chosen at construction and read on every invoke to pick the branch.
     */
    public final int kind;
    public final FocusRequester first;
    public final FocusRequester second;
    public final FocusRequester third;

    public DrawStep(FocusRequester p1, FocusRequester p2, FocusRequester p3, int i) {
        this.kind = i;
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusRequester third = this.third;
        FocusRequester second = this.second;
        FocusRequester first = this.first;
        // A value that is not a FocusProperties fails here with ClassCastException before any
        // property is set.
        FocusProperties registry = (FocusProperties) value;
        switch (kind) {
            case 5: {
                // Fails with NullPointerException on a null argument before any setter runs.
                registry.getClass();
                registry.setUp(first);
                registry.setRight(second);
                registry.setDown(third);
                // Returns Unit to meet the Function1 contract of the Compose focus-properties
                // block.
                return unit;
            }
            default:
                throw new IllegalStateException("DrawStep kind " + kind + " is still in DrawStep.2.java");
        }
    }
}
