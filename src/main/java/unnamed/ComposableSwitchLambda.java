/*
 * Holds a Modifier, a Function3 content lambda and an int, and replays UiHelpers.SectionCard with
 * them when invoked with a Composer as its first argument; the second argument is ignored. The
 * only constructor fixes opType at 5 and does not store its third argument, so every invoke takes
 * the SectionCard branch. The changed value passed on is the constant 49 run through
 * updateChangedFlags, while the stored flags go through unchanged as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Split: opType 5 (UiHelpers.SectionCard's restart) builds; opTypes 0 to 4 and
// their constructor stand in src/pending/java/unnamed/ComposableSwitchLambda.2.java.
public final class ComposableSwitchLambda implements Function2 {
    public final int opType;
    public final Modifier modifier;
    public final Function3 scope;
    public final int flags;

    public ComposableSwitchLambda(Modifier modifier, Function3 scope, int unused, int flags) {
        this.opType = 5;
        this.modifier = modifier;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int opType = this.opType;
        final Modifier modifier = this.modifier;
        final Function3 scope = this.scope;
        final int flags = this.flags;
        Composer composer = (Composer) p1;
        if (opType >= 0 && opType <= 4) {
            throw new IllegalStateException("ComposableSwitchLambda opType " + opType + " is still in ComposableSwitchLambda.2.java");
        } else {
            UiHelpers.SectionCard(modifier, scope, composer, RecomposeScopeImplKt.updateChangedFlags(49), flags);
            return Unit.INSTANCE;
        }
    }
}
