/*
 * Runs one of many captured composable bodies, chosen by kind, as a two-argument function. One of
 * five constructors places up to three captured objects in the first, second and third slots, and
 * invoke casts them back for the chosen kind. Most kinds forward the slots to a single widget call
 * with fixed flags. Kinds 0, 2, 6, 11, 19, 20 and 24 ask the composer whether to run and otherwise
 * skip their group, and kinds 2 and 24 emit a layout node themselves. Kinds 18 and 26 receive a
 * Float as their first argument instead of a composer.
 */
package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.List;

import psplay.grill.com.R;

public final class DispatchingLambda implements TwoArgFunction {
    /**
     * Selects the switch case. Any value without a case, including 5, 7 to 10, 12 to 14 and 28,
     * runs the text input dialog body.
     */
    public final int kind;
    /**
     * The slots have no fixed meaning: each case casts them to its own types, so a constructor
     * call must place objects where its kind reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arity argument is not kept, and the arguments land in slot order.
     */
    public DispatchingLambda(int arity, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // kind selects which captured composable body runs
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // rememberedValue returns this sentinel while nothing is stored yet. Kinds 2 and 19
        // compare against it so that each builds its callback only once.
        EmptyMarker empty = EmptyValue.EMPTY;
        // Base Modifier for the text field in kind 19 and the padded column in kind 24.
        ModifierCompanion modifier = ModifierCompanion.CompanionObject;
        // Every case, the default included, returns this value.
        UnitValue unit = UnitValue.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    // Kind 0 fills the full size with a container whose content lambda gets the
                    // dismiss callback, the state and the dialog state.
                    NoArgFunction onDismiss = (NoArgFunction) first;
                    MutableValue state = (MutableValue) second;
                    DialogState dialogState = (DialogState) third;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImplementation composer = (ComposerImplementation) composerArg;
                    // When the composer declines, skipToGroupEnd leaves this group's earlier
                    // output in place.
                    if (composer.shouldExecute(skipBit, changedSinceLast)) {
                        ContainerLayout.show(SizeModifiers.FULL_SIZE, null,
                                ComposableLambdas.rememberLambda(-1955416762, new DialogContentLambda(onDismiss, state, dialogState), composer),
                                composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SelectionModel selection = (SelectionModel) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    NoArgFunction onClick = (NoArgFunction) first;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // Forwards to itemRow with fixed flags and ignores changedArg, so the call
                    // runs on every invoke.
                    ItemRows.itemRow(selection, onSelect, onClick, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    // Kind 2 wraps content in a box whose modifier carries a pointer handler built
                    // over state.
                    UiModifier baseModifier = (UiModifier) first;
                    MutableValue state = (MutableValue) second;
                    ComposableContent content = (ComposableContent) third;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImplementation composer = (ComposerImplementation) composerArg;
                    if (composer.shouldExecute(skipBit, changedSinceLast)) {
                        Object remembered = composer.rememberedValue();
                        // The handler is created on the first composition only and stored, so
                        // later compositions pass the same instance to withPointerHandler.
                        if (remembered == empty) {
                            remembered = new StateSetterLambda(state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        UiModifier handledModifier = PointerModifiers.withPointerHandler(baseModifier, (OneArgFunction) remembered);
                        MeasurePolicyModel measurePolicy = BoxLayouts.measurePolicy(Alignments.CONTENT_ALIGNMENT, true);
                        // The long compound key hash is folded to an int for the node's key-hash
                        // setter.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, handledModifier);
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        // The node is created only while the composer is inserting new content and
                        // is otherwise reused from the previous composition. The setters below
                        // apply to whichever node is current.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                        NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                        NodeUpdater.apply(composer, UiNodeSetters.SET_ATTACH);
                        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        // The caller's content is invoked only after the node's policy, locals,
                        // key hash and modifier are set.
                        ContentInvoker.invokeContent(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    SettingsTab tab = (SettingsTab) second;
                    PreferenceManager manager = (PreferenceManager) third;
                    NoArgFunction onClick = (NoArgFunction) first;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // The click callback sits in first but goes last, after the tab from second
                    // and the manager from third.
                    PreferenceScreens.preferenceScreen(tab, manager, onClick, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    UiModifier containerModifier = (UiModifier) first;
                    ScrollStateHolder scrollState = (ScrollStateHolder) second;
                    ComposableContent content = (ComposableContent) third;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // Forwards the modifier, scroll state and content to scrollContainer with
                    // fixed flags, ignoring changedArg.
                    ScrollContainers.scrollContainer(containerModifier, scrollState, content, composer, ComposeHelpers.updateChangedFlags(385));
                    return unit;
                }
            case 6:
                {
                    // Touchpad section: a header and a card whose content, SettingsGroupLambda
                    // kind 8, gets the settings and controller, then a reset header and a card
                    // that gets only resetState.
                    TouchpadSettings settings = (TouchpadSettings) first;
                    SettingsController controller = (SettingsController) third;
                    MutableValue resetState = (MutableValue) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImplementation composer = (ComposerImplementation) composerArg;
                    if (composer.shouldExecute(skipBit, changedSinceLast)) {
                        SettingsComponents.header(ComposeUiUtils.getStringRes(R.string.touchpadTitle, composer), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdas.rememberLambda(-415204400, new SettingsGroupLambda(8, settings, controller), composer), composer, 3072, 7);
                        SettingsComponents.header(ComposeUiUtils.getStringRes(R.string.reset, composer), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdas.rememberLambda(228649209, new ResetContainerLambda1(resetState, 10), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Vibration section in the same two-card form, with SettingsGroupLambda kind 4
                    // and ResetContainerLambda1 kind 4.
                    VibrationSettings settings = (VibrationSettings) first;
                    SettingsController controller = (SettingsController) third;
                    MutableValue resetState = (MutableValue) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImplementation composer = (ComposerImplementation) composerArg;
                    if (composer.shouldExecute(skipBit, changedSinceLast)) {
                        SettingsComponents.header(ComposeUiUtils.getStringRes(R.string.vibrationSensorBehaviour, composer), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdas.rememberLambda(-2071302476, new SettingsGroupLambda(4, settings, controller), composer), composer, 3072, 7);
                        SettingsComponents.header(ComposeUiUtils.getStringRes(R.string.reset, composer), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdas.rememberLambda(-178941589, new ResetContainerLambda1(resetState, 4), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    OptionList options = (OptionList) second;
                    SelectionModel selection = (SelectionModel) third;
                    NoArgFunction onClick = (NoArgFunction) first;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // Options come from second and the selection from third, while the click
                    // callback in first goes last.
                    SettingsWidgets.optionPicker(options, selection, onClick, composer, ComposeHelpers.updateChangedFlags(7));
                    return unit;
                }
            case 16:
                {
                    String label = (String) first;
                    SelectionModel selection = (SelectionModel) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // Passes the label, the selection and its setter on unchanged with fixed
                    // flags.
                    SettingsWidgets.labeledOption(label, selection, onSelect, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    OverlayState overlayState = (OverlayState) first;
                    OverlayPosition position = (OverlayPosition) second;
                    ComposableContent content = (ComposableContent) third;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // Forwards the overlay state, position and content to overlay with fixed
                    // flags.
                    OverlayContainers.overlay(overlayState, position, content, composer, ComposeHelpers.updateChangedFlags(385));
                    return unit;
                }
            case 18:
                {
                    // Kind 18 takes a Float in place of the composer and ignores changedArg. Each
                    // call launches a new OverlayAnimationTask on the captured scope, carrying
                    // that value, the target and the overlay state.
                    TaskScope scope = (TaskScope) first;
                    AnimationTarget target = (AnimationTarget) second;
                    OverlayState overlayState = (OverlayState) third;
                    float floatValue = (Float) composerArg;
                    TaskLauncher.launch(scope, null, new OverlayAnimationTask(floatValue, target, overlayState, null), 3);
                    return unit;
                }
            case 19:
                {
                    FocusHandle focus = (FocusHandle) first;
                    String error = (String) third;
                    MutableValue textState = (MutableValue) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImplementation composer = (ComposerImplementation) composerArg;
                    if (composer.shouldExecute(skipBit, changedSinceLast)) {
                        // The field shows the current text of textState, and edits go through the
                        // remembered ValueChangeLambda built over the same state.
                        String value = (String) textState.getValue();
                        // The field fills the full width and takes focus through the captured
                        // handle.
                        UiModifier fieldModifier = InputWidgets.focusable(SizeModifiers.fillWidth(modifier, 1.0F), focus);
                        CornerShape shape = RoundedShapes.rounded(12.0F);
                        // Any non-null error marks the field as in error, and the same error also
                        // feeds the TextLambda shown with the field.
                        boolean hasError = error != null;
                        KeyboardSettings keyboard = new KeyboardSettings(0, 0, 126);
                        // ValueChangeLambda is built on the first composition and reused
                        // afterwards, so the text field keeps one change callback.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ValueChangeLambda(textState, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeHelpers.textField(value, (OneArgFunction) remembered, fieldModifier, false, false, null, InputDefaults.STYLE, null, null,
                                ComposableLambdas.rememberLambda(-920941149, new TextLambda(error, 11), composer), hasError, null, keyboard, null, true, 0, 0, shape, null, composer,
                                1572912, 12779904, 6115256);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    DialogModel dialog = (DialogModel) first;
                    OneArgFunction onConfirm = (OneArgFunction) second;
                    OneArgFunction onCancel = (OneArgFunction) third;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImplementation composer = (ComposerImplementation) composerArg;
                    if (composer.shouldExecute(skipBit, changedSinceLast)) {
                        // Draws a dialog surface whose content, DialogContentLambda kind 2, gets
                        // the dialog model and both callbacks.
                        SettingsWidgets.dialogSurface(0.55F, ComposableLambdas.rememberLambda(1784961063, new DialogContentLambda(dialog, onConfirm, onCancel, 2), composer), composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    String title = (String) first;
                    String text = (String) second;
                    UiModifier rowModifier = (UiModifier) third;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // Forwards title, text and modifier to infoRow with fixed flags.
                    InfoRows.infoRow(title, text, rowModifier, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 22:
                {
                    String title = (String) first;
                    String text = (String) second;
                    List items = (List) third;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // Forwards title, text and the item list to listDialog with fixed flags.
                    DialogScreens.listDialog(title, text, items, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 23:
                {
                    ChoiceState choice = (ChoiceState) second;
                    NoArgFunction onConfirm = (NoArgFunction) first;
                    NoArgFunction onDismiss = (NoArgFunction) third;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // The choice comes from second, with the confirm callback in first and the
                    // dismiss callback in third.
                    DialogScreens.choiceDialog(choice, onConfirm, onDismiss, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 24:
                {
                    String title = (String) first;
                    String text = (String) second;
                    TwoArgFunction content = (TwoArgFunction) third;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImplementation composer = (ComposerImplementation) composerArg;
                    if (composer.shouldExecute(skipBit, changedSinceLast)) {
                        // Kind 24 builds a column padded by 16 that stacks the title, a spacer of
                        // height 4, the text and then the caller's content.
                        UiModifier padded = PaddingModifiers.padding(modifier, 16.0F);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START_ALIGNMENT, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                        NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.SET_KEY_HASH);
                        NodeUpdater.apply(composer, UiNodeSetters.SET_ATTACH);
                        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                        // Typography and colors are read from composition locals, so the title and
                        // text follow whatever an enclosing provider sets. Both locals are read
                        // again for the body text.
                        TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).titleStyle;
                        CompositionLocalKey colorKey = ColorLocals.LOCAL_COLORS;
                        TextWidgets.text(title, null, ((ColorSet) composer.consume(colorKey)).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        TextStyleSpec bodyStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
                        TextWidgets.text(text, null, ((ColorSet) composer.consume(colorKey)).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                131066);
                        // content runs between startNode and endNode, so whatever it emits follows
                        // the two texts inside this column.
                        content.invoke(composer, 0);
                        // Closes the node started above for this column.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    ListItemModel item = (ListItemModel) second;
                    NoArgFunction onClick = (NoArgFunction) first;
                    UiModifier itemModifier = (UiModifier) third;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // The item comes from second and the click from first; the modifier is passed
                    // last.
                    ListItems.listItem(item, onClick, itemModifier, composer, ComposeHelpers.updateChangedFlags(385));
                    return unit;
                }
            case 26:
                {
                    // Kind 26 takes a Float running total in place of the composer. It scrolls
                    // only the part not yet consumed and adds what the scroll used to
                    // consumed.element.
                    FloatHolder consumed = (FloatHolder) first;
                    ScrollLogic logic = (ScrollLogic) second;
                    ScrollLogicHolder holder = (ScrollLogicHolder) third;
                    float floatValue = (Float) composerArg;
                    // With consumed.element at 10 and a total of 25 it asks for 15.
                    // reverseIfNeeded is applied before converting to an offset and again after
                    // converting back, so a reversed direction flips the sign both ways.
                    long delta = logic.toOffset(logic.reverseIfNeeded(floatValue - consumed.element));
                    ScrollLogic current = holder.logic;
                    // The scroll runs on the holder's current logic and scope, while the captured
                    // logic only converts values. If performScroll uses 12 of the 15,
                    // consumed.element becomes 22.
                    float used = logic.reverseIfNeeded(logic.toFloat(current.performScroll(current.scope, delta, 1)));
                    consumed.element += used;
                    return unit;
                }
            case 27:
                {
                    TwoArgFunction header = (TwoArgFunction) first;
                    ComposableContent content = (ComposableContent) second;
                    SectionStyle style = (SectionStyle) third;
                    ComposerApi composer = (ComposerApi) composerArg;
                    // Forwards header, content and style to section with fixed flags.
                    SettingsWidgets.section(header, content, style, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    // Reached by every kind without a case of its own: second is read as the
                    // title, third as the confirm callback and first as the dismiss callback.
                    String title = (String) second;
                    OneArgFunction onConfirm = (OneArgFunction) third;
                    NoArgFunction onDismiss = (NoArgFunction) first;
                    ComposerApi composer = (ComposerApi) composerArg;
                    InputWidgets.textInputDialog(title, onConfirm, onDismiss, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * The NoArgFunction goes to first whatever position it is given in, and arity is not kept.
     */
    public DispatchingLambda(Object second, NoArgFunction first, Object third, int arity, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The NoArgFunction comes third in the argument list but goes to first, where kinds such as 1,
     * 3, 15, 23, 25 and the default read their callback.
     */
    public DispatchingLambda(Object second, Object third, NoArgFunction first, int arity, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * second is typed MutableValue, as kinds 0, 2, 6, 11 and 19 read it.
     */
    public DispatchingLambda(Object first, Object third, MutableValue second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Plain constructor that fills the slots in argument order, without an arity argument.
     */
    public DispatchingLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
