/*
 * Composable content lambda, called with a layout scope, a composer and a change mask, that lays
 * out a profile editor. It emits a full-size box that holds a column followed by a scroll
 * indicator. The column's content depends on the mode state: ordinal 0 shows a card, a save button
 * carrying the name's error text, and a second card, while ordinal 1 shows a card and then either
 * the item list or an empty-state view. All data and callbacks come from the constructor fields,
 * which are read here or handed to nested lambdas.
 */
package unnamed;

import com.bellarex.customgamepad.preference.PreferenceManager;

import java.util.List;
import java.util.Set;

import psplay.grill.com.R;

public final class ProfileEditorContent implements TripleArgFunction {
    /**
     * Decides the end padding through its maxValue. It is also bound to the inner column's
     * modifier and drives the scroll indicator.
     */
    public final ProgressController progressController;
    public final String profileName;
    /**
     * When false, any non-empty name gets the enter-valid-name message; when true, the uniqueness
     * check decides.
     */
    public final boolean validateName;
    public final List items;
    /**
     * The ordinal of its ScreenMode value picks the branch; any ordinal other than 0 or 1 throws.
     */
    public final MutableValueHolder mode;
    /**
     * Holds the constructor's onDismiss argument; it goes to the card lambdas and to the save
     * action.
     */
    public final CancelCallback scope;
    /**
     * Its Boolean value is the last argument passed to the name uniqueness check.
     */
    public final MutableValueHolder checkDuplicates;
    public final MutableValueHolder errorText;
    public final ItemModel onNavigate;
    public final PreferenceManager preferenceManager;
    public final List existingNames;
    public final ValueMapper onSaved;
    public final MutableValueHolder filterText;
    public final MutableValueHolder selectionState;
    public final MutableValueHolder selectedItem;
    /**
     * A row whose name equals this filter is highlighted, but only when the filter is non-empty.
     */
    public final String filter;
    /**
     * Each row is told whether its name is in this set.
     */
    public final Set selectedItems;

    /**
     * Some argument names differ from the fields they fill: provenance goes into
     * progressController and onDismiss into scope.
     */
    public ProfileEditorContent(ProgressController provenance, String currentName, boolean validate, List items, MutableValueHolder mode, CancelCallback onDismiss, MutableValueHolder checkDuplicates, MutableValueHolder errorText, ItemModel onNavigate, PreferenceManager preferenceManager, List existingNames, ValueMapper onSaved, MutableValueHolder filterText, MutableValueHolder selectionState, MutableValueHolder selectedItem, String filter, Set selectedItems) {
        this.progressController = provenance;
        this.profileName = currentName;
        this.validateName = validate;
        this.items = items;
        this.mode = mode;
        this.scope = onDismiss;
        this.checkDuplicates = checkDuplicates;
        this.errorText = errorText;
        this.onNavigate = onNavigate;
        this.preferenceManager = preferenceManager;
        this.existingNames = existingNames;
        this.onSaved = onSaved;
        this.filterText = filterText;
        this.selectionState = selectionState;
        this.selectedItem = selectedItem;
        this.filter = filter;
        this.selectedItems = selectedItems;
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object obj3) {
        LayoutScope BoxWithConstraints = (LayoutScope) obj;
        UiComposer uiComposer = (UiComposer) p1;
        int i = (Integer) obj3;
        if ((i & 6) == 0) {
            // Bits 2 and 1 of the mask are still clear, so the composer is asked whether the scope
            // changed, and 4 (changed) or 2 (same) is ORed in.
            i |= ((UiComposerImpl) uiComposer).changed(BoxWithConstraints) ? 4 : 2;
        }
        // Skipping needs bit 0 clear and bits 1 and 4 set. For example, mask 18 gives 18 & 0x13 =
        // 18, so the body is skipped, while mask 20 gives 16, so it runs.
        boolean shouldRun = (i & 0x13) != 18;
        int forced = i & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(forced, shouldRun)) {
            float fM4 = BoxWithConstraints.weight();
            ProgressController provenance = this.progressController;
            // The end padding is 11 when maxValue is positive and 0 otherwise; for example,
            // maxValue 5 gives 11 and maxValue 0 gives 0.
            float fDp = provenance.maxValue.intValue() > 0 ? 11.0f : 0.0f;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifierFillMaxSize = OffsetModifier.fillMaxSize(modifierCompanion, 1.0f);
            ProviderInstance maybeCachedBoxMeasurePolicy = BoxAlignment.boxMeasure(AlignmentHolder.centerAlignment, false);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocals();
            Modifier2 modifierMaterialize = BlendModeMapper.materialize(composer, modifierFillMaxSize);
            NodeFactory nodeFactory = ComposeNodeHolder.nodeFactory;
            // The node is created only while inserting and reused otherwise. This must happen
            // before the setters that follow, because they write to the node just started.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeProperty setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, maybeCachedBoxMeasurePolicy);
            NodeProperty setLocals = ComposeNodeHolder.setLocals;
            NodeUpdater.set(composer, setLocals, currentCompositionLocalMap);
            Integer numValueOf = iHashCode;
            NodeProperty setCompositeKey = ComposeNodeHolder.setCompositeKey;
            // Unlike the other setters, the key hash is written only when it changed.
            NodeUpdater.setIfChanged(composer, numValueOf, setCompositeKey);
            NodeCallback setNodeRef = ComposeNodeHolder.setNodeRef;
            NodeUpdater.invokeSetter(composer, setNodeRef);
            NodeProperty modifierParameter = ComposeNodeHolder.setModifier;
            NodeUpdater.set(composer, modifierParameter, modifierMaterialize);
            AlignmentHolder holder = AlignmentHolder.barAlignment;
            // Inner column modifier: full size, shifted by the scope's weight value, end-padded by
            // fDp, then bound to the progress controller through withScope.
            Modifier2 modifierWithScope = RowLayout.withScope(PaddingModifiers.paddingDefault(OffsetModifier.offset(OffsetModifier.fillMaxSize(modifierCompanion, 1.0f), 0.0f, fM4, 1), 0.0f, 0.0f, fDp, 0.0f, 11), provenance);
            ContentAlignment contentAlignment = AccountIds.topStartAlignment;
            AlignmentKey horizontalStart = AlignmentHolder.horizontalStart;
            BoxColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.centerColumnMeasurePolicy(contentAlignment, horizontalStart, composer, 0);
            int iHashCode2 = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap2 = composer.currentCompositionLocals();
            Modifier2 modifierMaterialize2 = BlendModeMapper.materialize(composer, modifierWithScope);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.set(composer, setLocals, currentCompositionLocalMap2);
            // Performs the same key-hash and node-ref updates as for the outer box, in a single
            // call.
            BitFlags.updateKeyHash(iHashCode2, composer, setCompositeKey, composer, setNodeRef);
            NodeUpdater.set(composer, modifierParameter, modifierMaterialize2);
            int ordinal = ((ScreenMode) this.mode.getValue()).ordinal();
            CancelCallback cancelCallback = this.scope;
            // Sentinel returned by rememberedValue for a slot that holds nothing yet, as on first
            // composition.
            EmptyMarker empty = ComposerConstants.EMPTY;
            // mode 0: name entry with validation, mode 1: selectable item list
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw Describer.unexpectedBranch(composer, -563589839, false);
                }
                // Each branch and sub-branch opens a replace group with its own key, so switching
                // branches replaces the old content instead of reusing its slots.
                composer.startReplaceGroup(-281816239);
                MutableValueHolder mutableState5 = this.selectedItem;
                ProfileScreensKt.card(RemotePlayUi.rememberComposableLambda(-1736694433, new DeviceSettingsLambda(cancelCallback, this.selectionState, mutableState5, 1), composer), composer, 6);
                BitmaskKt.spacer(composer, OffsetModifier.padding(modifierCompanion, 16.0f));
                List list2 = this.items;
                if (list2.isEmpty()) {
                    composer.startReplaceGroup(-280067250);
                    // An empty list shows only the empty-state view, offset by 148, in place of
                    // the list column.
                    ProfileScreensKt.emptyState(OffsetModifier.offset(OffsetModifier.fillMaxSize(modifierCompanion, 1.0f), 148.0f, 0.0f, 2), composer, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-279686632);
                    // List container: full width, clipped to a rounded shape of 12, tinted with
                    // the theme's overlayColor at alpha 0.28, and padded by 6.
                    Modifier2 modifierX = PaddingModifiers.padding(RemotePlayUi.applyOffset(FillMaxSizeKt.clip(OffsetModifier.fillMaxSize(modifierCompanion, 1.0f), ShapeDefaults.roundedShape(12.0f)), ColorSource.withAlpha(((AppTypography) composer.consume(ThemeLocals.LocalAppTypography)).overlayColor, 0.28f), DefaultInsetsHolder.defaultShape), 6.0f);
                    // Rows are spaced 6 apart inside the list column.
                    BoxColumnMeasurePolicy listMeasurePolicy = ColumnPolicies.centerColumnMeasurePolicy(new SpacedArrangement(6.0f, true, new ArrangementAligner(2)), horizontalStart, composer, 6);
                    int i5 = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap compositionLocalMapCurrentCompositionLocals = composer.currentCompositionLocals();
                    Modifier2 modifierApplyEdgeFade = BlendModeMapper.materialize(composer, modifierX);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, listMeasurePolicy);
                    NodeUpdater.set(composer, setLocals, compositionLocalMapCurrentCompositionLocals);
                    BitFlags.updateKeyHash(i5, composer, setCompositeKey, composer, setNodeRef);
                    NodeUpdater.set(composer, modifierParameter, modifierApplyEdgeFade);
                    composer.startReplaceGroup(-838317210);
                    int i6 = 0;
                    for (Object item : list2) {
                        int next = i6 + 1;
                        // A negative running index means the count overflowed. throwIndexOverflow
                        // is called, and throw null ends the method if that call returns.
                        if (i6 < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        String str3 = (String) item;
                        // A row is selected when its name equals the current value of
                        // selectedItem.
                        boolean zEqualsNullSafe = Checks.areEqual(str3, (String) mutableState5.getValue());
                        String str2 = this.filter;
                        // With filter "" no row is highlighted, not even one named "".
                        boolean zEqualsNullSafe2 = str2.length() > 0 && Checks.areEqual(str3, str2);
                        // The bitwise | runs both change checks every time, so the composer's slot
                        // sequence stays the same whether or not the first check reports a change.
                        boolean zChanged = composer.changedFlag(zEqualsNullSafe) | composer.changed(str3);
                        Object objRememberedValue = composer.rememberedValue();
                        // The click lambda is rebuilt only when the selection flag or the name
                        // changed, or on first composition; otherwise the remembered one is
                        // reused.
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new SelectionLambda(zEqualsNullSafe, str3, mutableState5, 2);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        // The name is passed twice, together with the selection flag, the click
                        // lambda, the highlight flag and whether selectedItems contains the name.
                        ProfileScreensKt.profileItem(str3, zEqualsNullSafe, (Producer) objRememberedValue, str3, zEqualsNullSafe2, this.selectedItems.contains(str3), composer, 0, 0);
                        i6 = next;
                    }
                    Describer.endGroups(composer, false, true, false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-291477420);
                MutableValueHolder mutableState3 = this.checkDuplicates;
                MutableValueHolder mutableState2 = this.errorText;
                ItemModel modelVar = this.onNavigate;
                ProfileScreensKt.card(RemotePlayUi.rememberComposableLambda(1283127912, new ComposeContent(cancelCallback, mutableState3, mutableState2, modelVar, 4), composer), composer, 6);
                BitmaskKt.spacer(composer, OffsetModifier.padding(modifierCompanion, 20.0f));
                String str = this.profileName;
                int length = str.length();
                List list = this.existingNames;
                String str4;
                // Error text: an empty name gives null, and with validateName false any other name
                // gives the enter-valid-name string. Otherwise the result is null when
                // isNameUnique accepts the name and the already-exists string when it doesn't. For
                // example, name "A" with validateName false yields the enter-valid-name text.
                if (length != 0) {
                    if (!this.validateName) {
                        str4 = Describer.resolveString(composer, -563535649, R.string.enterValidProfileName, composer, false);
                    } else {
                        boolean booleanValue = (Boolean) mutableState3.getValue();
                        if (ProfileScreensKt.isNameUnique(this.preferenceManager, list, str, booleanValue)) {
                            // Outcomes that yield null still open and close an empty replace
                            // group, so each outcome has a keyed group of its own.
                            composer.startReplaceGroup(-289475410);
                            composer.end(false);
                            str4 = null;
                        } else {
                            str4 = Describer.resolveString(composer, -563530178, R.string.profileAlreadyExists, composer, false);
                        }
                    }
                } else {
                    composer.startReplaceGroup(-289794834);
                    composer.end(false);
                    str4 = null;
                }
                composer.startReplaceGroup(-563522669);
                Object objRememberedValue2 = composer.rememberedValue();
                // Created on first composition and taken from the remembered slot afterwards; the
                // save action and the button content share this one holder.
                ActionHandler coroutineScope = (ActionHandler) (objRememberedValue2 == empty ? Builders.createHolder(composer) : objRememberedValue2);
                boolean zChanged = composer.changed(cancelCallback);
                Object objRememberedValue3 = composer.rememberedValue();
                // The save action is rebuilt only when cancelCallback changed; a different onSaved
                // or holder alone doesn't rebuild it.
                if (zChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new SaveActionLambda(this.onSaved, coroutineScope, cancelCallback, 2);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                // The computed error text and the errorText holder are handed to the button's
                // content lambda.
                FieldElement.ActionButton((ValueMapper) objRememberedValue3, null, null, false, null, RemotePlayUi.rememberComposableLambda(1849336380, new DispatchingLambda(coroutineScope, str4, mutableState2, 19), composer), composer, 196608, 30);
                composer.end(false);
                BitmaskKt.spacer(composer, OffsetModifier.padding(modifierCompanion, 20.0f));
                Object objRememberedValue4 = composer.rememberedValue();
                // Taken from the remembered slot, or created by BitFlags.createScope on first
                // composition.
                ComposerValue composerValue = (ComposerValue) (objRememberedValue4 == empty ? BitFlags.createScope(composer) : objRememberedValue4);
                // The second card gets the new scope, the filterText holder, onNavigate and
                // existingNames.
                ProfileScreensKt.card(RemotePlayUi.rememberComposableLambda(511349329, new ComposeContent(composerValue, this.filterText, modelVar, list, 5), composer), composer, 6);
                composer.end(false);
            }
            // Closes the column node, which makes the scroll indicator that follows a child of the
            // outer box beside the column; the last end closes the box.
            composer.end(true);
            RemotePlayUi.scrollIndicator(holder, provenance, null, composer, 6);
            composer.end(true);
        } else {
            // Nothing relevant changed, so the whole group is skipped and its previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
