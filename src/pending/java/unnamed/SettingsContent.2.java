/*
 * Renders three more Compose bodies chosen by variant: a connect panel for variant 1, a settings
 * menu header for variant 3, and a segmented row of two console choices for any other value. The
 * connect panel lays out a column holding a card with ConnectContent inside it, followed by a row
 * of two radio buttons with labels that report the chosen console type through valueMapper2. The
 * header draws a title, a half-alpha divider and four icon buttons, and each button wraps its own
 * Function0 together with the shared menu holder. The segmented row builds one button per label,
 * each with its own selection callback and key handling that moves focus.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import psplay.grill.com.R;

/**
 * One class carries five unrelated bodies. invoke picks one by variant and casts the seven slots
 * to the types that body expects. Variants 2 and 3 have typed constructors. Variants 0 and 1 come
 * through the generic constructor, and so does any other value, which lands in the default body. A
 * slot holding the wrong type fails only at its cast inside invoke, with a ClassCastException.
 */
// Split (A.2 convention): variants 2 (the remote play gamepad rows, with its constructor) and 0 (the appearance rows) stand in
// src/main/java/unnamed/SettingsContent.java.
public final class SettingsContent implements TripleArgFunction {
    /**
     * Set once by a constructor; the typed constructor always sets 3.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The slots are not filled in parameter order: mutableValueHolder goes to fourth, and the last
     * three callbacks go to fifth, sixth and seventh. Case 3 reads them back in this same layout.
     */
    public SettingsContent(ColorPalette colorPalette, Function0 function0, IconButtonStyle iconButtonStyle, Function0 function02, Function0 function03, Function0 function04, MutableValueHolder mutableValueHolder) {
        this.variant = 3;
        this.first = colorPalette;
        this.second = function0;
        this.third = iconButtonStyle;
        this.fifth = function02;
        this.sixth = function03;
        this.seventh = function04;
        this.fourth = mutableValueHolder;
    }

    /**
     * This constructor serves variant 1 and the default body; each slot must hold the type that
     * its case casts it to.
     */
    public SettingsContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        Unit unit2 = Unit.a;
        // The values returned by composerImpl.Q() are compared against this marker by identity to
        // detect the first pass.
        EmptyValue emptyValue = EmptyMarker.empty;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only 1 and 3 have their own cases, so every other value, including 0 and 2 passed to
        // this class, runs the default body.
        switch (variant) {
            // (Variant 0, the appearance rows, stands in src/main/java/unnamed/SettingsContent.java.)
            case 1:
                CancelCallback cancelCallback = (CancelCallback) first;
                ActionHandler actionHandler = (ActionHandler) second;
                ActionHandler actionHandler2 = (ActionHandler) third;
                MutableValueHolder mutableValueHolder5 = (MutableValueHolder) fourth;
                ConnectState connectState = (ConnectState) fifth;
                ValueMapper valueMapper = (ValueMapper) sixth;
                ValueMapper valueMapper2 = (ValueMapper) seventh;
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                columnScope2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The column spaces its two children, the card and the radio row, 10 apart.
                    PainterState painterState = ColumnPolicies.measurePolicy(new SpacedArrangement(10.0f, true, new RippleConfig(2)), AlignmentHolder.columnAlignment, composerImpl2, 6);
                    int hashCode = Long.hashCode(composerImpl2.T);
                    LocalValueMap localValueMap = composerImpl2.l();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl2, modifierCompanion);
                    UiNodeCompanion.instance.getClass();
                    ComposableNodeFactory nodeFactory = ComposeNodeFunctions.factory;
                    composerImpl2.h0();
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory);
                    } else {
                        composerImpl2.r0();
                    }
                    NodeProperty setPainter = ComposeNodeFunctions.setMeasurePolicy;
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setPainter, painterState);
                    NodeProperty setCompositionLocal = ComposeNodeFunctions.setLocalMap;
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setCompositionLocal, localValueMap);
                    Integer num = hashCode;
                    NodeProperty setKey = ComposeNodeFunctions.setKeyHash;
                    ComposeUiHelpers.updateScopeIfActive(composerImpl2, num, setKey);
                    SelectorLambda setFactory = ComposeNodeFunctions.nodeHook;
                    ComposeUiHelpers.applyNodeHook(composerImpl2, setFactory);
                    NodeProperty setModifier = ComposeNodeFunctions.setModifier;
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setModifier, materialized);
                    SurfaceShape panelShape = ShapeTokens.resolve(ShapeKeys.panel, composerImpl2);
                    // The dismiss handler depends only on the check on cancelCallback and on the
                    // empty marker. A new actionHandler2 or mutableValueHolder5 on its own leaves
                    // the earlier handler in place.
                    boolean cancelChanged = composerImpl2.f(cancelCallback);
                    Object cachedDismiss = composerImpl2.Q();
                    if (cancelChanged || cachedDismiss == emptyValue) {
                        cachedDismiss = new ConnectClickHandler(actionHandler2, cancelCallback, mutableValueHolder5, 2);
                        composerImpl2.o0(cachedDismiss);
                    }
                    ValueMapper onDismiss = (ValueMapper) cachedDismiss;
                    // A fresh ConnectContent is built on every pass from the current connect
                    // state, the panel shape and the handlers.
                    ConnectContent connectContent = new ConnectContent(connectState, actionHandler2, valueMapper, panelShape, actionHandler, 3);
                    CardContainers.card(onDismiss, null, actionHandler, true, panelShape, ComposableLambdas.remember(1642715692, connectContent, composerImpl2), composerImpl2, 200064, 2);
                    RowAlignment rowAlignment = AlignmentHolder.rowAlignment;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, rowAlignment, composerImpl2, 48);
                    int hashCode2 = Long.hashCode(composerImpl2.T);
                    LocalValueMap localValueMap2 = composerImpl2.l();
                    UiModifier materialized2 = ModifierMaterializer.materialize(composerImpl2, modifierCompanion);
                    composerImpl2.h0();
                    if (composerImpl2.S) {
                        composerImpl2.k(nodeFactory);
                    } else {
                        composerImpl2.r0();
                    }
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setPainter, rowPolicy);
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setCompositionLocal, localValueMap2);
                    BitFlags.updateKeyHash(hashCode2, composerImpl2, setKey, composerImpl2, setFactory);
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setModifier, materialized2);
                    // The two flags compare against two different constants, so at most one is
                    // true. A consoleType matching neither leaves both radio buttons unselected.
                    boolean ps5Selected = connectState.consoleType == ConsoleType.PS5;
                    boolean ps5Changed = composerImpl2.f(valueMapper2);
                    Object cachedPs5 = composerImpl2.Q();
                    if (ps5Changed || cachedPs5 == emptyValue) {
                        // Codes 4 and 5 tell the two selectors apart while both use valueMapper2.
                        cachedPs5 = new ConsoleTypeSelector(4, valueMapper2);
                        composerImpl2.o0(cachedPs5);
                    }
                    ComposeUiUtils.radioButton(ps5Selected, (Function0) cachedPs5, null, false, null, composerImpl2, 0, 60);
                    TextComponents.label(ComposeUiUtils.getStringRes(R.string.device_label_ps5, composerImpl2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                    // Puts a gap of 16 between the first label and the second radio button.
                    Spacers.spacer(composerImpl2, SizeModifiers.width(modifierCompanion, 16.0f));
                    boolean ps4Selected = connectState.consoleType == ConsoleType.PS4;
                    boolean ps4Changed = composerImpl2.f(valueMapper2);
                    Object cachedPs4 = composerImpl2.Q();
                    if (ps4Changed || cachedPs4 == emptyValue) {
                        cachedPs4 = new ConsoleTypeSelector(5, valueMapper2);
                        composerImpl2.o0(cachedPs4);
                    }
                    ComposeUiUtils.radioButton(ps4Selected, (Function0) cachedPs4, null, false, null, composerImpl2, 0, 60);
                    TextComponents.label(ComposeUiUtils.getStringRes(R.string.device_label_ps4, composerImpl2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                    composerImpl2.p(true);
                    composerImpl2.p(true);
                } else {
                    composerImpl2.W();
                }
                return unit2;
            case 3:
                ColorPalette palette = (ColorPalette) first;
                Function0 onFirstEntry = (Function0) second;
                IconButtonStyle buttonStyle = (IconButtonStyle) third;
                Function0 onSecondEntry = (Function0) fifth;
                Function0 onThirdEntry = (Function0) sixth;
                Function0 onFourthEntry = (Function0) seventh;
                MutableValueHolder menuHolder = (MutableValueHolder) fourth;
                ColumnScope columnScope4 = (ColumnScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                columnScope4.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.T(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The header's padding values are 16, 14, 16 and 4. It differs from the
                    // connect panel's column, which uses no padding.
                    UiModifier headerPadding = PaddingModifiers.padding(modifierCompanion, 16.0f, 14.0f, 16.0f, 4.0f);
                    PainterState headerPolicy = ColumnPolicies.measurePolicy(Arrangements.headerArrangement, AlignmentHolder.columnAlignment, composerImpl4, 0);
                    int hashCode3 = Long.hashCode(composerImpl4.T);
                    LocalValueMap localValueMap3 = composerImpl4.l();
                    UiModifier materialized3 = ModifierMaterializer.materialize(composerImpl4, headerPadding);
                    UiNodeCompanion.instance.getClass();
                    ComposableNodeFactory nodeFactory3 = ComposeNodeFunctions.factory;
                    composerImpl4.h0();
                    if (composerImpl4.S) {
                        composerImpl4.k(nodeFactory3);
                    } else {
                        composerImpl4.r0();
                    }
                    ComposeUiHelpers.updateIfChanged(composerImpl4, ComposeNodeFunctions.setMeasurePolicy, headerPolicy);
                    ComposeUiHelpers.updateIfChanged(composerImpl4, ComposeNodeFunctions.setLocalMap, localValueMap3);
                    ComposeUiHelpers.updateScopeIfActive(composerImpl4, hashCode3, ComposeNodeFunctions.setKeyHash);
                    ComposeUiHelpers.applyNodeHook(composerImpl4, ComposeNodeFunctions.nodeHook);
                    ComposeUiHelpers.updateIfChanged(composerImpl4, ComposeNodeFunctions.setModifier, materialized3);
                    String settingsTitle = ComposeUiUtils.getStringRes(R.string.settings, composerImpl4);
                    // The title style comes from TypographyLocal.local and its colour from
                    // palette.onSurface, so the title follows theme changes.
                    TextAppearance titleStyle = ((TextStyles) composerImpl4.j(TypographyLocal.local)).title;
                    Weight headerWeight = Weight.headerWeight;
                    TextComponents.label(settingsTitle, null, palette.onSurface, 0L, headerWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl4, 1572864, 0, 131002);
                    composerImpl4.p(true);
                    // The divider uses the palette outline at 0.5 alpha, with 12 of horizontal
                    // padding.
                    Dividers.horizontal(PaddingModifiers.horizontalPadding(modifierCompanion, 12.0f, 0.0f, 2), 0.0f, ColorUtils.withAlpha(palette.outline, 0.5f), composerImpl4, 6, 2);
                    // Each entry has a minimum height of 52. All four entries follow the same
                    // pattern with different icons, labels and codes 9 to 12.
                    UiModifier firstSize = SizeModifiers.minHeight(modifierCompanion, 52.0f, 0.0f, 2);
                    ComposableContent firstIcon = SettingsIcons.firstIcon;
                    boolean firstChanged = composerImpl4.f(onFirstEntry);
                    Object cachedFirst = composerImpl4.Q();
                    // Each MenuItemClick depends only on the check on its own Function0 and on the
                    // empty marker. menuHolder plays no part in that check, so all four keep the
                    // holder they were first built with.
                    if (firstChanged || cachedFirst == emptyValue) {
                        cachedFirst = new MenuItemClick(onFirstEntry, menuHolder, 9);
                        composerImpl4.o0(cachedFirst);
                    }
                    MenuButtons.iconButton(firstIcon, (Function0) cachedFirst, firstSize, SettingsIcons.firstLabel, null, false, buttonStyle, null, null, composerImpl4, 3462, 432);
                    UiModifier secondSize = SizeModifiers.minHeight(modifierCompanion, 52.0f, 0.0f, 2);
                    ComposableContent secondIcon = SettingsIcons.secondIcon;
                    boolean secondChanged = composerImpl4.f(onSecondEntry);
                    Object cachedSecond = composerImpl4.Q();
                    if (secondChanged || cachedSecond == emptyValue) {
                        cachedSecond = new MenuItemClick(onSecondEntry, menuHolder, 10);
                        composerImpl4.o0(cachedSecond);
                    }
                    MenuButtons.iconButton(secondIcon, (Function0) cachedSecond, secondSize, SettingsIcons.secondLabel, null, false, buttonStyle, null, null, composerImpl4, 3462, 432);
                    UiModifier thirdSize = SizeModifiers.minHeight(modifierCompanion, 52.0f, 0.0f, 2);
                    ComposableContent thirdIcon = SettingsIcons.thirdIcon;
                    boolean thirdChanged = composerImpl4.f(onThirdEntry);
                    Object cachedThird = composerImpl4.Q();
                    if (thirdChanged || cachedThird == emptyValue) {
                        cachedThird = new MenuItemClick(onThirdEntry, menuHolder, 11);
                        composerImpl4.o0(cachedThird);
                    }
                    MenuButtons.iconButton(thirdIcon, (Function0) cachedThird, thirdSize, SettingsIcons.thirdLabel, null, false, buttonStyle, null, null, composerImpl4, 3462, 432);
                    UiModifier fourthSize = SizeModifiers.minHeight(modifierCompanion, 52.0f, 0.0f, 2);
                    ComposableContent fourthIcon = SettingsIcons.fourthIcon;
                    boolean fourthChanged = composerImpl4.f(onFourthEntry);
                    Object cachedFourth = composerImpl4.Q();
                    if (fourthChanged || cachedFourth == emptyValue) {
                        cachedFourth = new MenuItemClick(onFourthEntry, menuHolder, 12);
                        composerImpl4.o0(cachedFourth);
                    }
                    MenuButtons.iconButton(fourthIcon, (Function0) cachedFourth, fourthSize, SettingsIcons.fourthLabel, null, false, buttonStyle, null, null, composerImpl4, 3462, 432);
                    // A spacer of 4 ends the header below the last entry.
                    Spacers.spacer(composerImpl4, SizeModifiers.height(modifierCompanion, 4.0f));
                } else {
                    composerImpl4.W();
                }
                return unit2;
            default:
                // Slots here hold the console kind, the connection mode, four focus handles and
                // the selection callback.
                ConsoleKind consoleKind = (ConsoleKind) first;
                ConnectionMode connectionMode = (ConnectionMode) second;
                ActionHandler focusTarget = (ActionHandler) third;
                ActionHandler remoteFocusTarget = (ActionHandler) fourth;
                ActionHandler selectedFocus = (ActionHandler) fifth;
                ActionHandler nextFocus = (ActionHandler) sixth;
                ValueMapper onSelect = (ValueMapper) seventh;
                SegmentedRowScope rowScope = (SegmentedRowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                rowScope.getClass();
                // When bits 1 and 2 are zero, they are set to 4 or 2 depending on
                // composerImpl5.f(rowScope). For example, changed 16 becomes 18 when that call is
                // false and 20 when it is true.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((ComposerImpl) composer5).f(rowScope) ? 4 : 2;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                // Continuing the example: 18 & 19 == 18 makes the second argument false, and 20 &
                // 19 == 16 makes it true. Bit 0, changed & 1, is passed as the first argument.
                if (composerImpl5.T(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // The two labels are in a fixed order, so index 0 is the first console kind
                    // and index 1 the second.
                    List list = CollectionUtils.listOf(new String[]{ComposeUiUtils.getStringRes(R.string.ps5, composerImpl5), ComposeUiUtils.getStringRes(R.string.ps4, composerImpl5)});
                    int selectedIndex;
                    // Only the kind compared here selects index 0. Every other value, null
                    // included, selects index 1.
                    if (consoleKind == ConsoleKind.PS5) {
                        selectedIndex = 0;
                    } else {
                        selectedIndex = 1;
                    }
                    // focusTarget keeps the third slot's handle only in LOCAL mode. Any other
                    // mode, null included, switches it to the fourth slot's handle before the loop
                    // uses it.
                    if (connectionMode != ConnectionMode.LOCAL) {
                        focusTarget = remoteFocusTarget;
                    }
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and grows by one per item, so it can only turn
                        // negative after wrapping past Integer.MAX_VALUE; the overflow helper then
                        // throws.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        Object cachedSource = composerImpl5.Q();
                        if (cachedSource == emptyValue) {
                            cachedSource = BitFlags.createInteractionSource(composerImpl5);
                        }
                        InteractionTracker interactionSource = (InteractionTracker) cachedSource;
                        SegmentedButtonStyle style = SegmentedButtonStyle.instance;
                        SurfaceShape itemShape = SegmentedButtonStyle.itemShape(index, list.size(), composerImpl5);
                        // With two labels, isLast is true only for index 1, and isSelected is true
                        // only for the index equal to selectedIndex.
                        boolean isLast = index == list.size() - 1;
                        boolean isSelected = index == selectedIndex;
                        UiModifier itemModifier;
                        // Only the selected button carries selectedFocus as its focus requester,
                        // so a focus request lands on the current choice.
                        if (isSelected) {
                            itemModifier = FocusModifiers.focusRequester(modifierCompanion, selectedFocus);
                        } else {
                            itemModifier = modifierCompanion;
                        }
                        // Bitwise | is used instead of ||, so all three calls run on every pass
                        // and the composer's slots stay in the same order.
                        boolean keyChanged = composerImpl5.f(focusTarget) | composerImpl5.g(isLast) | composerImpl5.f(nextFocus);
                        Object cachedKey = composerImpl5.Q();
                        if (keyChanged || cachedKey == emptyValue) {
                            cachedKey = new FocusKeyHandler(focusTarget, isLast, nextFocus, 2);
                            composerImpl5.o0(cachedKey);
                        }
                        // The key handler wraps the focus modifier first. The clickable border is
                        // then added with the shared interaction source and the item's shape.
                        UiModifier buttonModifier = Indications.clickableBorder(KeyModifiers.onKeyEvent(itemModifier, (ValueMapper) cachedKey), interactionSource, itemShape, composerImpl5, 48);
                        ColorLocal paletteLocal = Palettes.localPalette;
                        long primary = ((ColorPalette) composerImpl5.j(paletteLocal)).primary;
                        ColorPalette currentPalette = (ColorPalette) composerImpl5.j(paletteLocal);
                        SegmentColors colors = SegmentedButtonStyle.colors(primary, currentPalette.onPrimary, ColorUtils.noColor, ((ColorPalette) composerImpl5.j(paletteLocal)).surface, 0L, composerImpl5, 4068);
                        // SegmentSelect captures the loop index, so it is rebuilt when the index
                        // or onSelect changes. The second label's handler holds index 1.
                        boolean selectChanged = composerImpl5.f(onSelect) | composerImpl5.d(index);
                        Object cachedSelect = composerImpl5.Q();
                        if (selectChanged || cachedSelect == emptyValue) {
                            cachedSelect = new SegmentSelect(index, 2, onSelect);
                            composerImpl5.o0(cachedSelect);
                        }
                        ComposableContent buttonLabel = ComposableLambdas.remember(2050414433, new TextLabel(label, 6, (byte) 0), composerImpl5);
                        // The final argument is (intValue5 & 14) | 0x30000000, because & binds
                        // tighter than |. For example, intValue5 20 gives 4, so 0x30000004 is
                        // passed.
                        SegmentedButtons.segmentedButton(rowScope, isSelected, (Function0) cachedSelect, itemShape, buttonModifier, false, colors, null, null, interactionSource, null, buttonLabel, composerImpl5, intValue5 & 0xe | 0x30000000);
                        // The counter drives the shape, the selection test, the SegmentSelect
                        // index and the overflow check on the next item.
                        index = nextIndex;
                    }
                } else {
                    composerImpl5.W();
                }
                // Each case returns Unit.a whether it emitted its content or skipped.
                return unit2;
        }
    }
}
