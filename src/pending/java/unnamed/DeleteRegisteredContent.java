/*
 * Renders a confirmation dialog for deleting a registered item by name, as a two-mode composable
 * function of a Composer and an Integer of changed flags. Mode 0 draws a padded, half-width,
 * rounded surface. Its content is a remembered mode 1 instance carrying the same name, actions and
 * focus handler. Mode 1 lays out a column with a formatted title, a message, and a row holding a
 * No button bound to cancelAction and a Yes button bound to confirmAction.
 */
package unnamed;

import psplay.grill.com.R;

public final class DeleteRegisteredContent implements BinaryFunction {
    public final String name;
    public final Function0 cancelAction, confirmAction;
    public final ActionHandler cancelModifier;
    /**
     * 0 builds the surrounding surface, and any other value builds the column shown inside it.
     */
    public final int mode;

    public DeleteRegisteredContent(String name, Function0 cancelAction, ActionHandler cancelModifier, Function0 confirmAction, int mode) {
        this.mode = mode;
        this.name = name;
        this.cancelAction = cancelAction;
        this.cancelModifier = cancelModifier;
        this.confirmAction = confirmAction;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        boolean runDialog = false;
        boolean runSurface = true;
        switch (i) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                Integer changed = (Integer) changedArg;
                int intValue = changed.intValue();
                // Low changed bits equal to 2 mean the inputs are unchanged, so the surface may be
                // skipped unless bit 0 forces execution.
                if ((intValue & 3) == 2) {
                    runSurface = false;
                }
                if (composer.shouldExecute(intValue & 1, runSurface)) {
                    float defaultSize = DefaultStyles.defaultSize;
                    // The surface takes half the width with 24 of padding, an 18 corner radius and
                    // the theme's surfaceColor. Its body is the mode 1 lambda, remembered under a
                    // fixed key.
                    SurfaceHelper.surface(BaseAction.padding(OffsetModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 0.5f), 24.0f), ShapeDefaults.roundedShape(18.0f), ((AppTypography) composer.consume(LongArrayFactory.local)).surfaceColor, 0L, 6.0f, 8.0f, null, RemotePlayUi.rememberComposableLambda(634674088, new DeleteRegisteredContent(name, cancelAction, cancelModifier, confirmAction, 1), composer), composer, 12804102, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                Integer changed2 = (Integer) changedArg;
                int intValue2 = changed2.intValue();
                if ((intValue2 & 3) != 2) {
                    runDialog = true;
                }
                if (composer2.shouldExecute(intValue2 & 1, runDialog)) {
                    // Column holding the title, the message and the button row
                    Modifier2 columnModifier = BaseAction.padding(ModifierCompanion.INSTANCE, 24.0f);
                    // The layout node is built by hand. The measure policy, key hash, locals and
                    // materialized modifier are computed first. Then a reusable node is started,
                    // created only while inserting and otherwise reused from the previous
                    // composition.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, AlignmentHolder.columnAlignment, composer2, 0);
                    int columnKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocals columnLocals = composer2.currentCompositionLocalMap();
                    Modifier2 materializedColumn = ComposedModifiers.materialize(composer2, columnModifier);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = UiNodeCompanion.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                    // Each updateIfChanged writes to the node only when the value differs from the
                    // previous composition, so recomposition does not reset unchanged node
                    // properties.
                    ComposeUiHelpers.updateIfChanged(composer2, setMeasurePolicy, columnPolicy);
                    NodeUpdater setLocals = UiNodeCompanion.SET_LOCALS;
                    ComposeUiHelpers.updateIfChanged(composer2, setLocals, columnLocals);
                    Integer keyHash = columnKeyHash;
                    NodeUpdater setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                    ComposeUiHelpers.setCompositeKeyHash(composer2, keyHash, setKeyHash);
                    NodeCallback nodeCallback = UiNodeCompanion.NODE_CALLBACK;
                    ComposeUiHelpers.applyNodeCallback(composer2, nodeCallback);
                    NodeUpdater setModifier = UiNodeCompanion.SET_MODIFIER;
                    ComposeUiHelpers.updateIfChanged(composer2, setModifier, materializedColumn);
                    // The item name is the only format argument substituted into the title string
                    // resource.
                    TopBar.text(ComposeUiUtils.getFormattedString(R.string.console_delete_registered_title, new Object[]{name}, composer2), null, ((AppTypography) composer2.consume(LongArrayFactory.local)).titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(ThemeColors2.colorKey)).titleStyle, composer2, 0, 0, 131066);
                    // The message gets padding of 12 and 20 through paddingWithMask, separating it
                    // from the title above and the buttons below.
                    TopBar.text(ComposeUiUtils.getStringRes(R.string.console_delete_registered_message, composer2), BaseAction.paddingWithMask(ModifierCompanion.INSTANCE, 0.0f, 12.0f, 0.0f, 20.0f, 5), ((AppTypography) composer2.consume(LongArrayFactory.local)).messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(ThemeColors2.colorKey)).bodyStyle, composer2, 48, 0, 131064);
                    // Row with the two buttons
                    Modifier2 fullWidth = OffsetModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    HorizontalAlignment horizontalAlignment = AlignmentHolder.spacingAlignment;
                    // The two buttons are spaced 12 apart inside a full-width row.
                    ScrollState2 rowPolicy = RememberScroll.rowMeasurePolicy(new SpacedArrangement((float) 12, true, new AlignmentAdapter(horizontalAlignment, 3)), AlignmentHolder.rowAlignment, composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocals rowLocals = composer2.currentCompositionLocalMap();
                    Modifier2 rowModifier = ComposedModifiers.materialize(composer2, fullWidth);
                    // The row node opens while the column node is still open, which nests the row
                    // inside the column.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUiHelpers.updateIfChanged(composer2, setMeasurePolicy, rowPolicy);
                    ComposeUiHelpers.updateIfChanged(composer2, setLocals, rowLocals);
                    LayoutNodeHelpers.setKeyHashAndApply(rowKeyHash, composer2, setKeyHash, composer2, nodeCallback);
                    ComposeUiHelpers.updateIfChanged(composer2, setModifier, rowModifier);
                    // The cancel button carries a focus requester tied to cancelModifier, so the
                    // holder of that handler can move focus to it.
                    ComposeUiHelpers.TvDialogButton(0, 8, composer2, cancelAction, FocusModifiers.focusRequester(ModifierCompanion.INSTANCE, cancelModifier), ComposeUiUtils.getStringRes(R.string.no, composer2), false);
                    // The confirm button gets no focus modifier and passes true as its final flag,
                    // unlike the cancel button's false.
                    ComposeUiHelpers.TvDialogButton(3072, 4, composer2, confirmAction, null, ComposeUiUtils.getStringRes(R.string.yes, composer2), true);
                    // The first end closes the row node and the second closes the column node.
                    // Both are needed to keep the node stack balanced for the composition that
                    // follows.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
