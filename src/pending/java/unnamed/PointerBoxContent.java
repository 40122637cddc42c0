/*
 * Composable content that builds a box layout node from a chain of modifiers. The chain holds an
 * overlay colour derived from size and elevation, a clip using the ShapeSpec and BorderSpec, a
 * semantics block and a pointer-input handler, and content supplies the node's children. Fields
 * are set once in the constructor and read on each invocation. The modifier chain is rebuilt each
 * pass, while remembered pieces are reused from the slot table.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerBoxContent implements BinaryFunction {
    public final Modifier2 modifier;
    public final ShapeSpec alignment;
    public final long size;
    public final float elevation;
    public final BorderSpec padding;
    public final float spacing;
    public final ContentLambda content;

    public PointerBoxContent(Modifier2 modifier, ShapeSpec shape, long size, float elevation, BorderSpec border, float spacing, ContentLambda content) {
        this.modifier = modifier;
        this.alignment = shape;
        this.size = size;
        this.elevation = elevation;
        this.padding = border;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Work is skipped only when the low two bits read exactly 2, meaning nothing changed and
        // bit 1 is clear.
        boolean shouldRun = (intValue & 3) != 2;
        int firstBit = intValue & 1;
        ComposerCore composerCore = (ComposerCore) composer;
        boolean execute = composerCore.shouldExecute(firstBit, shouldRun);
        UnitValue unit = UnitValue.INSTANCE;
        if (execute) {
            long overlayColor = SurfaceHelper.overlayColor(this.size, this.elevation, composerCore);
            Object density = composerCore.consume(CompositionLocals.localDensity);
            float f = this.spacing;
            // spacing is converted to pixels with the current local density before it reaches
            // applyClip.
            float px = ((DensityScale) density).toPx(f);
            // The ShapeSpec stored in alignment and the BorderSpec stored in padding supply the
            // shape and border, and the overlay colour computed above is passed along with them.
            Modifier2 clipped = SurfaceHelper.applyClip(this.modifier, this.alignment, overlayColor, this.padding, px);
            Object rememberedValue = composerCore.rememberedValue();
            SlotMarker empty = ComposerSlots.EMPTY;
            // SemanticsBlock(5) is created only when the slot holds EMPTY, so every later pass
            // reuses the instance from the slot table.
            if (rememberedValue == empty) {
                rememberedValue = new SemanticsBlock(5);
                composerCore.updateRememberedValue(rememberedValue);
            }
            Modifier2 semantics = ModifierTransforms.applyModifier(clipped, false, (ValueMapper) rememberedValue);
            Object rememberedValue2 = composerCore.rememberedValue();
            if (rememberedValue2 == empty) {
                // The handler is a shared singleton, yet it still occupies its own remembered
                // slot, and that slot is read each pass so slot positions stay aligned.
                rememberedValue2 = InputHandlerSingletons.instance;
                composerCore.updateRememberedValue(rememberedValue2);
            }
            // With Unit as the key, the pointer-input block is not restarted by recomposition.
            Modifier2 pointerInput = PointerInputModifiers.pointerInput(semantics, unit, (PointerInputEventHandler) rememberedValue2);
            ScopeMeasurePolicy boxPolicy = BoxAlignment.rememberBox(JobKey.topStart, true);
            int hash = AppUtils.currentCompositeHash(composerCore);
            CompositionRef compositionRef = composerCore.currentCompositionRef();
            Modifier2 materializeModifier = BlendModeMapper.materialize(composerCore, pointerInput);
            ComposableNodeFactory constructor = ComposeNodeFunctions.constructor;
            // A layout node is opened, created when inserting and reused otherwise. Its policy,
            // composition locals, hash and modifier are then updated only if they changed.
            composerCore.startNode();
            if (composerCore.inserting) {
                composerCore.createNode(constructor);
            } else {
                composerCore.useNode();
            }
            ComposeUiHelpers.updateIfChanged(composerCore, ComposeNodeFunctions.setMeasurePolicy, boxPolicy);
            ComposeUiHelpers.updateIfChanged(composerCore, ComposeNodeFunctions.setDensity, compositionRef);
            NodeProperty setHash = ComposeNodeFunctions.setHash;
            // The hash is written when inserting or when it differs from the value remembered in
            // the slot.
            if (composerCore.inserting || !Equality.equalsNullSafe(composerCore.rememberedValue(), hash)) {
                BitFlags.setHashed(hash, composerCore, hash, setHash);
            }
            ComposeUiHelpers.updateIfChanged(composerCore, ComposeNodeFunctions.setModifier, materializeModifier);
            // content is composed as the node's children through renderContent.
            SectionCardHelper.renderContent(0, this.content, composerCore, true);
            return unit;
        }
        // Skipped passes keep the earlier output.
        composerCore.skipToGroupEnd();
        return unit;
    }
}
