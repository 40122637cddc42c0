/*
 * Draws the bodies of many Compose screens from one TripleArgFunction, switched on $classId in
 * invoke. Id 0 is the controller mapping screen, 1 the profile editor, 2 recent games or a layout
 * preview, 4 a console header. Ids 5, 6, 8 and 9 delegate to private card methods, and every
 * remaining id falls to the stream overlay settings list. Constructors differ in which captured
 * letter receives which argument, and each branch reads the letters back as its constructor wrote
 * them. Layout nodes are emitted by hand: each startReusableNode is closed by end(true) and each
 * startReplaceGroup by end(false), so nesting order must be kept when editing.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.InputDevice;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import psplay.grill.com.R;

// Split (A.2 convention): branch 7 (the analog stick settings' first card) stands in
// src/main/java/unnamed/ScreenContentLambda2.java.
// Shared composable lambda; $classId selects which screen content is rendered.
public final class ScreenContentLambda2 implements TripleArgFunction {
    /**
     * Set by the constructor and read once per invoke to pick the branch.
     */
    public final int $classId;
    /**
     * Captured values are stored untyped. Which letter holds which value depends on the
     * constructor used, and each branch casts them back to the types it expects.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;

    /**
     * Fixes id 1. onProfileSelected goes to capturedC and onPrimaryAction to capturedB, crossing
     * the argument order. The two dialog flags go to D (secondary) and E (reset), matching the
     * casts in case 1.
     */
    public ScreenContentLambda2(ProfileEditState profileEditState, ValueMapper onProfileSelected,
            NoArgFunction onPrimaryAction, MutableValueHolder secondaryDialogVisible,
            MutableValueHolder resetDialogVisible) {
        this.$classId = 1;
        this.capturedA = profileEditState;
        this.capturedC = onProfileSelected;
        this.capturedB = onPrimaryAction;
        this.capturedD = secondaryDialogVisible;
        this.capturedE = resetDialogVisible;
    }

    /**
     * Fixes id 2 and spreads the arguments as A state, C console config, E layout mode, D
     * game-selected callback and B refresh callback. Case 2 reads exactly these letters.
     */
    public ScreenContentLambda2(RecentGamesState recentGamesState, ConsoleConfig consoleConfig,
            LayoutMode layoutMode, ValueMapper onGameSelected, NoArgFunction onRefresh) {
        this.$classId = 2;
        this.capturedA = recentGamesState;
        this.capturedC = consoleConfig;
        this.capturedE = layoutMode;
        this.capturedD = onGameSelected;
        this.capturedB = onRefresh;
    }

    /**
     * Generic constructor that takes the id from the caller. The fourth argument lands in
     * capturedE and the fifth in capturedD. For example, linkConsoleCard then reads the fourth
     * argument as its second change handler and the fifth as its third.
     */
    public ScreenContentLambda2(Object first, Object second,
            Object third, Object fourth, Object fifth, int classId) {
        this.$classId = classId;
        this.capturedA = first;
        this.capturedB = second;
        this.capturedC = third;
        this.capturedE = fourth;
        this.capturedD = fifth;
    }

    /**
     * Second generic constructor. Here the second argument goes to capturedC and the callback to
     * capturedB, so the positional order differs from the other generic constructor. Case 4 reads
     * A as the console name and C as the console type.
     */
    public ScreenContentLambda2(Object first, Object second, NoArgFunction callback, TwoArgFunction firstHandler,
            TwoArgFunction secondHandler, int classId) {
        this.$classId = classId;
        this.capturedA = first;
        this.capturedC = second;
        this.capturedB = callback;
        this.capturedE = firstHandler;
        this.capturedD = secondHandler;
    }

    /**
     * Fixes id 10, which has no case of its own and is handled by the default branch. Values go to
     * B, labels to C, the settings holder to D and the dialog flag to E.
     */
    public ScreenContentLambda2(StreamSettingsViewModel streamSettingsViewModel, String[] compactModeValues,
            String[] compactModeLabels, MutableValueHolder settingsState, MutableValueHolder compactDialogVisible) {
        this.$classId = 10;
        this.capturedA = streamSettingsViewModel;
        this.capturedB = compactModeValues;
        this.capturedC = compactModeLabels;
        this.capturedD = settingsState;
        this.capturedE = compactDialogVisible;
    }

    /**
     * Fixes id 8. firstAction is stored in capturedB and secondAction in capturedA, and
     * warningCard reads them back from those letters. Title and message go to C and E, and the
     * size holder to D.
     */
    public ScreenContentLambda2(MutableValueHolder sizeHolder, NoArgFunction firstAction,
            NoArgFunction secondAction, String title, String message) {
        this.$classId = 8;
        this.capturedD = sizeHolder;
        this.capturedB = firstAction;
        this.capturedA = secondAction;
        this.capturedC = title;
        this.capturedE = message;
    }

    /**
     * Branch 5 hands the console settings, the submit callback and three change handlers to
     * LinkConsoleForm, passing the composer along. Field letters follow the generic constructor: A
     * settings, B submit, C first handler, E second, D third.
     */
    private final Object linkConsoleCard(Object scopeArg, Object composerArg, Object changedArg) {
        ConsoleSettings settings = (ConsoleSettings) this.capturedA;
        ValueMapper onFirstChange = (ValueMapper) this.capturedC;
        NoArgFunction onSubmit = (NoArgFunction) this.capturedB;
        ValueMapper onSecondChange = (ValueMapper) this.capturedE;
        ValueMapper onThirdChange = (ValueMapper) this.capturedD;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Mask 0x11 keeps the force bit and bit 16. Only changed = 16 in those bits may skip; 17
        // (forced) runs. This composer's shouldExecute takes the force bit first and the flag
        // second, the reverse of ComposerImpl's order.
        boolean needsUpdate = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsUpdate)) {
            UiHelpers.LinkConsoleForm(0, composerImpl, onSubmit, onFirstChange, onSecondChange, onThirdChange, null,
                    settings);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 6 splits the captured banner data into its device list and connected flag and passes
     * them, with four callbacks, to DevicesBanner.
     */
    private final Object devicesBannerCard(Object scopeArg, Object composerArg, Object changedArg) {
        DevicesBannerData bannerData = (DevicesBannerData) this.capturedA;
        NoArgFunction firstCallback = (NoArgFunction) this.capturedB;
        NoArgFunction secondCallback = (NoArgFunction) this.capturedC;
        NoArgFunction thirdCallback = (NoArgFunction) this.capturedE;
        NoArgFunction fourthCallback = (NoArgFunction) this.capturedD;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        boolean needsUpdate = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsUpdate)) {
            AppUtils.DevicesBanner(bannerData.devices, bannerData.connected, firstCallback, secondCallback,
                    thirdCallback, fourthCallback, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 8 draws a bordered warning card whose action buttons sit beside or below the text,
     * depending on the available width.
     */
    private final Object warningCard(Object scopeArg, Object composerArg, Object changedArg) {
        MutableValueHolder sizeHolder = (MutableValueHolder) this.capturedD;
        NoArgFunction firstAction = (NoArgFunction) this.capturedB;
        NoArgFunction secondAction = (NoArgFunction) this.capturedA;
        String title = (String) this.capturedC;
        String message = (String) this.capturedE;
        ConstraintScope scope = (ConstraintScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        RowArrangement spaceBetween = LayoutHelpers.SPACE_BETWEEN;
        // When bits 1 and 2 are clear, the composer is asked whether the constraint scope changed,
        // and 4 or 2 is merged in before the skip test below reads those bits.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        boolean needsUpdate = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The width test uses DpMath.compare >= 0, so a max width exactly equal to WIDE_MIN_WIDTH
        // already counts as wide. The result is kept as an int and tested with != 0 further down.
        if (composerImpl.shouldExecute(forceFlag, needsUpdate)) {
            // Wide layouts place the actions next to the text, narrow ones below it.
            int wide = DpMath.compare(scope.getMaxWidth(), WarningCard.WIDE_MIN_WIDTH) >= 0 ? 1 : 0;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The layout callback is remembered once with no keys. It keeps writing into the size
            // holder captured on first composition.
            Object sizeCallback = composerImpl.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (sizeCallback == empty) {
                sizeCallback = new SizeHolderUpdater(sizeHolder, 9);
                composerImpl.updateRememberedValue(sizeCallback);
            }
            // Modifier order matters here: the layout callback is attached to the full-width
            // modifier first, and background, border, semantics and padding are chained on after
            // it.
            UiModifier measured = LayoutHelpers.onLayoutChanged(fullWidth, (ValueMapper) sizeCallback);
            // Both background and border use cardShape, so the outline follows the filled area.
            // The fill is BASE at 5% alpha, and the 1-wide border is OUTLINE at 45% alpha.
            long backgroundColor = ColorPalette.withAlpha(ColorPalette.BASE, 0.05F);
            CornerShape cardShape = WarningCard.CARD_SHAPE;
            UiModifier bordered = CoreUi.border(UiBuilders.background(measured, backgroundColor, cardShape), 1.0F,
                    ColorPalette.withAlpha(ThemeColors.OUTLINE, 0.45F), cardShape);
            // The semantics configurer is remembered once with no keys, like the size callback.
            // The order of these two rememberedValue reads must stay fixed across compositions.
            Object semanticsConfig = composerImpl.rememberedValue();
            if (semanticsConfig == empty) {
                semanticsConfig = new SemanticsConfigurer(21);
                composerImpl.updateRememberedValue(semanticsConfig);
            }
            UiModifier padded = PaddingModifiers.paddingEach(
                    SemanticsModifiers.semantics(bordered, false, (ValueMapper) semanticsConfig), 16.0F, 12.0F, 12.0F,
                    12.0F);
            // The outer column is built by hand. Policy, key hash, locals and materialized
            // modifier are computed first. Then the node is started and created or reused, and
            // measure policy, locals, key hash, the initializer and the modifier are applied in
            // that order.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP,
                    BoxLayoutScope.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentLocals();
            UiModifier columnModifier = CoreUi.materialize(composerImpl, padded);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdate setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdate setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdate setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.setKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeInitializer initializer = NodeSetters.SET_INITIALIZER;
            Updaters.applyInitializer(composerImpl, initializer);
            NodeUpdate setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composerImpl, setModifier, columnModifier);
            // Wide layout: one row holds icon, a 16 gap, the texts with weight 1 so they take the
            // remaining width, a 12 gap, and the actions, vertically centred. end(true) closes the
            // row node and end(false) the replace group.
            if (wide != 0) {
                composerImpl.startReplaceGroup(1793234776);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween,
                        BoxLayoutScope.CENTER_VERTICALLY, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValues rowLocals = composerImpl.currentLocals();
                UiModifier rowModifier = CoreUi.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
                Updaters.set(composerImpl, setLocals, rowLocals);
                ComposeHelpers.updateKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                Updaters.set(composerImpl, setModifier, rowModifier);
                WarningCard.WarningIcon(0, composerImpl);
                Spacers.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 16.0F));
                WarningCard.WarningTexts(title, message, new WeightModifier(1.0F, true), composerImpl, 0);
                Spacers.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 12.0F));
                // Actions get a null modifier here, because the row already places them at its end
                // through the space-between arrangement.
                WarningCard.WarningActions(firstAction, secondAction, null, composerImpl, 0, 4);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                // Narrow layout: the row holds only icon, a 12 gap and the weighted texts,
                // top-aligned. It is closed by end(true) before the 8-high spacer, so the actions
                // below sit in the outer column, aligned to END.
                composerImpl.startReplaceGroup(1793702628);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, BoxLayoutScope.TOP,
                        composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValues rowLocals = composerImpl.currentLocals();
                UiModifier rowModifier = CoreUi.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
                Updaters.set(composerImpl, setLocals, rowLocals);
                ComposeHelpers.updateKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                Updaters.set(composerImpl, setModifier, rowModifier);
                WarningCard.WarningIcon(0, composerImpl);
                Spacers.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 12.0F));
                WarningCard.WarningTexts(title, message, new WeightModifier(1.0F, true), composerImpl, 0);
                composerImpl.end(true);
                Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
                HorizontalAlign endAlign = BoxLayoutScope.END;
                WarningCard.WarningActions(firstAction, secondAction, new AlignModifier(endAlign), composerImpl, 0, 0);
                composerImpl.end(false);
            }
            // Closes the outer column node opened before the wide test. Both branches leave the
            // composer at the same depth, so this single close serves both.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Branch 9 draws the console registration form. It shows an IP address field, a
     * register-method selector, and a method-specific section chosen by the enum ordinal.
     */
    private final Object consoleRegistration(Object scopeArg, Object composerArg, Object changedArg) {
        ConsoleSettings settings = (ConsoleSettings) this.capturedA;
        ValueMapper onSettingsChange = (ValueMapper) this.capturedB;
        String accountText = (String) this.capturedC;
        ValueMapper onSubmit = (ValueMapper) this.capturedE;
        String codeText = (String) this.capturedD;
        // The scope is a column content scope passed in by the caller. Its change bits are merged
        // below exactly as in warningCard.
        ColumnContentScope scope = (ColumnContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        boolean needsUpdate = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsUpdate)) {
            // Section labels take titleSmall from the typography local and secondaryText from the
            // colour scheme local, read through composerImpl.consume.
            String ipLabel = ComposeUiUtils.stringResource(R.string.ipAddressLabel, composerImpl);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec ipLabelStyle = ((TypographySpec) composerImpl.consume(typographyKey)).titleSmall;
            CompositionLocalKey colorSchemeKey = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
            Texts.text(ipLabel, null, ((ThemeColorScheme) composerImpl.consume(colorSchemeKey)).secondaryText, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, ipLabelStyle, composerImpl, 0, 0, 131066);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
            // This replace group wraps the focus handle, the submit action and the input
            // container, and is closed by end(false) after the container.
            composerImpl.startReplaceGroup(-2041352741);
            Object rememberedFocus = composerImpl.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // The focus handle is taken from the slot when present, and otherwise produced by
            // createFocusHandle.
            FocusHandle focusHandle = (FocusHandle) (rememberedFocus == empty
                    ? FocusHelpers.createFocusHandle(composerImpl) : rememberedFocus);
            KeyboardControl keyboard = (KeyboardControl) composerImpl.consume(UiLocals.LOCAL_KEYBOARD);
            // The submit action is rebuilt when either the onSubmit callback or the software
            // keyboard controller changes. The non-short-circuit | makes sure both changed calls
            // always record their keys.
            boolean submitChanged = composerImpl.changed(onSubmit) | composerImpl.changed(keyboard);
            Object submitAction = composerImpl.rememberedValue();
            if (submitChanged || submitAction == empty) {
                submitAction = new SubmitAction(onSubmit, focusHandle, keyboard, 3);
                composerImpl.updateRememberedValue(submitAction);
            }
            // The field's body is a composable lambda under key 720764507, wrapping
            // IpAddressFieldContent with the settings, the focus handle and the change callback.
            // The submit action and this body are the only non-default inputs.
            FieldContainers.InputContainer((ValueMapper) submitAction, null, null, false, null,
                    UiBuilders.composableLambda(720764507,
                            new IpAddressFieldContent(settings, focusHandle, onSettingsChange, 0), composerImpl),
                    composerImpl, 196608, 30);
            composerImpl.end(false);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            String registerTitle = ComposeUiUtils.stringResource(R.string.registerMethodTitle, composerImpl);
            TextStyleSpec registerTitleStyle = ((TypographySpec) composerImpl.consume(typographyKey)).titleSmall;
            Texts.text(registerTitle, null, ((ThemeColorScheme) composerImpl.consume(colorSchemeKey)).secondaryText,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, registerTitleStyle, composerImpl, 0, 0, 131066);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
            RegisterMethod registerMethod = settings.registerMethod;
            // The method-change callback is keyed on both the change callback and the settings
            // object. A new settings instance therefore rebuilds it, so it acts on the settings it
            // was built with.
            boolean methodChanged = composerImpl.changed(onSettingsChange) | composerImpl.changed(settings);
            Object methodChange = composerImpl.rememberedValue();
            if (methodChanged || methodChange == empty) {
                methodChange = new RegisterMethodChange(2, onSettingsChange, settings);
                composerImpl.updateRememberedValue(methodChange);
            }
            UiHelpers.RegisterMethodSelector(registerMethod, (ValueMapper) methodChange, composerImpl, 0);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
            // The enum ordinal picks the section. 0 opens an empty group, 1 shows
            // RegisterByAccount with accountText from capturedC, and 2 shows RegisterByCode with
            // codeText from capturedD. Any other ordinal ends in the exception produced by
            // unexpectedBranch.
            int ordinal = settings.registerMethod.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw GroupHelpers.unexpectedBranch(composerImpl, -2041294554, false);
                    }
                    composerImpl.startReplaceGroup(-2041283001);
                    UiHelpers.RegisterByCode(settings, onSettingsChange, codeText, onSubmit, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-2041291004);
                    UiHelpers.RegisterByAccount(settings, onSettingsChange, accountText, onSubmit, composerImpl, 0);
                    composerImpl.end(false);
                }
            } else {
                // Ordinal 0 still opens and closes a group with its own key, so the slot table
                // records which of the three cases ran last.
                composerImpl.startReplaceGroup(-2041292774);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // All fields and shared constants are read once into locals. Each case then casts the ones
        // it needs.
        int classId = this.$classId;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyValue empty = ComposerConstants.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object fieldE = this.capturedE;
        Object fieldD = this.capturedD;
        Object fieldC = this.capturedC;
        Object fieldB = this.capturedB;
        Object fieldA = this.capturedA;
        // fallback is false and is read only in case 4, where it makes the skip test match the
        // other branches.
        boolean fallback = false;
        switch (classId) {
            // Case 0 draws the controller mapping screen. A padded box holds a column with either
            // the empty-device hint, or the selected controller's name, input grid and two action
            // buttons.
            case 0:
                {
                    ControllerMappingState state = (ControllerMappingState) fieldA;
                    NoArgFunction onPrimaryMapping = (NoArgFunction) fieldB;
                    GamepadMappingViewModel viewModel = (GamepadMappingViewModel) fieldC;
                    List mappings = (List) fieldE;
                    MutableValueHolder dialogVisible = (MutableValueHolder) fieldD;
                    // The scope argument here is the content padding from the enclosing scaffold.
                    // Its change bits are merged below in the usual way.
                    ContentPadding padding = (ContentPadding) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean needsUpdate = (changed & 0x13) != 18;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, needsUpdate)) {
                        // The root box fills the size and applies the scaffold padding. Its node
                        // is set up in the same order as every other hand-built node: policy,
                        // locals, key hash, initializer, modifier.
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        UiModifier paddedRoot = PaddingModifiers.paddingValues(fillMaxSize, padding);
                        BoxAlign topStart = BoxLayoutScope.TOP_START;
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValues locals = composerImpl.currentLocals();
                        UiModifier boxModifier = CoreUi.materialize(composerImpl, paddedRoot);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdate setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeUpdate setLocals = NodeSetters.SET_LOCALS;
                        Updaters.set(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdate setKeyHash = NodeSetters.SET_KEY_HASH;
                        Updaters.setKeyHash(composerImpl, keyHashValue, setKeyHash);
                        NodeInitializer initializer = NodeSetters.SET_INITIALIZER;
                        Updaters.applyInitializer(composerImpl, initializer);
                        NodeUpdate setModifier = NodeSetters.SET_MODIFIER;
                        Updaters.set(composerImpl, setModifier, boxModifier);
                        BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
                        // Inner column with symmetric padding of 16 and 8, top-arranged and
                        // start-aligned.
                        UiModifier columnPadding = PaddingModifiers.paddingSymmetric(fillMaxSize, 16.0F, 8.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutHelpers.TOP,
                                BoxLayoutScope.START, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValues columnLocals = composerImpl.currentLocals();
                        UiModifier columnModifier = CoreUi.materialize(composerImpl, columnPadding);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Updaters.set(composerImpl, setLocals, columnLocals);
                        ComposeHelpers.updateKeyHashAndInit(columnKeyHash, composerImpl, setKeyHash, composerImpl,
                                initializer);
                        Updaters.set(composerImpl, setModifier, columnModifier);
                        List devices = state.devices;
                        ControllerDevice selectedDevice = state.selectedDevice;
                        // Three outcomes, tested in order: no devices shows EmptyDevices, a
                        // selected device shows the editor, and devices without a selection open
                        // an empty group.
                        if (devices.isEmpty()) {
                            composerImpl.startReplaceGroup(805012922);
                            MappingComponents.EmptyDevices(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                                    composerImpl, 6);
                            composerImpl.end(false);
                        } else if (selectedDevice != null) {
                            composerImpl.startReplaceGroup(805345893);
                            // Name resolution first uses the descriptor name. A blank stored name
                            // is treated as absent.
                            String storedName = selectedDevice.descriptor.name;
                            boolean blank = StringChecks.isBlank(storedName);
                            String deviceName = null;
                            if (blank) {
                                storedName = null;
                            }
                            // With no usable stored name, InputDevice.getDevice looks up the
                            // system device by id; it returns null if the device is gone. The
                            // system name is used only when it is non-null and not blank. For
                            // example, a stored name of spaces and a system name "Pad" gives
                            // "Pad".
                            if (storedName == null) {
                                // Fall back to the system name of the input device.
                                InputDevice device = InputDevice.getDevice(selectedDevice.deviceId);
                                if (device != null) {
                                    storedName = device.getName();
                                    if (storedName != null && !StringChecks.isBlank(storedName)) {
                                        deviceName = storedName;
                                    }
                                }
                            } else {
                                deviceName = storedName;
                            }
                            // If neither name is usable, the unknown-controller string is read
                            // inside its own group. Otherwise an empty group with a different key
                            // is opened, so both outcomes occupy one group.
                            if (deviceName == null) {
                                deviceName = GroupHelpers.stringResourceInGroup(composerImpl, 1411456342,
                                        R.string.button_mapping_unknown_controller, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(1411450359);
                                composerImpl.end(false);
                            }
                            MappingComponents.DeviceTitle(deviceName, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                                    composerImpl, 48);
                            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
                            // The list state is remembered, and a derived value over it is built
                            // from ListStateQuery and keyed on the list state. A new list state
                            // therefore rebuilds the derived value.
                            ListScrollState listState = ListStates.rememberListState(composerImpl);
                            boolean listChanged = composerImpl.changed(listState);
                            Object scrollable = composerImpl.rememberedValue();
                            if (listChanged || scrollable == empty) {
                                scrollable = UiHelpers.derivedState(new ListStateQuery(listState, 28));
                                composerImpl.updateRememberedValue(scrollable);
                            }
                            // When the derived value is true, 14 units of padding are reserved on
                            // the grid for the scrollbar drawn in the same box; otherwise nothing
                            // is reserved.
                            float scrollbarPadding = ((Boolean) ((ObservableValue) scrollable).getValue()).booleanValue()
                                    ? 14.0F : 0.0F;
                            // The grid box has weight 1 and full width, so it takes the column
                            // height left after the title, the spacers and the buttons.
                            UiModifier gridBoxModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                            BoxMeasurePolicy gridBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                            int gridKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalValues gridLocals = composerImpl.currentLocals();
                            UiModifier gridBoxMaterialized = CoreUi.materialize(composerImpl, gridBoxModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updaters.set(composerImpl, setMeasurePolicy, gridBoxPolicy);
                            Updaters.set(composerImpl, setLocals, gridLocals);
                            ComposeHelpers.updateKeyHashAndInit(gridKeyHash, composerImpl, setKeyHash, composerImpl,
                                    initializer);
                            Updaters.set(composerImpl, setModifier, gridBoxMaterialized);
                            GridColumns columns = new GridColumns();
                            SpacedArrangement rowSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(2));
                            SpacedArrangement columnSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(2));
                            // Only the third padding value is the computed scrollbar padding; the
                            // other edges get 0.
                            UiModifier gridModifier = PaddingModifiers.paddingSome(fillMaxSize, 0.0F, 0.0F,
                                    scrollbarPadding, 0.0F, 11);
                            // The grid content is rebuilt when the state, the view model or the
                            // mappings instance changes. The non-short-circuit | keeps all three
                            // key checks recorded in the slot table.
                            boolean contentChanged = composerImpl.changedInstance(state)
                                    | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(mappings);
                            Object gridContent = composerImpl.rememberedValue();
                            if (contentChanged || gridContent == empty) {
                                gridContent = new MappingGridContent(state, viewModel, mappings, 4);
                                composerImpl.updateRememberedValue(gridContent);
                            }
                            GridComponents.LazyGrid(columns, gridModifier, listState, null, columnSpacing, rowSpacing,
                                    null, false, null, (ValueMapper) gridContent, composerImpl, 1769472, 920);
                            // The scrollbar is emitted after the grid in the same box, so it is
                            // drawn on top of it. end(true) then closes the grid box.
                            UiBuilders.ListScrollbar(boxScope, listState, null, 0L, 0L, composerImpl, 6, 14);
                            composerImpl.end(true);
                            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
                            // Two interaction sources are read in a fixed order, one for each
                            // action button. They keep their slots whichever orientation branch
                            // runs below.
                            Object firstRemembered = composerImpl.rememberedValue();
                            InteractionTracker firstInteractions = (InteractionTracker) (firstRemembered == empty
                                    ? ComposeHelpers.createInteractionSource(composerImpl) : firstRemembered);
                            Object secondRemembered = composerImpl.rememberedValue();
                            InteractionTracker secondInteractions = (InteractionTracker) (secondRemembered == empty
                                    ? ComposeHelpers.createInteractionSource(composerImpl) : secondRemembered);
                            ButtonDefaultsValues buttonDefaults = ButtonStyles.DEFAULTS;
                            ButtonShape buttonShape = Shapes.resolveShape(Dividers.SHAPE_TOKEN, composerImpl);
                            // Configuration orientation 2 is ORIENTATION_LANDSCAPE. In landscape
                            // the two buttons share a row with weight 1 each and an 8 gap.
                            // Otherwise they are stacked at full width with an 8-high spacer
                            // between them.
                            if (((Configuration) composerImpl.consume(
                                    AndroidCompositionLocals_androidKt.LocalConfiguration)).orientation == 2) {
                                composerImpl.startReplaceGroup(808522122);
                                UiModifier rowWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                                        new SpacedArrangement(8.0F, true, new SpacingAlignment(2)), BoxLayoutScope.TOP,
                                        composerImpl, 6);
                                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                                LocalValues rowLocals = composerImpl.currentLocals();
                                UiModifier rowModifier = CoreUi.materialize(composerImpl, rowWidth);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
                                Updaters.set(composerImpl, setLocals, rowLocals);
                                ComposeHelpers.updateKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl,
                                        initializer);
                                Updaters.set(composerImpl, setModifier, rowModifier);
                                // The weight must be positive and is capped at Float.MAX_VALUE.
                                // With the literal 1.0 the check passes and the weight stays 1.
                                if (!(1.0F > 0.0)) {
                                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                                }
                                MappingComponents.PrimaryMappingButton(onPrimaryMapping, firstInteractions, buttonShape,
                                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                        composerImpl, 48);
                                // The secondary button's callback is remembered once with no keys
                                // and writes to the dialog flag. The landscape and portrait
                                // branches build it with different selectors, 15 and 16, each in
                                // its own replace group.
                                Object secondCallback = composerImpl.rememberedValue();
                                if (secondCallback == empty) {
                                    secondCallback = new HolderCallback(dialogVisible, 15);
                                    composerImpl.updateRememberedValue(secondCallback);
                                }
                                NoArgFunction onSecondaryMapping = (NoArgFunction) secondCallback;
                                if (!(1.0F > 0.0)) {
                                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                                }
                                MappingComponents.SecondaryMappingButton(onSecondaryMapping, secondInteractions,
                                        buttonShape,
                                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                        composerImpl, 54);
                                composerImpl.end(true);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(809749350);
                                MappingComponents.PrimaryMappingButton(onPrimaryMapping, firstInteractions, buttonShape,
                                        SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), composerImpl, 3120);
                                Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
                                Object secondCallback = composerImpl.rememberedValue();
                                if (secondCallback == empty) {
                                    secondCallback = new HolderCallback(dialogVisible, 16);
                                    composerImpl.updateRememberedValue(secondCallback);
                                }
                                MappingComponents.SecondaryMappingButton((NoArgFunction) secondCallback,
                                        secondInteractions, buttonShape,
                                        SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), composerImpl, 3126);
                                composerImpl.end(false);
                            }
                            // Closes the selected-device group. The two end(true) calls that
                            // follow close the inner column and then the root box, in reverse
                            // order of opening.
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(810596518);
                            composerImpl.end(false);
                        }
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 1 draws the profile editor. A padded column holds either the empty hint or a
            // scrollable area with selector, summary and options, then a divider and an action
            // column with primary, secondary and reset buttons.
            case 1:
                {
                    ProfileEditState state = (ProfileEditState) fieldA;
                    ValueMapper onProfileSelected = (ValueMapper) fieldC;
                    NoArgFunction onPrimaryAction = (NoArgFunction) fieldB;
                    MutableValueHolder secondaryDialogVisible = (MutableValueHolder) fieldD;
                    MutableValueHolder resetDialogVisible = (MutableValueHolder) fieldE;
                    ContentPadding padding = (ContentPadding) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    boolean needsUpdate = (changed & 0x13) != 18;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, needsUpdate)) {
                        // The root column fills the size with the scaffold padding. top and start
                        // are kept in locals because the nested columns reuse them.
                        FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        UiModifier paddedRoot = PaddingModifiers.paddingValues(fillMaxSize, padding);
                        ColumnArrangement top = LayoutHelpers.TOP;
                        HorizontalAlign start = BoxLayoutScope.START;
                        ColumnMeasurePolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValues locals = composerImpl.currentLocals();
                        UiModifier rootModifier = CoreUi.materialize(composerImpl, paddedRoot);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdate setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(composerImpl, setMeasurePolicy, rootPolicy);
                        NodeUpdate setLocals = NodeSetters.SET_LOCALS;
                        Updaters.set(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdate setKeyHash = NodeSetters.SET_KEY_HASH;
                        Updaters.setKeyHash(composerImpl, keyHashValue, setKeyHash);
                        NodeInitializer initializer = NodeSetters.SET_INITIALIZER;
                        Updaters.applyInitializer(composerImpl, initializer);
                        NodeUpdate setModifier = NodeSetters.SET_MODIFIER;
                        Updaters.set(composerImpl, setModifier, rootModifier);
                        List profiles = state.profiles;
                        ProfileSummary summary = state.summary;
                        // With no profiles, a weighted column padded by 20 holds EmptyProfiles.
                        // Weight 1 makes it take all the height above the divider and the action
                        // area.
                        if (profiles.isEmpty()) {
                            composerImpl.startReplaceGroup(-147151331);
                            if (!(1.0F > 0.0)) {
                                Preconditions.illegalArgument("invalid weight; must be greater than zero");
                            }
                            UiModifier emptyModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(
                                    new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F),
                                    20.0F);
                            ColumnMeasurePolicy emptyPolicy = ColumnPolicies.columnMeasurePolicy(top, start,
                                    composerImpl, 0);
                            int emptyKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalValues emptyLocals = composerImpl.currentLocals();
                            UiModifier emptyMaterialized = CoreUi.materialize(composerImpl, emptyModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updaters.set(composerImpl, setMeasurePolicy, emptyPolicy);
                            Updaters.set(composerImpl, setLocals, emptyLocals);
                            ComposeHelpers.updateKeyHashAndInit(emptyKeyHash, composerImpl, setKeyHash, composerImpl,
                                    initializer);
                            Updaters.set(composerImpl, setModifier, emptyMaterialized);
                            ProfileWidgets.EmptyProfiles(0, 1, composerImpl, null);
                            composerImpl.end(true);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-146810796);
                            // The scroll position is remembered before the box, because the
                            // ScrollIndicator inside the box and the scrolling column both need
                            // the same instance.
                            ScrollPosition scroll = ScrollModifiers.rememberScroll(composerImpl);
                            if (!(1.0F > 0.0)) {
                                Preconditions.illegalArgument("invalid weight; must be greater than zero");
                            }
                            UiModifier scrollBoxModifier = SizeModifiers.fillMaxWidth(
                                    new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(BoxLayoutScope.TOP_START, false);
                            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalValues boxLocals = composerImpl.currentLocals();
                            UiModifier boxMaterialized = CoreUi.materialize(composerImpl, scrollBoxModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updaters.set(composerImpl, setMeasurePolicy, boxPolicy);
                            Updaters.set(composerImpl, setLocals, boxLocals);
                            ComposeHelpers.updateKeyHashAndInit(boxKeyHash, composerImpl, setKeyHash, composerImpl,
                                    initializer);
                            Updaters.set(composerImpl, setModifier, boxMaterialized);
                            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
                            // The scrolling column is padded 20 and 16 inside the scroll. Its
                            // children are spaced 16 apart: the selector block, the optional cards
                            // and a trailing spacer of 8.
                            UiModifier scrollContentModifier = PaddingModifiers.paddingSymmetric(
                                    ScrollModifiers.verticalScroll(fillMaxSize, scroll), 20.0F, 16.0F);
                            ColumnMeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(
                                    new SpacedArrangement(16.0F, true, new SpacingAlignment(2)), start, composerImpl, 6);
                            int contentKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalValues contentLocals = composerImpl.currentLocals();
                            UiModifier contentMaterialized = CoreUi.materialize(composerImpl, scrollContentModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updaters.set(composerImpl, setMeasurePolicy, contentPolicy);
                            Updaters.set(composerImpl, setLocals, contentLocals);
                            ComposeHelpers.updateKeyHashAndInit(contentKeyHash, composerImpl, setKeyHash, composerImpl,
                                    initializer);
                            Updaters.set(composerImpl, setModifier, contentMaterialized);
                            // The selector block is a nested column spaced 6. It holds the heading
                            // and, when a profile is selected, the profile selector.
                            ColumnMeasurePolicy selectorPolicy = ColumnPolicies.columnMeasurePolicy(
                                    new SpacedArrangement(6.0F, true, new SpacingAlignment(2)), start, composerImpl, 6);
                            int selectorKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalValues selectorLocals = composerImpl.currentLocals();
                            UiModifier selectorMaterialized = CoreUi.materialize(composerImpl, modifierCompanion);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updaters.set(composerImpl, setMeasurePolicy, selectorPolicy);
                            Updaters.set(composerImpl, setLocals, selectorLocals);
                            ComposeHelpers.updateKeyHashAndInit(selectorKeyHash, composerImpl, setKeyHash, composerImpl,
                                    initializer);
                            Updaters.set(composerImpl, setModifier, selectorMaterialized);
                            String heading = ComposeUiUtils.stringResource(R.string.edit_profiles_selector_heading,
                                    composerImpl);
                            TextStyleSpec headingStyle = ((TypographySpec) composerImpl.consume(
                                    TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium;
                            Texts.text(heading, null, ((ThemeColorScheme) composerImpl.consume(
                                    ColorSchemeLocals.LOCAL_COLOR_SCHEME)).secondaryText, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, headingStyle, composerImpl, 0, 0, 131066);
                            Profile selectedProfile = state.selectedProfile;
                            if (selectedProfile != null) {
                                composerImpl.startReplaceGroup(1377985770);
                                List profileList = state.profiles;
                                // The select handler is rebuilt only when the onProfileSelected
                                // callback changes, so it always forwards to the current callback.
                                boolean selectChanged = composerImpl.changed(onProfileSelected);
                                Object selectHandler = composerImpl.rememberedValue();
                                if (selectChanged || selectHandler == empty) {
                                    selectHandler = new ProfileSelectHandler(0, onProfileSelected);
                                    composerImpl.updateRememberedValue(selectHandler);
                                }
                                ProfileSelectors.ProfileSelector(selectedProfile, profileList,
                                        (ValueMapper) selectHandler, null, false, composerImpl, 0, 24);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(1378312510);
                                composerImpl.end(false);
                            }
                            // Closes the selector column opened for the heading.
                            composerImpl.end(true);
                            // Absent and present summaries use neighbouring group keys, so a
                            // summary appearing or disappearing replaces the group rather than
                            // shifting later slots.
                            if (summary == null) {
                                composerImpl.startReplaceGroup(1818223810);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(1818223811);
                                ProfileWidgets.SummaryCard(summary, null, composerImpl, 0, 2);
                                composerImpl.end(false);
                            }
                            ProfileOptions options = state.options;
                            if (options == null) {
                                composerImpl.startReplaceGroup(1818383553);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(1818383554);
                                // The options card is marked active only when a summary exists and
                                // its active flag is set; a null summary counts as inactive.
                                ProfileWidgets.OptionsCard(options, summary != null && summary.active, null,
                                        composerImpl, 0, 4);
                                composerImpl.end(false);
                            }
                            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
                            // end(true) closes the scrolling column. The ScrollIndicator is then
                            // emitted into the box scope, and the box node and the non-empty group
                            // are closed.
                            composerImpl.end(true);
                            UiBuilders.ScrollIndicator(boxScope, scroll, null, composerImpl, 6);
                            composerImpl.end(true);
                            composerImpl.end(false);
                        }
                        // The divider and the action column below are outside the empty/non-empty
                        // branch, so they are drawn in both cases. The actions are still gated on
                        // a non-empty profile list.
                        Dividers.HorizontalDivider(null, 0.0F, 0L, composerImpl, 0, 7);
                        UiModifier actionsModifier = PaddingModifiers.paddingAll(
                                SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 20.0F);
                        ColumnMeasurePolicy actionsPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new SpacingAlignment(2)), start, composerImpl, 6);
                        int actionsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValues actionsLocals = composerImpl.currentLocals();
                        UiModifier actionsMaterialized = CoreUi.materialize(composerImpl, actionsModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updaters.set(composerImpl, setMeasurePolicy, actionsPolicy);
                        Updaters.set(composerImpl, setLocals, actionsLocals);
                        ComposeHelpers.updateKeyHashAndInit(actionsKeyHash, composerImpl, setKeyHash, composerImpl,
                                initializer);
                        Updaters.set(composerImpl, setModifier, actionsMaterialized);
                        if (!state.profiles.isEmpty()) {
                            composerImpl.startReplaceGroup(-1238171869);
                            // Three interaction sources are read in a fixed order, one each for
                            // the primary, secondary and reset buttons, before any branch, so
                            // their slots stay aligned.
                            Object firstRemembered = composerImpl.rememberedValue();
                            InteractionTracker firstInteractions = (InteractionTracker) (firstRemembered == empty
                                    ? ComposeHelpers.createInteractionSource(composerImpl) : firstRemembered);
                            Object secondRemembered = composerImpl.rememberedValue();
                            InteractionTracker secondInteractions = (InteractionTracker) (secondRemembered == empty
                                    ? ComposeHelpers.createInteractionSource(composerImpl) : secondRemembered);
                            Object thirdRemembered = composerImpl.rememberedValue();
                            InteractionTracker thirdInteractions = (InteractionTracker) (thirdRemembered == empty
                                    ? ComposeHelpers.createInteractionSource(composerImpl) : thirdRemembered);
                            ButtonDefaultsValues buttonDefaults = ButtonStyles.DEFAULTS;
                            ButtonShape buttonShape = Shapes.resolveShape(Dividers.SHAPE_TOKEN, composerImpl);
                            ProfileAction primaryAction = state.primaryAction;
                            boolean showSecondary = state.showSecondaryAction;
                            // The side-by-side row is used only in landscape and only when a
                            // primary action exists and the secondary button is shown. Every other
                            // combination falls to the stacked layout.
                            if (((Configuration) composerImpl.consume(
                                    AndroidCompositionLocals_androidKt.LocalConfiguration)).orientation == 2
                                    && primaryAction != null && showSecondary) {
                                composerImpl.startReplaceGroup(-1237533300);
                                UiModifier rowWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                                        new SpacedArrangement(8.0F, true, new SpacingAlignment(2)), BoxLayoutScope.TOP,
                                        composerImpl, 6);
                                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                                LocalValues rowLocals = composerImpl.currentLocals();
                                UiModifier rowModifier = CoreUi.materialize(composerImpl, rowWidth);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                Updaters.set(composerImpl, setMeasurePolicy, rowPolicy);
                                Updaters.set(composerImpl, setLocals, rowLocals);
                                ComposeHelpers.updateKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl,
                                        initializer);
                                Updaters.set(composerImpl, setModifier, rowModifier);
                                if (!(1.0F > 0.0)) {
                                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                                }
                                CommonUi.PrimaryActionButton(primaryAction, onPrimaryAction, firstInteractions,
                                        buttonShape,
                                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                        composerImpl, 384);
                                // The secondary opener is remembered once with no keys and sets
                                // the secondary dialog flag. The row branch uses selector 11 and
                                // the stacked branch selector 12.
                                Object openSecondary = composerImpl.rememberedValue();
                                if (openSecondary == empty) {
                                    openSecondary = new ProfileDialogOpener(secondaryDialogVisible, 11);
                                    composerImpl.updateRememberedValue(openSecondary);
                                }
                                NoArgFunction onSecondaryAction = (NoArgFunction) openSecondary;
                                if (!(1.0F > 0.0)) {
                                    Preconditions.illegalArgument("invalid weight; must be greater than zero");
                                }
                                CommonUi.SecondaryActionButton(onSecondaryAction, secondInteractions, buttonShape,
                                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                        composerImpl, 54);
                                composerImpl.end(true);
                                composerImpl.end(false);
                            } else {
                                // Stacked layout: primary and secondary buttons each sit in their
                                // own group, with a separate empty-group key when left out. Hiding
                                // one button does not shift the slots of the other.
                                composerImpl.startReplaceGroup(-1236527846);
                                if (primaryAction != null) {
                                    composerImpl.startReplaceGroup(-1236496598);
                                    CommonUi.PrimaryActionButton(primaryAction, onPrimaryAction, firstInteractions,
                                            buttonShape, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                                            composerImpl, 24960);
                                    composerImpl.end(false);
                                } else {
                                    composerImpl.startReplaceGroup(-1236077602);
                                    composerImpl.end(false);
                                }
                                if (showSecondary) {
                                    composerImpl.startReplaceGroup(-1236024964);
                                    Object openSecondary = composerImpl.rememberedValue();
                                    if (openSecondary == empty) {
                                        openSecondary = new ProfileDialogOpener(secondaryDialogVisible, 12);
                                        composerImpl.updateRememberedValue(openSecondary);
                                    }
                                    CommonUi.SecondaryActionButton((NoArgFunction) openSecondary, secondInteractions,
                                            buttonShape, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                                            composerImpl, 3126);
                                    composerImpl.end(false);
                                } else {
                                    composerImpl.startReplaceGroup(-1235654018);
                                    composerImpl.end(false);
                                }
                                composerImpl.end(false);
                            }
                            // The reset button is always present when profiles exist. Its modifier
                            // adds a press highlight tied to the third interaction source and the
                            // shared button shape.
                            UiModifier resetModifier = InteractionModifiers.pressHighlight(
                                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), thirdInteractions, buttonShape,
                                    composerImpl, 54);
                            CompositionLocalKey colorSchemeKey = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                            // Reset colours take the container and content colours from the colour
                            // scheme local. The two 0L values leave the disabled colours to the
                            // call's defaults.
                            ButtonColorsSpec resetColors = ButtonStyles.buttonColors(
                                    ((ThemeColorScheme) composerImpl.consume(colorSchemeKey)).buttonContainer,
                                    ((ThemeColorScheme) composerImpl.consume(colorSchemeKey)).buttonContent, 0L, 0L,
                                    composerImpl, 12);
                            // The reset opener is remembered once with no keys and sets the reset
                            // dialog flag when clicked.
                            Object openReset = composerImpl.rememberedValue();
                            if (openReset == empty) {
                                openReset = new ProfileDialogOpener(resetDialogVisible, 13);
                                composerImpl.updateRememberedValue(openReset);
                            }
                            // The button receives the third interaction source and the shared
                            // RESET_BUTTON_CONTENT lambda as its body. The two trailing ints are
                            // packed flags for the call.
                            CoreUi.Button((NoArgFunction) openReset, resetModifier, false, buttonShape, resetColors, null,
                                    null, null, thirdInteractions, CommonUi.RESET_BUTTON_CONTENT, composerImpl, 905969670,
                                    228);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1234363426);
                            composerImpl.end(false);
                        }
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 2 draws either the recent games list or a preview of the console layout. It
            // uses the box constraints for the available size.
            case 2:
                {
                    RecentGamesState state = (RecentGamesState) fieldA;
                    ConsoleConfig console = (ConsoleConfig) fieldC;
                    LayoutMode layoutMode = (LayoutMode) fieldE;
                    ValueMapper onGameSelected = (ValueMapper) fieldD;
                    NoArgFunction onRefresh = (NoArgFunction) fieldB;
                    ConstraintScope scope = (ConstraintScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean needsUpdate = (changed & 0x13) != 18;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, needsUpdate)) {
                        // Any state other than the LoadedState singleton shows RecentGames, which
                        // gets the full max width and height.
                        if (!CommonUi.areEqual(state, LoadedState.INSTANCE)) {
                            composerImpl.startReplaceGroup(202445052);
                            RecentGamesViews.RecentGames(console, layoutMode, state, scope.getMaxWidth(),
                                    scope.getMaxHeight(), onGameSelected, onRefresh, null, composerImpl, 0);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(202855399);
                            // An empty group with its own key marks this case in the slot table
                            // before the layout code that follows.
                            composerImpl.end(false);
                            // 32 is taken off each dimension before layout. For example, a max
                            // width of 400 and height of 300 give 368 by 268.
                            float availableWidth = scope.getMaxWidth() - 32.0F;
                            float availableHeight = scope.getMaxHeight() - 32.0F;
                            // A fixed layout mode draws its view directly. Only the Auto mode asks
                            // layoutFor to choose from the available size.
                            if (layoutMode != LayoutMode.Auto) {
                                composerImpl.startReplaceGroup(203076956);
                                FixedLayouts.FixedLayoutView(layoutMode, console, SizeModifiers.FILL_MAX_SIZE, false,
                                        composerImpl, 384, 8);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(203302791);
                                composerImpl.end(false);
                                // The ordinal from layoutFor picks the preview: 0 a single row
                                // using only the width, 1 a grid, 2 a column. Any other ordinal
                                // throws via unexpectedBranch.
                                int ordinal = ComposeUiUtils.layoutFor(availableWidth, availableHeight).ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw GroupHelpers.unexpectedBranch(composerImpl, 560748213, false);
                                        }
                                        composerImpl.startReplaceGroup(560758898);
                                        LayoutPreviews.ColumnPreview(console, availableWidth, availableHeight,
                                                composerImpl, 0);
                                        composerImpl.end(false);
                                    } else {
                                        composerImpl.startReplaceGroup(560755219);
                                        LayoutPreviews.GridPreview(console, availableWidth, availableHeight,
                                                composerImpl, 0);
                                        composerImpl.end(false);
                                    }
                                } else {
                                    composerImpl.startReplaceGroup(560752034);
                                    LayoutPreviews.SingleRowPreview(console, availableWidth, composerImpl, 0);
                                    composerImpl.end(false);
                                }
                            }
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 4 draws the console header from a name, a console type and three callbacks.
            case 4:
                {
                    String consoleName = (String) fieldA;
                    ConsoleType consoleType = (ConsoleType) fieldC;
                    NoArgFunction firstCallback = (NoArgFunction) fieldB;
                    NoArgFunction secondCallback = (NoArgFunction) fieldE;
                    NoArgFunction thirdCallback = (NoArgFunction) fieldD;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean needsUpdate = (changed & 0x11) != 16 ? true : fallback;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, needsUpdate)) {
                        // A null name becomes the empty string and a null console type falls back
                        // to a fixed ConsoleType constant, so the header always receives non-null
                        // values.
                        GridComponents.ConsoleHeader(consoleName == null ? "" : consoleName,
                                consoleType == null ? ConsoleType.PS5 : consoleType, firstCallback, secondCallback,
                                thirdCallback, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Ids 5, 6, 8 and 9 are handled by the private card methods. These receive the raw
            // arguments and do their own casts and skip checks.
            case 5:
                return linkConsoleCard(scopeArg, composerArg, changedArg);
            case 6:
                return devicesBannerCard(scopeArg, composerArg, changedArg);
            case 8:
                return warningCard(scopeArg, composerArg, changedArg);
            case 9:
                return consoleRegistration(scopeArg, composerArg, changedArg);
            // Every id without its own case lands here, 10 included, and casts the captured fields
            // to the stream overlay settings types.
            default:
                {
                    StreamSettingsViewModel viewModel = (StreamSettingsViewModel) fieldA;
                    String[] compactModeValues = (String[]) fieldB;
                    String[] compactModeLabels = (String[]) fieldC;
                    // The settings holder's value is read again for every row rather than once.
                    // Each row therefore shows the field from the value current at its own read.
                    ObservableValue settingsState = (MutableValueHolder) fieldD;
                    MutableValueHolder compactDialogVisible = (MutableValueHolder) fieldE;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean needsUpdate = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, needsUpdate)) {
                        String gamepadTitle = ComposeUiUtils.stringResource(R.string.showOnScreenGamepadLayoutTitle,
                                composerImpl);
                        String gamepadSummary = ComposeUiUtils.stringResource(
                                R.string.showOnScreenGamepadLayoutSummary, composerImpl);
                        // Each row follows the same pattern: read one field, rebuild its setter
                        // when the view model instance changes, then draw the row and a divider.
                        // The setters carry selectors 7 to 16, with 8 used by the last row.
                        boolean showGamepad = ((OverlaySettings) settingsState.getValue()).showOnScreenGamepad;
                        boolean gamepadChanged = composerImpl.changedInstance(viewModel);
                        Object gamepadSetter = composerImpl.rememberedValue();
                        if (gamepadChanged || gamepadSetter == empty) {
                            gamepadSetter = new OverlaySettingSetter(viewModel, 7);
                            composerImpl.updateRememberedValue(gamepadSetter);
                        }
                        SettingsComponents.SwitchSetting(gamepadTitle, gamepadSummary, showGamepad,
                                (ValueMapper) gamepadSetter, false, null, composerImpl, 0, 48);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String microphoneTitle = ComposeUiUtils.stringResource(R.string.showMicrophoneButtonTitle,
                                composerImpl);
                        String microphoneSummary = ComposeUiUtils.stringResource(R.string.showMicrophoneButtonSummary,
                                composerImpl);
                        boolean showMicrophone = ((OverlaySettings) settingsState.getValue()).showMicrophoneButton;
                        boolean microphoneChanged = composerImpl.changedInstance(viewModel);
                        Object microphoneSetter = composerImpl.rememberedValue();
                        if (microphoneChanged || microphoneSetter == empty) {
                            microphoneSetter = new OverlaySettingSetter(viewModel, 9);
                            composerImpl.updateRememberedValue(microphoneSetter);
                        }
                        SettingsComponents.SwitchSetting(microphoneTitle, microphoneSummary, showMicrophone,
                                (ValueMapper) microphoneSetter, false, null, composerImpl, 0, 48);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String opacityTitle = ComposeUiUtils.stringResource(R.string.onscreenOverlayOpacityTitle,
                                composerImpl);
                        String opacitySummary = ComposeUiUtils.stringResource(R.string.onscreenOverlayOpacitySummary,
                                composerImpl);
                        float opacity = ((OverlaySettings) settingsState.getValue()).overlayOpacity;
                        boolean opacityChanged = composerImpl.changedInstance(viewModel);
                        Object opacitySetter = composerImpl.rememberedValue();
                        if (opacityChanged || opacitySetter == empty) {
                            opacitySetter = new OverlaySettingSetter(viewModel, 10);
                            composerImpl.updateRememberedValue(opacitySetter);
                        }
                        // The opacity slider covers 0 to 100 and is given 99 as its step count.
                        // The packed flags for this call differ from the switch rows.
                        SettingsComponents.SliderSetting(opacityTitle, opacitySummary, opacity,
                                (ValueMapper) opacitySetter, new RangeBounds(0.0F, 100.0F), 99, false, null,
                                composerImpl, 196608, 448);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String autoHideTitle = ComposeUiUtils.stringResource(R.string.autoHideButtonTitle, composerImpl);
                        String autoHideSummary = ComposeUiUtils.stringResource(R.string.autoHideButtonSummary,
                                composerImpl);
                        boolean autoHide = ((OverlaySettings) settingsState.getValue()).autoHideButtons;
                        boolean autoHideChanged = composerImpl.changedInstance(viewModel);
                        Object autoHideSetter = composerImpl.rememberedValue();
                        if (autoHideChanged || autoHideSetter == empty) {
                            autoHideSetter = new OverlaySettingSetter(viewModel, 11);
                            composerImpl.updateRememberedValue(autoHideSetter);
                        }
                        SettingsComponents.SwitchSetting(autoHideTitle, autoHideSummary, autoHide,
                                (ValueMapper) autoHideSetter, false, null, composerImpl, 0, 48);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String triggerTitle = ComposeUiUtils.stringResource(R.string.showTriggerButtonTitle,
                                composerImpl);
                        String triggerSummary = ComposeUiUtils.stringResource(R.string.showTriggerButtonSummary,
                                composerImpl);
                        boolean showTriggers = ((OverlaySettings) settingsState.getValue()).showTriggerButtons;
                        boolean triggerChanged = composerImpl.changedInstance(viewModel);
                        Object triggerSetter = composerImpl.rememberedValue();
                        if (triggerChanged || triggerSetter == empty) {
                            triggerSetter = new OverlaySettingSetter(viewModel, 12);
                            composerImpl.updateRememberedValue(triggerSetter);
                        }
                        SettingsComponents.SwitchSetting(triggerTitle, triggerSummary, showTriggers,
                                (ValueMapper) triggerSetter, false, null, composerImpl, 0, 48);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String volumeKeysTitle = ComposeUiUtils.stringResource(R.string.useVolumeKeysTitle,
                                composerImpl);
                        String volumeKeysSummary = ComposeUiUtils.stringResource(R.string.useVolumeKeysSummary,
                                composerImpl);
                        boolean useVolumeKeys = ((OverlaySettings) settingsState.getValue()).useVolumeKeys;
                        boolean volumeKeysChanged = composerImpl.changedInstance(viewModel);
                        Object volumeKeysSetter = composerImpl.rememberedValue();
                        if (volumeKeysChanged || volumeKeysSetter == empty) {
                            volumeKeysSetter = new OverlaySettingSetter(viewModel, 13);
                            composerImpl.updateRememberedValue(volumeKeysSetter);
                        }
                        SettingsComponents.SwitchSetting(volumeKeysTitle, volumeKeysSummary, useVolumeKeys,
                                (ValueMapper) volumeKeysSetter, false, null, composerImpl, 0, 48);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String relativeStickTitle = ComposeUiUtils.stringResource(
                                R.string.relativeAnalogStickPositionTitle, composerImpl);
                        String relativeStickSummary = ComposeUiUtils.stringResource(
                                R.string.relativeAnalogStickPositionSummary, composerImpl);
                        boolean relativeStick = ((OverlaySettings) settingsState.getValue()).relativeAnalogStick;
                        boolean relativeStickChanged = composerImpl.changedInstance(viewModel);
                        Object relativeStickSetter = composerImpl.rememberedValue();
                        if (relativeStickChanged || relativeStickSetter == empty) {
                            relativeStickSetter = new OverlaySettingSetter(viewModel, 14);
                            composerImpl.updateRememberedValue(relativeStickSetter);
                        }
                        SettingsComponents.SwitchSetting(relativeStickTitle, relativeStickSummary, relativeStick,
                                (ValueMapper) relativeStickSetter, false, null, composerImpl, 0, 48);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String aspectRatioTitle = ComposeUiUtils.stringResource(R.string.aspectRatioButtonTitle,
                                composerImpl);
                        String aspectRatioSummary = ComposeUiUtils.stringResource(R.string.aspectRatioButtonSummary,
                                composerImpl);
                        boolean showAspectRatio = ((OverlaySettings) settingsState.getValue()).showAspectRatioButton;
                        boolean aspectRatioChanged = composerImpl.changedInstance(viewModel);
                        Object aspectRatioSetter = composerImpl.rememberedValue();
                        if (aspectRatioChanged || aspectRatioSetter == empty) {
                            aspectRatioSetter = new OverlaySettingSetter(viewModel, 15);
                            composerImpl.updateRememberedValue(aspectRatioSetter);
                        }
                        SettingsComponents.SwitchSetting(aspectRatioTitle, aspectRatioSummary, showAspectRatio,
                                (ValueMapper) aspectRatioSetter, false, null, composerImpl, 0, 48);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String compactTitle = ComposeUiUtils.stringResource(R.string.compact_stream_area_mode_title,
                                composerImpl);
                        // The summary is a formatted resource. Its single argument is the label
                        // matching the current compact mode, found by labelFor through the
                        // parallel values and labels arrays.
                        String compactSummary = ComposeUiUtils.formattedStringResource(
                                R.string.compact_stream_area_mode_row_summary,
                                new Object[]{ComposeUiUtils.labelFor(compactModeValues, compactModeLabels,
                                        ((OverlaySettings) settingsState.getValue()).compactStreamAreaMode.toString())},
                                composerImpl);
                        // The compact-mode dialog opener is remembered once with no keys and opens
                        // the dialog through the captured flag.
                        Object openCompactDialog = composerImpl.rememberedValue();
                        if (openCompactDialog == empty) {
                            openCompactDialog = new CompactModeDialogOpener(compactDialogVisible, 10);
                            composerImpl.updateRememberedValue(openCompactDialog);
                        }
                        SettingsComponents.ClickableSetting(compactTitle, compactSummary,
                                (NoArgFunction) openCompactDialog, false, null, 0, composerImpl, 384, 56);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String portraitTitle = ComposeUiUtils.stringResource(
                                R.string.showPortraitOnScreenControlsTitle, composerImpl);
                        String portraitSummary = ComposeUiUtils.stringResource(
                                R.string.showPortraitOnScreenControlsSummary, composerImpl);
                        boolean showPortrait = ((OverlaySettings) settingsState.getValue()).showPortraitControls;
                        boolean portraitChanged = composerImpl.changedInstance(viewModel);
                        Object portraitSetter = composerImpl.rememberedValue();
                        if (portraitChanged || portraitSetter == empty) {
                            portraitSetter = new OverlaySettingSetter(viewModel, 16);
                            composerImpl.updateRememberedValue(portraitSetter);
                        }
                        SettingsComponents.SwitchSetting(portraitTitle, portraitSummary, showPortrait,
                                (ValueMapper) portraitSetter, false, null, composerImpl, 0, 48);
                        SettingsComponents.SettingDivider(0, composerImpl);
                        String performanceTitle = ComposeUiUtils.stringResource(
                                R.string.streamPerformanceOverlayTitle, composerImpl);
                        String performanceSummary = ComposeUiUtils.stringResource(
                                R.string.streamPerformanceOverlaySummary, composerImpl);
                        boolean showPerformance = ((OverlaySettings) settingsState.getValue()).showPerformanceOverlay;
                        boolean performanceChanged = composerImpl.changedInstance(viewModel);
                        Object performanceSetter = composerImpl.rememberedValue();
                        if (performanceChanged || performanceSetter == empty) {
                            // The performance overlay setter uses selector 8, although its row
                            // comes last in the list.
                            performanceSetter = new OverlaySettingSetter(viewModel, 8);
                            composerImpl.updateRememberedValue(performanceSetter);
                        }
                        SettingsComponents.SwitchSetting(performanceTitle, performanceSummary, showPerformance,
                                (ValueMapper) performanceSetter, false, null, composerImpl, 0, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
