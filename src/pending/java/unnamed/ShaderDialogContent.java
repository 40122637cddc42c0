/*
 * Draws a dialog for choosing a custom shader as a two-pass composable. Mode 0 emits a padded,
 * rounded surface and hands a copy of itself with mode 1 to the surface as its content. Any
 * non-zero mode emits the body: a column with a title, a summary, a scrollable list and a row of
 * import and cancel buttons. The list starts with a row for no shader, followed by one row per
 * entry with a delete button. The row matching shaderName shows a check icon. Both passes return
 * Unit, and both skip their group when the composer reports that nothing needs recomposing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import psplay.grill.com.R;

/**
 * Implements BinaryFunction so the composer calls invoke with itself and the changed bitmask.
 */
public final class ShaderDialogContent implements BinaryFunction {
    /**
     * 0 selects the outer surface pass, and any other value selects the dialog body.
     */
    public final int mode;

    /**
     * Shared by verticalScroll and by the scrollbar, so both follow one scroll position.
     */
    public final ProgressController controller;
    /**
     * An empty name marks the none row as checked. Otherwise any entry equal to it is checked.
     */
    public final String shaderName;
    public final ActionHandler actionHandler;

    /**
     * Captured, together with onDismiss, in the click handlers of the none row and of every entry
     * row.
     */
    public final ValueMapper onNameChange;
    public final Function0 onDismiss;
    /**
     * Each element is cast to String while iterating, so a non-String element throws
     * ClassCastException.
     */
    public final List entries;
    /**
     * Captured with the entry string in each delete button's handler.
     */
    public final ValueMapper onDeleteEntry;
    public final Function0 onImport;

    /**
     * mode is taken last, so the mode 0 pass can rebuild the same object with only that value
     * changed.
     */
    public ShaderDialogContent(ProgressController controller, String shaderName, ActionHandler actionHandler, ValueMapper onNameChange, Function0 onDismiss, List entries, ValueMapper onDeleteEntry, Function0 onImport, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.shaderName = shaderName;
        this.actionHandler = actionHandler;
        this.onNameChange = onNameChange;
        this.onDismiss = onDismiss;
        this.entries = entries;
        this.onDeleteEntry = onDeleteEntry;
        this.onImport = onImport;

    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0: {

                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits equal to 2 mean the caller sees no change. For example, changed
                // 6 gives 6 & 3 = 2 and so false, while changed 5 gives 1 and so true.
                // shouldExecute then combines this with bit 0.
                boolean shouldRun = (changed & 3) != 2;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    // The surface fills 62 percent of the width, is limited by widthIn(0, 680),
                    // and is padded by 24.
                    Modifier surfaceModifier = Paddings.padding(
                            OffsetModifier.widthIn(
                                    OffsetModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 0.62F),
                                    0.0F,
                                    680.0F,
                                    1
                            ),
                            24.0F
                    );
                    float defaultWidth = DialogDefaults.minWidth;
                    // The content is a remembered composable lambda wrapping a mode 1 copy. The
                    // fixed key lets the same lambda slot be found on each recomposition, and the
                    // surface uses the surface color of the consumed scheme.
                    RemotePlayUi.surface(
                            surfaceModifier,
                            ShapeDefaults.roundedShape(18.0F),
                            ((AppTypography) composerImpl.consume(LongArrayFactory.localColorScheme)).surface,
                            0L,
                            6.0F,
                            8.0F,
                            null,
                            ComposeLambdas.rememberComposableLambda(-1518498838, new ShaderDialogContent(controller, shaderName, actionHandler, onNameChange, onDismiss, entries, onDeleteEntry, onImport, 1), composerImpl),
                            composerImpl,
                            12804102,
                            72);
                } else {
                    // Leaves the previously emitted surface in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {

                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                VerticalBias verticalAlignment = AlignmentHolder.centerVertically;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The outer column is padded by 22, arranged from the top and aligned to the
                    // start.
                    Modifier columnModifier = Paddings.padding(modifierCompanion, 22.0F);
                    VerticalArrangement topArrangement = Arrangements.top;
                    HorizontalBias startAlignment = AlignmentHolder.start;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap columnLocalMap = composerImpl.implicitReceiverStack();
                    Modifier columnMaterialized = ComposableUtils.materialize(composerImpl, columnModifier);
                    NodeFactory constructor = ComposeNodeFunctions.constructor;
                    // Every layout node in this method follows the same order: start a reusable
                    // node, create it while inserting or reuse the existing node otherwise, then
                    // set the measure policy, local map, key hash, deactivated-node check and
                    // modifier. The matching end(true) closes the node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeProperty setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
                    XrProcess.set(composerImpl, setMeasurePolicy, columnPolicy);

                    NodeProperty setLocalMap = ComposeNodeFunctions.setLocalMap;
                    XrProcess.set(composerImpl, setLocalMap, columnLocalMap);
                    Integer boxedKeyHash = columnKeyHash;
                    NodeProperty setCompositeKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
                    XrProcess.setKeyHash(composerImpl, boxedKeyHash, setCompositeKeyHash);

                    SelectorLambda applyCheck = ComposeNodeFunctions.applyOnDeactivatedNode;
                    // Each node passes the same SelectorLambda from ComposeNodeFunctions to the
                    // reconcile step.
                    XrProcess.reconcile(composerImpl, applyCheck);

                    NodeProperty setModifier = ComposeNodeFunctions.setModifier;
                    XrProcess.set(composerImpl, setModifier, columnMaterialized);

                    // The title and summary texts come from string resources. They take their
                    // styles from ThemeColors and their colors from the scheme's onSurface and
                    // onSurfaceVariant.
                    String title = InfoView.stringResource(R.string.vulkanCustomShaderDialogTitle, composerImpl);
                    ColorKey themeKey = ThemeColors2.colorKey;
                    TextStyle titleStyle = ((ThemeColors) composerImpl.consume(themeKey)).titleStyle;
                    ColorKey colorSchemeKey = LongArrayFactory.localColorScheme;
                    TopBar.text(title, null, ((AppTypography) composerImpl.consume(colorSchemeKey)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
                    String summary = InfoView.stringResource(R.string.vulkanCustomShaderDialogSummary, composerImpl);
                    TextStyle bodyStyle = ((ThemeColors) composerImpl.consume(themeKey)).bodyStyle;
                    long summaryColor = ((AppTypography) composerImpl.consume(colorSchemeKey)).onSurfaceVariant;
                    TopBar.text(summary, Paddings.paddingDefault(modifierCompanion, 0.0F, 6.0F, 0.0F, 14.0F, 5), summaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composerImpl, 48, 0, 131064);

                    // The list sits in a box that fills the width, limited by widthIn(0, 460), so
                    // a long list scrolls inside this box.
                    Modifier boxModifier = OffsetModifier.widthIn(OffsetModifier.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 460.0F, 1);
                    MeasurePolicy boxPolicy = BoxController.measurePolicy(AlignmentHolder.topStart, false);
                    int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap boxLocalMap = composerImpl.implicitReceiverStack();
                    Modifier boxMaterialized = ComposableUtils.materialize(composerImpl, boxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    XrProcess.set(composerImpl, setMeasurePolicy, boxPolicy);
                    XrProcess.set(composerImpl, setLocalMap, boxLocalMap);
                    NodeUpdates.updateKeyHash(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCheck);
                    XrProcess.set(composerImpl, setModifier, boxMaterialized);

                    AlignmentHolder scrollbarAlignment = AlignmentHolder.centerEnd;
                    Modifier listWidth = OffsetModifier.fillMaxWidth(modifierCompanion, 1.0F);
                    ProgressController progressController = this.controller;
                    Modifier scrolled = ScrollModifiers.verticalScroll(listWidth, progressController);
                    Object semanticsBlock = composerImpl.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    // The semantics block is created only when the slot still holds EMPTY, so
                    // later compositions reuse the same object.
                    if (semanticsBlock == empty) {
                        semanticsBlock = new SemanticsLambda(16);
                        composerImpl.updateRememberedValue(semanticsBlock);
                    }
                    Modifier listModifier = Paddings.paddingDefault(SemanticsModifiers.semantics(scrolled, (ValueMapper) semanticsBlock), 0.0F, 0.0F, 14.0F, 0.0F, 11);
                    ColumnMeasurePolicy listPolicy = ColumnLayout.columnMeasurePolicy(new BorderStroke(10.0F, true, new RippleConfig(2)), startAlignment, composerImpl, 6);
                    int listKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap listLocalMap = composerImpl.implicitReceiverStack();
                    Modifier listMaterialized = ComposableUtils.materialize(composerImpl, listModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    XrProcess.set(composerImpl, setMeasurePolicy, listPolicy);
                    XrProcess.set(composerImpl, setLocalMap, listLocalMap);
                    NodeUpdates.updateKeyHash(listKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyCheck);
                    XrProcess.set(composerImpl, setModifier, listMaterialized);

                    // Entry for using no custom shader, checked while no shader is selected
                    String selectedName = this.shaderName;
                    // An empty shaderName is the only case that checks the none row.
                    boolean noneSelected = selectedName.length() == 0;
                    String noneLabel = InfoView.stringResource(R.string.vulkanCustomShaderNoneEntry, composerImpl);
                    IconImage noneIcon = noneSelected ? ComposableUtils.checkIcon() : null;
                    ValueMapper nameChange = this.onNameChange;
                    boolean nameChangeChanged = composerImpl.changed(nameChange);
                    Function0 dismiss = this.onDismiss;
                    // Non-short-circuit | makes both changed() calls run on every composition,
                    // which keeps the composer's remembered slots read in the same order each
                    // time.
                    boolean noneChanged = nameChangeChanged | composerImpl.changed(dismiss);
                    Object noneClick = composerImpl.rememberedValue();
                    // The click handler is rebuilt on the first composition or whenever
                    // onNameChange or onDismiss changed. Otherwise the remembered handler is
                    // reused.
                    if (noneChanged || noneClick == empty) {
                        noneClick = new CallbackLambda(25, nameChange, dismiss);
                        composerImpl.updateRememberedValue(noneClick);
                    }
                    Function0 noneAction = (Function0) noneClick;
                    // Only the none row receives actionHandler. The entry rows pass null in that
                    // position.
                    ListItems.selectableItem(noneLabel, "", null, null, noneIcon, false, false, actionHandler, false, noneAction, composerImpl, 14155824, 300);

                    // One row per imported shader, with a delete button
                    composerImpl.startReplaceableGroup(586772755);
                    Iterator iterator = this.entries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index becomes negative only after the counter wraps past
                        // Integer.MAX_VALUE entries. In that case CollectionUtils reports the
                        // overflow, and throw null ends the branch if that call returns.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String entry = (String) next;
                        Modifier rowModifier = OffsetModifier.fillMaxWidth(modifierCompanion, 1.0F);
                        ItemIdProvider rowPolicy = BackHandler.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48);
                        int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        CompositionLocalMap rowLocalMap = composerImpl.implicitReceiverStack();
                        Modifier rowMaterialized = ComposableUtils.materialize(composerImpl, rowModifier);
                        NodeFactory rowConstructor = ComposeNodeFunctions.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        XrProcess.set(composerImpl, ComposeNodeFunctions.setMeasurePolicy, rowPolicy);
                        XrProcess.set(composerImpl, ComposeNodeFunctions.setLocalMap, rowLocalMap);
                        XrProcess.setKeyHash(composerImpl, rowKeyHash, ComposeNodeFunctions.setCompositeKeyHash);
                        XrProcess.reconcile(composerImpl, ComposeNodeFunctions.applyOnDeactivatedNode);
                        XrProcess.set(composerImpl, ComposeNodeFunctions.setModifier, rowMaterialized);

                        SizeModifierElement weight = new SizeModifierElement(1.0F, true);
                        // equalsNullSafe compares the entry with the selected name, so every entry
                        // equal to it gets the check icon, duplicates included.
                        IconImage entryIcon = UiComposables.equalsNullSafe(entry, selectedName) ? ComposableUtils.checkIcon() : null;
                        // The handler is keyed on the callbacks and on the entry itself, so a row
                        // showing a different string gets a new handler.
                        boolean entryChanged = composerImpl.changed(nameChange) | composerImpl.changed(entry) | composerImpl.changed(dismiss);
                        Object entryClick = composerImpl.rememberedValue();
                        if (entryChanged || entryClick == empty) {
                            entryClick = new CapturedLambdaWithKey(nameChange, entry, dismiss, 2);
                            composerImpl.updateRememberedValue(entryClick);
                        }
                        // The weight of 1 makes the label take the free width of the row, which
                        // puts the delete button at the row's end.
                        ListItems.selectableItem(entry, "", weight, null, entryIcon, false, false, null, false, (Function0) entryClick, composerImpl, 1572912, 424);
                        String deleteDescription = InfoView.stringResource(R.string.vulkanCustomShaderDeleteContentDesc, composerImpl);
                        ValueMapper deleteEntry = this.onDeleteEntry;
                        // The delete handler depends only on onDeleteEntry and the entry, not on
                        // dismiss.
                        boolean deleteChanged = composerImpl.changed(deleteEntry) | composerImpl.changed(entry);
                        Object deleteClick = composerImpl.rememberedValue();
                        if (deleteChanged || deleteClick == empty) {
                            deleteClick = new ClickActionLambda(2, deleteEntry, entry);
                            composerImpl.updateRememberedValue(deleteClick);
                        }
                        // The delete button is padded by 8 from the label and carries the content
                        // description.
                        XrProcess.TvDialogButton(
                                3456,
                                0,
                                composerImpl,
                                (Function0) deleteClick,
                                Paddings.paddingDefault(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                deleteDescription,
                                true
                        );
                        // Closes this entry's row node before the next entry starts its own.
                        composerImpl.end(true);
                        index = nextIndex;
                    }
                    // Closes, in order, the replaceable entry group and then the list column.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    // The scrollbar is placed inside the box at centerEnd and reads the same
                    // controller as the list.
                    ComposeLambdas.scrollbar(scrollbarAlignment, progressController, null, composerImpl, 6);
                    // Closes the box, so the button row below becomes a child of the outer column.
                    composerImpl.end(true);

                    Modifier buttonRowModifier = Paddings.paddingDefault(OffsetModifier.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
                    HorizontalBias endAlignment = AlignmentHolder.end;
                    // The button row fills the width with extra padding from paddingDefault,
                    // arranges its children with a spacing argument of 12 and end alignment, and
                    // centers them vertically.
                    ItemIdProvider buttonRowPolicy = BackHandler.rowMeasurePolicy(new BorderStroke(12.0F, true, new IndexedSortLambda(endAlignment, 3)), verticalAlignment, composerImpl, 54);
                    int buttonRowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap buttonRowLocalMap = composerImpl.implicitReceiverStack();
                    Modifier buttonRowMaterialized = ComposableUtils.materialize(composerImpl, buttonRowModifier);
                    NodeFactory buttonRowConstructor = ComposeNodeFunctions.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(buttonRowConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    XrProcess.set(composerImpl, ComposeNodeFunctions.setMeasurePolicy, buttonRowPolicy);
                    XrProcess.set(composerImpl, ComposeNodeFunctions.setLocalMap, buttonRowLocalMap);
                    XrProcess.setKeyHash(composerImpl, buttonRowKeyHash, ComposeNodeFunctions.setCompositeKeyHash);
                    XrProcess.reconcile(composerImpl, ComposeNodeFunctions.applyOnDeactivatedNode);
                    XrProcess.set(composerImpl, ComposeNodeFunctions.setModifier, buttonRowMaterialized);

                    String importLabel = InfoView.stringResource(R.string.vulkanCustomShaderImportButton, composerImpl);
                    // Import calls onImport directly, and cancel calls onDismiss directly. Neither
                    // goes through a remembered wrapper.
                    XrProcess.TvDialogButton(0, 12, composerImpl, onImport, null, importLabel, false);
                    XrProcess.TvDialogButton(0, 12, composerImpl, dismiss, null, InfoView.stringResource(android.R.string.cancel, composerImpl), false);
                    // Closes the button row and then the outer column, balancing the nodes started
                    // in this pass.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
