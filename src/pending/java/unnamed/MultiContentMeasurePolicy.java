/*
 * Adapts a MultiMeasureBlock to m43. Each of the five overrides ignores the list it receives, and
 * passes the scope, ComposeUiUtils.r of that scope and its int or long argument to the block's
 * method of the same name. Equality and hashing follow the wrapped block, so two wrappers around
 * equal blocks compare equal.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements m43 {

    public final MultiMeasureBlock measurePolicy;

    public MultiContentMeasurePolicy(MultiMeasureBlock multiMeasureBlock) {
        this.measurePolicy = multiMeasureBlock;
    }

    @Override
    public final int a(IntrinsicsScope intrinsicsScope, List list, int i) {
        return this.measurePolicy.a(intrinsicsScope, ComposeUiUtils.r(intrinsicsScope), i);
    }

    @Override
    public final MeasuredResult b(MeasuringScope measuringScope, List list, long j) {
        // Same forwarding, but with a long argument; the block's MeasuredResult is returned
        // unchanged.
        return this.measurePolicy.b(measuringScope, ComposeUiUtils.r(measuringScope), j);
    }

    @Override
    public final int c(IntrinsicsScope intrinsicsScope, List list, int i) {
        return this.measurePolicy.c(intrinsicsScope, ComposeUiUtils.r(intrinsicsScope), i);
    }

    @Override
    public final int d(IntrinsicsScope intrinsicsScope, List list, int i) {
        return this.measurePolicy.d(intrinsicsScope, ComposeUiUtils.r(intrinsicsScope), i);
    }

    @Override
    public final int e(IntrinsicsScope intrinsicsScope, List list, int i) {
        return this.measurePolicy.e(intrinsicsScope, ComposeUiUtils.r(intrinsicsScope), i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        // Compares the wrapped blocks through UiComposables.equalsNullSafe; any other type, null
        // included, is unequal.
        if (UiComposables.equalsNullSafe(this.measurePolicy, ((MultiContentMeasurePolicy) obj).measurePolicy)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Dereferences measurePolicy, so the wrapped block must not be null.
        return this.measurePolicy.hashCode();
    }

    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
