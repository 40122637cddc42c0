package unnamed;

import java.util.List;

/**
 * Holds the arguments of one ProfileContent call so it can be invoked again with the same values
 * and the composer passed in.
 */
public final class RecomposeLambda2 implements BinaryFunction {
    public final boolean forceRecompose;
    public final int changedFlags;
    public final int defaultFlags;
    public final InteractionEvent stateHolder;
    public final List keys;
    public final ValueMapper parameters;
    public final Modifier2 slotTable;

    public RecomposeLambda2(InteractionEvent stateHolder, List list, ValueMapper valueMapper, Modifier2 modifier, boolean forceRecompose, int changedFlags, int defaultFlags) {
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
        bi0 composer = (bi0) obj;
        ((Integer) obj2).getClass();
        // The low bit is always forced on before the flags are updated.
        int flags = BitmaskKt.updateChangedFlags(this.changedFlags | 1);
        ProfileUiKt.ProfileContent(this.stateHolder, this.keys, this.parameters, this.slotTable, this.forceRecompose, composer, flags, this.defaultFlags);
        return ec6.a;
    }
}
