/*
 * Keeps a text field's theme, texts, state holders, icons and value callback and uses them in two
 * ways. composeContent runs inside a RestartGroup: it folds argument changes into masks, then
 * either skips or resolves defaults, remembers a snapshot value, a FlagHolder and layout helpers
 * across passes, and renders through ThemeDefaults2.renderTextField while the FlagHolder reports
 * focus or loading. It ends by storing a DecorationRecompose block that repeats the call with the
 * resolved arguments. decorateModifier turns a field tag into a modifier chain whose pointer, key
 * and factory parts share one ValueChangeHandler.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * Handles decoration rendering of the text fields
 */
public final class TextFieldDecoration {
    public final ActionHandler theme;
    public final boolean enabled;
    public final MutableValueHolder enabledState;
    public final String placeholder;
    public final String supportingText;
    public final String errorText;
    public final CancelCallback shape;
    public final MutableValueHolder textFieldState;
    public final ValueMapper onValueChange;
    public final ItemModel leadingIcon;
    public final ItemModel trailingIcon;

    public TextFieldDecoration(ActionHandler theme2, boolean enabled, MutableValueHolder enabledState, String placeholder, String supportingText2, String errorText2, CancelCallback shape2, MutableValueHolder textFieldState, ValueMapper onValueChange2, ItemModel leadingIcon, ItemModel trailingIcon) {
        this.theme = theme2;
        this.enabled = enabled;
        this.enabledState = enabledState;
        this.placeholder = placeholder;
        this.supportingText = supportingText2;
        this.errorText = errorText2;
        this.shape = shape2;
        this.textFieldState = textFieldState;
        this.onValueChange = onValueChange2;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    public final void composeContent(boolean focus, Function0 onFocusRequest, Modifier2 modifier, ProgressController progressController, boolean disabled, TextColors textColors, long backgroundColor, float elevation, ComposableLambda scope, Composer composer, int changed, int changed1) {
        RestartGroup restartGroup = (RestartGroup) composer;
        restartGroup.startRestartGroup(-126848451);
        boolean changed2 = restartGroup.changed(focus);
        // Focus bits: 4 when changed reports a new value, 2 otherwise; the constant is ORed in on
        // every call.
        int i2 = changed | (changed2 ? 4 : 2) | 0x36c96580;
        int i4;
        // When changed1 leaves bits 1 and 2 clear, scope is probed by instance (4 changed, 2 not);
        // bits 4 and 5 are probed for this the same way with 32 or 16. With changed1 0 and nothing
        // changed, i5 is 18.
        if ((changed1 & 6) == 0) {
            i4 = changed1 | (!restartGroup.changedInstance(scope) ? 2 : 4);
        } else {
            i4 = changed1;
        }
        int i5 = (changed1 & 0x30) == 0 ? i4 | (restartGroup.changed(this) ? 32 : 16) : i4;
        Modifier2 modifier2;
        ProgressController progressController2;
        boolean disabled2;
        TextColors textColors2;
        // The body is skipped only when i2 masked by 0x12492493 equals 0x12492492 and i5 masked by
        // 0x13 equals 18, as in the example above.
        if (restartGroup.shouldExecute(i2 & 1, (0x12492493 & i2) != 306783378 || (i5 & 0x13) != 18)) {
            restartGroup.startDefaults();
            Modifier2 modifier3;
            // Bit 0 of changed with valid defaults keeps the caller's values; otherwise modifier,
            // progressController, textColors, backgroundColor, elevation and disabled are all
            // replaced, even when passed.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                modifier3 = modifier;
                progressController2 = progressController;
                textColors2 = textColors;
            } else {
                progressController2 = RowLayout.rememberProgress(restartGroup);
                float defaultElevation = ElevationDefaults.DEFAULT;
                textColors2 = TextColorsProvider.resolve(ModifierChain.TEXT_COLOR_KEY, restartGroup);
                backgroundColor = ColorSchemeKt.resolveColor(ModifierChain.COLOR_KEY, restartGroup);
                elevation = ElevationDefaults.DEFAULT;
                modifier3 = ModifierCompanion.Companion;
                disabled = true;
            }
            restartGroup.endDefaults();
            Object rememberedValue = restartGroup.rememberedValue();
            EmptyValue emptyValue = EmptyMarker.EMPTY;
            // EMPTY marks a slot not yet remembered: the first pass stores a SnapshotValue of Unit
            // with neverEqualPolicy and later passes reuse that object.
            if (rememberedValue == emptyValue) {
                UninitializedValue policy = UninitializedValue.neverEqualPolicy;
                SnapshotValue snapshotValue = new SnapshotValue(Unit.INSTANCE, policy);
                restartGroup.updateRememberedValue(snapshotValue);
                rememberedValue = snapshotValue;
            }
            MutableValueHolder mutableState = (MutableValueHolder) rememberedValue;
            Density density = (Density) restartGroup.consume(CompositionLocals.LocalDensity);
            WeakHashMap weakHashMap = WeakRegistry.instances;
            int rootDensity = ComposeViewHelper.rememberViewRoot(restartGroup).viewRoot.getDensity().density;
            // The focus branch runs a remembered ClearAction through runEffect; the other opens an
            // empty group under another key, so each case has its own group.
            if (focus) {
                restartGroup.startGroup(629991660);
                Object rememberedValue2 = restartGroup.rememberedValue();
                if (rememberedValue2 == emptyValue) {
                    rememberedValue2 = new ClearAction(mutableState, 17);
                    restartGroup.updateRememberedValue(rememberedValue2);
                }
                DimensionKt.runEffect((Function0) rememberedValue2, restartGroup, 6);
                restartGroup.endGroup(false);
            } else {
                restartGroup.startGroup(630077189);
                restartGroup.endGroup(false);
            }
            Object rememberedValue3 = restartGroup.rememberedValue();
            if (rememberedValue3 == emptyValue) {
                rememberedValue3 = new FlagHolder(Boolean.FALSE);
                restartGroup.updateRememberedValue(rememberedValue3);
            }
            FlagHolder flagHolder = (FlagHolder) rememberedValue3;
            Boolean valueOf = focus;
            // loadingState is overwritten with focus on every pass, so focus true always reaches
            // the render branch; with focus false it depends on focusState.
            flagHolder.loadingState.setValue(valueOf);
            modifier2 = modifier3;
            disabled2 = disabled;
            if ((Boolean) flagHolder.focusState.getValue() || (Boolean) flagHolder.loadingState.getValue()) {
                restartGroup.startGroup(630396489);
                Object rememberedValue4 = restartGroup.rememberedValue();
                if (rememberedValue4 == emptyValue) {
                    long center = TransformOrigin.center;
                    rememberedValue4 = UiHelpers.createMutableState(new TransformOrigin(center));
                    restartGroup.updateRememberedValue(rememberedValue4);
                }
                MutableValueHolder originState = (MutableValueHolder) rememberedValue4;
                // A new FieldSelectionState is built on the first pass or when density or
                // rootDensity changes; otherwise the stored one is kept.
                boolean changed5 = restartGroup.changed(density) | restartGroup.changed(rootDensity);
                Object rememberedValue5 = restartGroup.rememberedValue();
                if (changed5 || rememberedValue5 == emptyValue) {
                    rememberedValue5 = new FieldSelectionState(density, rootDensity, mutableState, new LayoutEditorContent(originState, 8));
                    restartGroup.updateRememberedValue(rememberedValue5);
                }
                FieldSelectionState fieldSelectionState = (FieldSelectionState) rememberedValue5;
                // A null tag would throw on the equals calls below.
                String str = ((ItemKey2) this.textFieldState.getValue()).tag;
                boolean booleanValue = (Boolean) this.enabledState.getValue();
                SnapshotState rememberState = EffectKt.rememberState(restartGroup, 0, 7);
                int i6;
                if (!(Boolean) rememberState.getValue()) {
                    i6 = 393248;
                } else {
                    i6 = 393216;
                }
                // 8 is added when enabledState holds false and the tag is PrimaryEditable, or
                // SecondaryEditable while rememberState is false; such a SecondaryEditable field
                // gets 393256, 0x20 having been added to 393216.
                int i7 = (str.equals("PrimaryEditable") || str.equals("SecondaryEditable") && !(Boolean) rememberState.getValue()) && !booleanValue
                        ? i6 | 8 : i6;
                ThemeDefaults2.renderTextField(fieldSelectionState, onFocusRequest, new TextFieldOptions(i7, true), RemotePlayUi.rememberComposableLambda(2063119149, new BottomSheetContent(this, modifier2, disabled2, flagHolder, originState, progressController2, textColors2, backgroundColor, elevation, scope), restartGroup), restartGroup, 3120, 0);
                restartGroup.endGroup(false);
            } else {
                restartGroup.startGroup(631807237);
                restartGroup.endGroup(false);
            }
        } else {
            restartGroup.skipToGroupEnd();
            modifier2 = modifier;
            progressController2 = progressController;
            disabled2 = disabled;
            textColors2 = textColors;
        }
        RepeatMode endRestartGroup = restartGroup.endRestartGroup();
        // When non-null, its block gets the values as resolved above with the original masks, so a
        // replay starts from the defaults already chosen.
        if (endRestartGroup != null) {
            endRestartGroup.block = new DecorationRecompose(this, focus, onFocusRequest, modifier2, progressController2, disabled2, textColors2, backgroundColor, elevation, scope, changed, changed1);
        }
    }

    /**
     * Themes the modifier, then appends a ModifierProvider over the tag and textFieldState; one
     * ValueChangeHandler serves the pointer input, its ModifierSpec, the KeyEventHandler and the
     * ModifierFactory, and that combined part passes through applyModifier with false before being
     * appended last.
     */
    public final Modifier2 decorateModifier(Modifier2 modifier2, String str) {
        Modifier2 themed = EmptyItem.applyTheme(modifier2, this.theme).then(new ModifierProvider(new SwitchedTask(13, str, this.textFieldState)));
        ValueChangeHandler handler = new ValueChangeHandler(this.textFieldState, str, this.onValueChange, this.enabled);
        ModifierSpec spec = new ModifierSpec(2, str, handler);
        return themed.then(ModifierTransforms.applyModifier(SharedUiUtils.combineWith(PointerInputModifiers.pointerInput(ModifierCompanion.Companion, handler, spec), new KeyEventHandler(str, handler, this.enabled, this.enabledState)), false, new ModifierFactory(str, this.enabled, this.placeholder, this.supportingText, this.errorText, handler, this.shape)));
    }
}
