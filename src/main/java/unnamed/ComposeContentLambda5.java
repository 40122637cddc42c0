package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Split (A.2 convention): kind 7 (the restart of ComposeSurfaceDefaults.SurfaceBackdrop) builds; kinds 0 to 6 and
// their constructors stand in src/pending/java/unnamed/ComposeContentLambda5.2.java.
/**
 * One Function2 whose behaviour depends on kind. Each kind casts target to one fixed type, so a
 * constructor that pairs a kind with the wrong target type fails with ClassCastException when o
 * runs.
 */
public final class ComposeContentLambda5 implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * i is ignored. The Function2 becomes target, and only kind 2 casts target to Function2.
     */
    public ComposeContentLambda5(boolean flag, Function2 it, int i, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = it;
    }

    // kind selects which composable body this lambda runs
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6:
                throw new IllegalStateException("ComposeContentLambda5 kind " + kind + " is still in ComposeContentLambda5.2.java");
            default:
                {
                    // The default case covers kind 7 and any other unlisted value, and passes
                    // W(385) instead of the incoming changed.
                    ComposableLambda content = (ComposableLambda) target;
                    Composer composerRef = (Composer) composer;
                    ((Integer) changed).getClass();
                    ComposeSurfaceDefaults.SurfaceBackdrop(flag, content, composerRef, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
        }
    }
}
