/*
 * Composable slot lambda that renders a stored content function inside a scope. Index 0 expects a
 * ButtonScope and calls the content directly. Any other index expects a ColumnScope and runs the
 * content through ContentRunner.run. In both cases the scope is only cast and never passed on.
 */
package unnamed;

public final class ConditionalActionLambda implements TripleArgFunction {
    public final int index;
    public final BinaryFunction action;

    public ConditionalActionLambda(int i, BinaryFunction binaryFunction) {
        this.index = i;
        this.action = binaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        BinaryFunction binaryFunction = this.action;
        switch (i) {
            case 0: {
                ButtonScope scope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Masking with 17 keeps bits 0 and 4, and only 16 marks the call unchanged: 16
                // gives false, while 0, 1 or 17 give true.
                boolean changed = (iIntValue & 17) != 16;
                int flags = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
                    binaryFunction.invoke(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope alertDialog = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                boolean changed2 = (iIntValue2 & 17) != 16;
                int flags2 = iIntValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(flags2, changed2)) {
                    // The content receives the same composer and 0 as its flags, as in the button
                    // branch.
                    ContentRunner.run(binaryFunction, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
