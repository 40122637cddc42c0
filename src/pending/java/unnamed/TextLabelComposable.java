package unnamed;

/**
 * Shows an image loaded from text inside a box of iconSize. When text is null or blank, or the
 * load fails, it shows a placeholder icon of textSize instead.
 */
public final class TextLabelComposable implements BinaryFunction {
    public final float iconSize;
    public final String text;
    public final ClipShape textStyle;
    public final float textSize;
    public final long color;

    public TextLabelComposable(float iconSize, String text, ClipShape textStyle, float textSize, long color) {
        this.iconSize = iconSize;
        this.text = text;
        this.textStyle = textStyle;
        this.textSize = textSize;
        this.color = color;
    }

    @Override // unnamed.BinaryFunction
    public final Object compose(Object composer, Object val1) {
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) val1;
        // z is false only when the low two bits equal 2. For example, 6 gives false and 5 gives
        // true.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.shouldExecute(i, z)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier sizeModifier = OffsetModifier.withSize(modifier, this.iconSize);
            LayoutPolicy layoutPolicy = BoxPolicies.boxPolicy(AlignmentHolder.defaultAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            UiModifier materialized = BlendModeMapper.materialize(composerImpl, sizeModifier);
            NodeFactory nodeFactory = NodeOps.constructor;
            composerImpl.startReusableNode();
            // While inserting, a new node is created; otherwise the existing node is reused. The
            // updaters below apply to it either way.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.update(composerImpl, NodeOps.setMeasurePolicy, layoutPolicy);
            Updaters.update(composerImpl, NodeOps.setLocalValues, localValues);
            Updaters.updateKeyHash(composerImpl, keyHash, NodeOps.setKeyHash);
            Updaters.run(composerImpl, NodeOps.attach);
            Updaters.update(composerImpl, NodeOps.setModifier, materialized);
            AlignmentHolder scope = AlignmentHolder.scope;
            String text = this.text;
            float textSize = this.textSize;
            long color = this.color;
            // Null or blank text never starts a load and draws the placeholder directly.
            if (text != null && !StringChecks.isBlank(text)) {
                // Every branch opens and closes its own replace group, even when empty, so the
                // group structure stays the same across recompositions.
                composerImpl.startReplaceGroup(-1202886402);
                boolean changed = composerImpl.changed(text);
                Object remembered = composerImpl.rememberedValue();
                EmptySentinel empty = ComposerConstants.EMPTY;
                // The failure flag resets to false whenever text changes, so a new source gets a
                // fresh load attempt.
                if (changed || remembered == empty) {
                    remembered = ComposeFunctions.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(remembered);
                }
                // true once the image could not be loaded; the fallback icon is shown instead
                MutableValueHolder loadFailed = (MutableValueHolder) remembered;
                if (!(Boolean) loadFailed.getValue()) {
                    composerImpl.startReplaceGroup(-1202746375);
                    UiModifier imageModifier = ModifierExt.clip(scope.baseModifier(), textStyle);
                    boolean textChanged = composerImpl.changed(text);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    // Callbacks are rebuilt only when text or the flag holder changes, so
                    // recomposition reuses them otherwise.
                    if (textChanged || rememberedCallback == empty) {
                        rememberedCallback = new StringCallback(text, 11);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Callback1 onLoaded = (Callback1) rememberedCallback;
                    boolean stateChanged = composerImpl.changed(text) | composerImpl.changed(loadFailed);
                    Object rememberedErrorCallback = composerImpl.rememberedValue();
                    if (stateChanged || rememberedErrorCallback == empty) {
                        rememberedErrorCallback = new StateCallback(text, loadFailed, 20);
                        composerImpl.updateRememberedValue(rememberedErrorCallback);
                    }
                    ComposeFunctions.loadImage(text, imageModifier, null, null, null, onLoaded, (Callback1) rememberedErrorCallback, composerImpl, 48, 64120);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1202064468);
                    composerImpl.end(false);
                }
                // Once the error callback sets the flag, the next composition skips loading and
                // draws the placeholder.
                if ((Boolean) loadFailed.getValue()) {
                    composerImpl.startReplaceGroup(-1202027702);
                    IconView.draw(ActivityTracker.placeholderIcon(), null, OffsetModifier.withSize(modifier, textSize), color, composerImpl, 48, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1201964276);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1202978286);
                IconView.draw(ActivityTracker.placeholderIcon(), null, OffsetModifier.withSize(modifier, textSize), color, composerImpl, 48, 0);
                composerImpl.end(false);
            }
            // Closes the node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            // Nothing relevant changed, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
