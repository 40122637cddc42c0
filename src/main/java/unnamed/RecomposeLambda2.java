/*
 * Replays a profile chip composable: the constructor stores the arguments of a
 * ProfileUiKt.profileChip call, and invoke, given a Composer, calls profileChip again with them
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda2 implements Function2 {
    public final boolean forceRecompose;
    public final int changedFlags;
    public final int defaultFlags;
    public final InteractionEvent stateHolder;
    public final List keys;
    public final Function1 parameters;
    public final Modifier slotTable;

    public RecomposeLambda2(InteractionEvent stateHolder, List list, Function1 valueMapper, Modifier modifier, boolean forceRecompose, int changedFlags, int defaultFlags) {
        this.stateHolder = stateHolder;
        this.keys = list;
        this.parameters = valueMapper;
        this.slotTable = modifier;
        this.forceRecompose = forceRecompose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changedFlags, with the lowest bit set, go through updateChangedFlags, and
        // defaultFlags are passed unchanged; the second argument is only null-checked and
        // otherwise unused.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProfileUiKt.profileChip(this.stateHolder, this.keys, this.parameters, this.slotTable, this.forceRecompose, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
