/*
 * Renders a column-scoped block in one of two forms. When compact, it builds inline a padded
 * column with a title, a clickable address field, a message and a row of cancel, confirm and close
 * buttons, wiring focus requesters, key handlers, back handling and IME tracking through
 * remembered values. Otherwise it passes the same parameters to RemoteOptionsDialog.render. Every
 * path returns Unit. When shouldExecute says no, nothing is emitted.
 */
package unnamed;

import java.util.WeakHashMap;

import psplay.grill.com.R;

public final class RemoteOptionsSection implements TripleArgFunction {
    /**
     * True selects the inline layout; false selects the RemoteOptionsDialog path.
     */
    public final boolean compact;
    public final Action onClose;
    public final int titleRes;
    public final long titleColor;
    public final long messageColor;
    /**
     * Passed as text to the field content and to the dialog.
     */
    public final String url;
    public final ValueMapper onAction;
    /**
     * Read only on the dialog path; the inline layout does not use it.
     */
    public final long backgroundColor;
    public final Action onConfirm;
    public final Action onCancel;

    public RemoteOptionsSection(boolean compact, Action onClose, int title, long titleColor, long messageColor, String text, ValueMapper onAction, long backgroundColor, Action onConfirm, Action onCancel) {
        this.compact = compact;
        this.onClose = onClose;
        this.titleRes = title;
        this.titleColor = titleColor;
        this.messageColor = messageColor;
        this.url = text;
        this.onAction = onAction;
        this.backgroundColor = backgroundColor;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * Casts the three arguments to the column scope, the composer and an int of change flags.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope columnScope = (ColumnScope)o;
        Composer bi = (Composer)o1;
        int v = (Integer)o2;
        // getClass throws NullPointerException for a null scope before any composing starts.
        columnScope.getClass();
        // The call counts as changed unless v & 0x11 equals exactly 16: v = 16 gives false, while
        // v = 17 or v = 0 gives true. Bit 0 goes separately to shouldExecute, which decides
        // between composing and skipping.
        boolean changed = (v & 0x11) != 16;
        int skipFlag = v & 1;
        ComposerImpl composer = (ComposerImpl)bi;
        boolean execute = composer.shouldExecute(skipFlag, changed);
        Unit unit = Unit.INSTANCE;
        if(execute) {
            if(this.compact) {
                // Inline path: reads the cancel callback, density and focus controller from
                // composition locals. The remembered values below are fetched one after another,
                // each created or replaced only when its slot is empty or its inputs changed.
                composer.startReplaceGroup(365265198);
                CancelCallback cancelCallback = (CancelCallback)composer.consume(CompositionLocals.cancelCallback);
                Density density = (Density)composer.consume(CompositionLocals.density);
                WeakHashMap weakHashMap = ViewInsetsCache.viewCache;
                boolean imeVisible;
                // IME visibility is recomputed on every pass from the bottom inset: a bottom of 0
                // gives false, and any positive value gives true.
                if(InsetsProvider.current(composer).ime.getInsets().bottom > 0) {
                    imeVisible = true;
                }
                else {
                    imeVisible = false;
                }

                FocusController focusController = (FocusController)composer.consume(CompositionLocals.focusController);
                // Created once holding null and shared by the IME effect and the field click
                // callback, so both work on the same state.
                Object rememberedState = composer.rememberedValue();
                Sentinel empty = EmptyValue.EMPTY;
                if(rememberedState == empty) {
                    rememberedState = SnapshotStates.createState(null);
                    composer.updateRememberedValue(rememberedState);
                }

                MutableValueHolder storedState = (MutableValueHolder)rememberedState;
                // Seeded from imeVisible only when first created; later values reach it through
                // the effect built below.
                Object rememberedImeState = composer.rememberedValue();
                if(rememberedImeState == empty) {
                    rememberedImeState = SnapshotStates.createState(imeVisible);
                    composer.updateRememberedValue(rememberedImeState);
                }

                MutableValueHolder imeVisibleState = (MutableValueHolder)rememberedImeState;
                Boolean imeVisibleKey = imeVisible;
                boolean imeChanged = composer.changed(imeVisible);
                Object rememberedEffect = composer.rememberedValue();
                // The effect is rebuilt whenever changed reports a new imeVisible, and the boxed
                // value is also the key handed to launchedEffect.
                if(imeChanged || rememberedEffect == empty) {
                    rememberedEffect = new ImeVisibilityEffect(imeVisible, imeVisibleState, storedState, null);
                    composer.updateRememberedValue(rememberedEffect);
                }

                Effects.launchedEffect(composer, (EffectBlock)rememberedEffect, imeVisibleKey);
                // Uses | rather than || so all three changed checks run on every pass; the back
                // callback is rebuilt when imeVisible, the cancel callback or onClose differs.
                boolean backChanged = composer.changed(imeVisible) | composer.changedObject(cancelCallback) | composer.changedObject(this.onClose);
                Object rememberedBack = composer.rememberedValue();
                if(backChanged || rememberedBack == empty) {
                    rememberedBack = new BackPressCallback(imeVisible, cancelCallback, this.onClose, 3);
                    composer.updateRememberedValue(rememberedBack);
                }

                // Back handling is registered as enabled on every inline pass.
                BackHandlers.handle(true, (Action)rememberedBack, composer, 6, 0);
                // Three requesters: the first goes to the field and to the key callbacks of all
                // three buttons; the second to the click callback and field content; the third to
                // the launch effect, the field's key callback, the field content and the cancel
                // button. An empty slot yields a new requester.
                Object rememberedFocus = composer.rememberedValue();
                FocusRequester focusRequester = (FocusRequester)(rememberedFocus == empty ? FocusRequesters.create(composer) : rememberedFocus);
                Object rememberedFocus1 = composer.rememberedValue();
                FocusRequester focusRequester1 = (FocusRequester)(rememberedFocus1 == empty ? FocusRequesters.create(composer) : rememberedFocus1);
                Object rememberedFocus2 = composer.rememberedValue();
                FocusRequester focusRequester2 = (FocusRequester)(rememberedFocus2 == empty ? FocusRequesters.create(composer) : rememberedFocus2);
                Object rememberedRequest = composer.rememberedValue();
                // Created once and launched with the constant unit as its key, so the key never
                // changes across passes.
                if(rememberedRequest == empty) {
                    rememberedRequest = new FocusRequestEffect(focusRequester2, null);
                    composer.updateRememberedValue(rememberedRequest);
                }

                Effects.launchedEffect(composer, (EffectBlock)rememberedRequest, unit);
                ModifierRoot m = ModifierRoot.INSTANCE;
                ModifierChain padded = Paddings.all(m, 24.0f);
                // The focus-change callback is rebuilt when imeVisible or the focus controller
                // instance changes, and it wraps the modifier padded by 24 on every side.
                boolean focusChanged = composer.changed(imeVisible) | composer.changedInstance(focusController);
                Object rememberedFocusClear = composer.rememberedValue();
                if(focusChanged || rememberedFocusClear == empty) {
                    rememberedFocusClear = new FocusClearCallback(imeVisible, focusController, 0);
                    composer.updateRememberedValue(rememberedFocusClear);
                }

                ModifierChain n = FocusModifiers.onFocusChanged(padded, (ValueMapper)rememberedFocusClear);
                // Children are stacked with 12 units between them.
                ColumnPolicy e = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0f, true, new ArrangementAlignment(2)), Alignments.columnAlignment, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                ModifierChain materialized = ModifierMaterializer.materialize(composer, n);
                NodeFactories.INSTANCE.getClass();
                NodeConstructor nodeConstructor = NodeOps.constructor;
                // A node is created only while inserting, otherwise the existing one is reused.
                // Its measure policy, locals, hash, modifier check and modifier are then set in
                // that order, and the row below repeats the same sequence.
                composer.startNode();
                if(composer.inserting) {
                    composer.createNode(nodeConstructor);
                }
                else {
                    composer.useNode();
                }

                NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                Updaters.set(composer, setMeasurePolicy, e);
                NodeSetter setLocalMap = NodeOps.setLocalMap;
                Updaters.set(composer, setLocalMap, localMap);
                Integer hashKey = keyHash;
                NodeSetter setHash = NodeOps.setCompositeHash;
                Updaters.setCompositeHash(composer, hashKey, setHash);
                NodeSetterRef applyRef = NodeOps.applyModifierCheck;
                Updaters.apply(composer, applyRef);
                NodeSetter setModifier = NodeOps.setModifier;
                Updaters.set(composer, setModifier, materialized);
                String s = StringResources.get(this.titleRes, composer);
                LocalKey typography = TypographyLocal.LOCAL;
                // The title uses titleColor and the title style read from the typography local.
                Texts.text(s, null, this.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles)composer.consume(typography)).title, composer, 0, 0, 131066);
                // One resolved spec is shared by the clickable field and its content.
                ResolvedSpec r1 = SpecResolver.resolve(Effects.defaultSpec, composer);
                Object rememberedKey = composer.rememberedValue();
                if(rememberedKey == empty) {
                    rememberedKey = new KeyEventCallback(focusRequester2, 0);
                    composer.updateRememberedValue(rememberedKey);
                }

                ModifierChain m2 = KeyModifiers.onEvent(m, ((ValueMapper)rememberedKey));
                // The click callback is rebuilt only when the cancel callback changes; it captures
                // the second requester and the shared stored state.
                boolean z = composer.changedObject(cancelCallback);
                Object rememberedClick = composer.rememberedValue();
                if(z || rememberedClick == empty) {
                    rememberedClick = new ManualIpClickCallback(focusRequester1, cancelCallback, storedState, 0);
                    composer.updateRememberedValue(rememberedClick);
                }

                ValueMapper onClick = (ValueMapper)rememberedClick;
                FocusRequester focusRequester3 = focusRequester;
                ComposableLambda content = ComposableLambdas.create(-982631705, new ManualIpFieldContent(focusRequester1, this.url, this.onAction, r1, focusRequester2, focusRequester3), composer);
                UiKit.clickableField(onClick, m2, focusRequester3, true, r1, content, composer, 200064, 0);
                Texts.text(StringResources.get(R.string.manual_ip_remote_options_message, composer), null, this.messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles)composer.consume(typography)).body, composer, 0, 0, 131066);
                // The button row spans the full width, with 8 units of top padding and 8 units
                // between buttons.
                ModifierChain n1 = Paddings.only(SizeModifiers.fillWidth(m, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                HorizontalAlignment rowArrangementAlignment = Alignments.rowArrangementAlignment;
                RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0f, true, new AlignmentAdapter(rowArrangementAlignment, 3)), Alignments.rowAlignment, composer, 6);
                int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap1 = composer.currentLocalMap();
                ModifierChain materialized1 = ModifierMaterializer.materialize(composer, n1);
                composer.startNode();
                if(composer.inserting) {
                    composer.createNode(nodeConstructor);
                }
                else {
                    composer.useNode();
                }

                Updaters.set(composer, setMeasurePolicy, rowPolicy);
                Updaters.set(composer, setLocalMap, localMap1);
                CommonHelpers.updateHashAndApply(keyHash1, composer, setHash, composer, applyRef);
                Updaters.set(composer, setModifier, materialized1);
                // Buttons appear in the order cancel, confirm, close. Only cancel carries the
                // attached focusRequester2, and each button has its own key callback, indices 1 to
                // 3, all sharing focusRequester3.
                OptionButtonStyle buttonStyle = OptionButtons.STYLE;
                ModifierChain m4 = FocusRequesterModifiers.attach(m, focusRequester2);
                Object rememberedKey1 = composer.rememberedValue();
                if(rememberedKey1 == empty) {
                    rememberedKey1 = new KeyEventCallback(focusRequester3, 1);
                    composer.updateRememberedValue(rememberedKey1);
                }

                ModifierChain m5 = KeyModifiers.onEvent(m4, ((ValueMapper)rememberedKey1));
                long tint = ColorPalette.DEFAULT_TINT;
                OptionButtons.button(this.onCancel, m5, false, 0L, tint, OptionContents.cancelContent, composer, 0x36000, 12);
                Object rememberedKey2 = composer.rememberedValue();
                if(rememberedKey2 == empty) {
                    rememberedKey2 = new KeyEventCallback(focusRequester3, 2);
                    composer.updateRememberedValue(rememberedKey2);
                }

                OptionButtons.button(this.onConfirm, KeyModifiers.onEvent(m, ((ValueMapper)rememberedKey2)), false, 0L, tint, OptionContents.confirmContent, composer, 0x36000, 12);
                Object rememberedKey3 = composer.rememberedValue();
                if(rememberedKey3 == empty) {
                    rememberedKey3 = new KeyEventCallback(focusRequester3, 3);
                    composer.updateRememberedValue(rememberedKey3);
                }

                OptionButtons.button(this.onClose, KeyModifiers.onEvent(m, ((ValueMapper)rememberedKey3)), false, 0L, tint, OptionContents.closeContent, composer, 0x36000, 12);
                // Runs after the last button, once every child of the row and column has been
                // emitted.
                NodeEnds.endNested(composer, true, true, false);
                return unit;
            }

            // Dialog path: opens and closes its own replace group around the call, and is the only
            // use of backgroundColor.
            composer.startReplaceGroup(372719086);
            RemoteOptionsDialog.render(this.titleRes, this.titleColor, this.messageColor, this.url, this.onAction, this.backgroundColor, this.onClose, this.onConfirm, this.onCancel, composer, 0);
            composer.endGroup(false);
            return unit;
        }

        // When shouldExecute says no, the whole group is skipped and nothing is emitted.
        composer.skipToGroupEnd();
        return unit;
    }
}
