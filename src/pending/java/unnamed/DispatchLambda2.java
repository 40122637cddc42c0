/*
 * Restart callback shared by several composables. The constructor used sets kind, and invoke casts
 * the six object slots back to that composable's parameter types before calling it with the
 * composer. Slot names do not match their use; each case's casts define what a slot holds. Kinds
 * 0, 2, 4 and the default pass updateChangedFlags(flags | 1). Kind 1 passes
 * updateChangedFlags(flags) | 1, and kind 3 passes flags as an ordinary first argument with
 * updateChangedFlags(1).
 */
package unnamed;

public final class DispatchLambda2 implements BinaryFunction {
    // Selects which composable this restart lambda re-invokes
    public final int kind;
    public final Object state;
    public final Object label;
    public final Object wrapper;
    public final Object shape;
    public final Object callback;
    public final Object content;
    public final int flags;

    /**
     * Always builds kind 3. The last argument is not stored, and content and state become
     * ScaffoldContent's first and second blocks.
     */
    public DispatchLambda2(
            int flags,
            ComposableBlock content,
            ComposableBlock state,
            BinaryFunction label,
            BinaryFunction wrapper,
            IntrinsicMeasurer2 shape,
            BinaryFunction callback,
            int unusedFlags
    ) {
        this.kind = 3;
        this.flags = flags;
        this.content = content;
        this.state = state;
        this.label = label;
        this.wrapper = wrapper;
        this.shape = shape;
        this.callback = callback;
    }

    /**
     * The only constructor that can set kinds 0, 4 or the default; the caller must store each
     * object in the slot that case casts it from.
     */
    public DispatchLambda2(
            Object state,
            Object label,
            Object wrapper,
            Object shape,
            Object callback,
            Object content,
            int flags,
            int kind
    ) {
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.wrapper = wrapper;
        this.shape = shape;
        this.callback = callback;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Kind 1: content is the block to run, and label must be the Boolean given as its second
     * argument.
     */
    public DispatchLambda2(
            ComposableBlock content,
            Object state,
            Boolean label,
            Object wrapper,
            Object shape,
            Object callback,
            int flags
    ) {
        this.kind = 1;
        this.content = content;
        this.state = state;
        this.label = label;
        this.wrapper = wrapper;
        this.shape = shape;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Kind 2: label, wrapper and shape hold InfoCard's three strings in order, and callback holds
     * its icon.
     */
    public DispatchLambda2(
            String label,
            String wrapper,
            String shape,
            IconResource callback,
            Modifier2 state,
            ComposableBlock content,
            int flags
    ) {
        this.kind = 2;
        this.label = label;
        this.wrapper = wrapper;
        this.shape = shape;
        this.callback = callback;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;

        int flag = this.flags;
        VoidResult result = VoidResult.INSTANCE;
        Object callback = this.callback;
        Object shape = this.shape;
        Object wrapper = this.wrapper;
        Object state = this.state;
        Object content = this.content;
        Object label = this.label;

        switch (kind) {
            case 0:
                Modifier2 panelModifier = (Modifier2) state;
                SizeSpec sizeSpec = (SizeSpec) label;
                ColorBrush brush = (ColorBrush) wrapper;
                ShadowLayer3 shadow = (ShadowLayer3) shape;
                Brush5 fillBrush = (Brush5) callback;
                ComposableBlock panelContent = (ComposableBlock) content;

                UiComposer composer = (UiComposer) o1;

                BoxKtHelper.Panel(panelModifier, sizeSpec, brush, shadow, fillBrush, panelContent, composer, ComposeUtils.updateChangedFlags(flag | 0x1));
                return result;

            case 1:
                ComposableBlock block = (ComposableBlock) content;
                Boolean stateObj = (Boolean) label;
                UiComposer composer1 = (UiComposer) o1;
                // Runs the stored block with the other five slots in order, state first.
                block.invoke(
                        state,
                        stateObj,
                        wrapper,
                        shape,
                        callback,
                        composer1,
                        ComposeUtils.updateChangedFlags(flag) | 0x1
                );
                return result;

            case 2:
                String title = (String) label;
                String subtitle = (String) wrapper;
                String detail = (String) shape;
                IconResource icon = (IconResource) callback;
                Modifier2 modifier2 = (Modifier2) state;
                ComposableBlock cardContent = (ComposableBlock) content;
                UiComposer composer2 = (UiComposer) o1;

                ModifierChain.InfoCard(title, subtitle, detail, icon, modifier2, cardContent, composer2, ComposeUtils.updateChangedFlags(flag | 0x1));
                return result;

            case 3:
                ComposableBlock firstContent = (ComposableBlock) content;
                ComposableBlock secondContent = (ComposableBlock) state;
                BinaryFunction firstSlot = (BinaryFunction) label;
                BinaryFunction secondSlot = (BinaryFunction) wrapper;
                IntrinsicMeasurer2 measurer = (IntrinsicMeasurer2) shape;
                BinaryFunction thirdSlot = (BinaryFunction) callback;
                UiComposer composer3 = (UiComposer) o1;
                // flags goes in as the first argument, and the changed word is built from 1 alone,
                // so only the force bit is set.
                SaveableHelpers.ScaffoldContent(
                        flag,
                        firstContent,
                        secondContent,
                        firstSlot,
                        secondSlot,
                        measurer,
                        thirdSlot,
                        composer3,
                        ComposeUtils.updateChangedFlags(1)
                );
                return result;

            case 4:
                RememberHelper helper = (RememberHelper) state;
                UnaryFunction onChange = (UnaryFunction) label;
                String inputText = (String) wrapper;
                String inputHint = (String) shape;
                UnaryFunction onAction = (UnaryFunction) callback;
                ActionHandler handler = (ActionHandler) content;
                UiComposer composer4 = (UiComposer) o1;

                UiHelpers.InputRow(
                        helper,
                        onChange,
                        inputText,
                        inputHint,
                        onAction,
                        handler,
                        composer4,
                        ComposeUtils.updateChangedFlags(flag | 0x1)
                );
                return result;

            default:
                // Reached for any kind outside 0 to 4, so an unexpected kind ends up here.
                String selection = (String) state;
                String[] labels = (String[]) label;
                String[] values = (String[]) wrapper;
                String dialogTitle = (String) shape;
                NullaryFunction dismiss = (NullaryFunction) callback;
                UnaryFunction select = (UnaryFunction) content;
                UiComposer composer5 = (UiComposer) o1;
                ComposeUiHelpers.SelectionDialog(
                        selection,
                        labels,
                        values,
                        dialogTitle,
                        dismiss,
                        select,
                        composer5,
                        ComposeUtils.updateChangedFlags(flag | 0x1)
                );
                return result;
        }
    }
}
