/*
 * A composable slot lambda whose kind picks the output. Kinds 0 and 1 show a fractionSheet whose
 * content is a SheetContentLambda of the same kind, built with the captured callback and label.
 * Any other kind calls RecentGamesComponents.loadThumbnail with the label and callback.
 */
package unnamed;

public final class ComposeSlotLambda2 implements BinaryFunction {
    public final int index;
    public final String label;
    public final ValueMapper callback;

    public ComposeSlotLambda2(int mode, ValueMapper valueMapper, String str) {
        index = 2;
        label = str;
        callback = valueMapper;
    }

    /**
     * Takes the kind explicitly, whereas the three-argument constructor always builds the
     * loadThumbnail kind.
     */
    public ComposeSlotLambda2(String label, ValueMapper callback, int index, byte b) {
        this.index = index;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        boolean value = false;
        Unit unit = Unit.INSTANCE;
        ValueMapper callback = this.callback;
        String label = this.label;
        Composer composer = (Composer) obj;
        Integer intValue = (Integer) obj2;
        switch (index) {
            case 0: {
                int intValue1 = intValue;
                boolean changed = (intValue1 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The sheet is built only when shouldExecute allows it, given bit 0 of the change
                // value and whether its low two bits differ from 2. Otherwise skipToGroupEnd keeps
                // the previous output.
                if (composerImpl.shouldExecute(intValue1 & 1, changed)) {
                    TakionComposeUtils.fractionSheet(0f, LambdaKt.composableLambda(344482665,
                        new SheetContentLambda(0, callback, label), composerImpl), composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int intValue2 = intValue;
                if ((intValue2 & 3) != 2) {
                    value = true;
                }
                ComposerImpl composerImpl1 = (ComposerImpl) composer;
                if (composerImpl1.shouldExecute(intValue2 & 1, value)) {
                    TakionComposeUtils.fractionSheet(0f, LambdaKt.composableLambda(477919902,
                        new SheetContentLambda(1, callback, label), composerImpl1), composerImpl1, 48, 1);
                } else {
                    composerImpl1.skipToGroupEnd();
                }
                return unit;
            }
            default:
                ((Number) intValue).intValue();
                // Ignores the incoming change bits and always passes
                // BitmaskKt.updateChangedFlags(1).
                RecentGamesComponents.loadThumbnail(label, callback, composer, BitmaskKt.updateChangedFlags(1));
                return unit;
        }
    }
}
