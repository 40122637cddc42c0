/*
 * Emits one layout node whose modifier applies padding read from a state, then renders value,
 * style and content inside it. invoke takes a modifier, a composer and change flags, and skips the
 * group when the flags show nothing relevant changed and no run is forced. Otherwise it remembers
 * a PaddingBlock tied to the padding state, creates or reuses a node, sets its layout policy,
 * locals, key and materialized modifier in that order, renders the content and closes the node.
 */
package unnamed;

public final class PaddedBoxContent implements Callback3 {
    public final ValueState padding;
    public final long value;
    public final ContentStyle style;
    public final ComposableContent content;

    public PaddedBoxContent(TrackedState padding, long value, ContentStyle style, ComposableContent content) {
        this.padding = padding;
        this.value = value;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiModifier modifier = (UiModifier) obj;
        ComposerApi composer = (ComposerApi) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // When the values 2 and 4 are both clear, a change status is filled in: 4 if the composer
        // reports the modifier changed, 2 if not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerCore) composer).changed(modifier) ? 4 : 2;
        }
        // Mask 0x13 keeps the values 1, 2 and 16, and the body runs unless they equal 18, meaning
        // 2 and 16 set with 1 clear; so flags 18 skip while 19 run.
        boolean shouldRun = (changedFlags & 0x13) != 18;
        int force = changedFlags & 1;
        ComposerCore core = (ComposerCore) composer;
        if (core.shouldExecute(force, shouldRun)) {
            ValueState padding = this.padding;
            boolean paddingChanged = core.changed(padding);
            Object block = core.rememberedValue();
            // A fresh PaddingBlock replaces the remembered one when padding changed or the slot is
            // still empty.
            if (paddingChanged || block == EmptySlot.VALUE) {
                block = new PaddingBlock(padding, 1);
                core.updateRememberedValue(block);
            }
            UiModifier padded = ModifierOps.withLayout(modifier, (Callback1) block);
            LayoutPolicy policy = BoxLayouts.policyFor(Alignments.defaultAlignment, false);
            int keyHash = CompositeKeys.current(core);
            LocalsMap locals = core.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(core, padded);
            NodeConstructor constructor = NodeOps.constructor;
            core.startReusableNode();
            if (core.inserting) {
                core.createNode(constructor);
            } else {
                core.useNode();
            }
            NodeUpdater.set(core, NodeOps.setPolicy, policy);
            NodeUpdater.set(core, NodeOps.setLocals, locals);
            KeySetter setKey = NodeOps.setKey;
            // The key is written when a node is being inserted, or when the remembered value
            // differs from the current key hash.
            if (core.inserting || !Checks.areEqual(core.rememberedValue(), keyHash)) {
                KeyUpdates.apply(keyHash, core, keyHash, setKey);
            }
            NodeUpdater.set(core, NodeOps.setModifier, materialized);
            PaddedContent.render(value, style, content, core, 0);
            core.endNode(true);
        } else {
            core.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
