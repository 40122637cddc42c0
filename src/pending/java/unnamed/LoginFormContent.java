package unnamed;

import psplay.grill.com.R;

/**
 * Content lambda for the license activation form. It emits a full-size box holding a column, with
 * the loading overlay on top. The column holds a card, a heading, a subtitle, two field buttons, a
 * primary and a secondary button. Its arguments are the content padding, the composer and the
 * change flags.
 */
public final class LoginFormContent implements TripleArgFunction {
    public final boolean clearFocusOnTap;
    public final CancelCallback cancelCallback;
    public final ProgressController progressController;
    public final CornerShape cardShape;
    public final boolean loading;
    public final ComposerValue primaryInteraction;
    public final NoArgCallback onPrimaryClick;
    public final ComposerValue secondaryInteraction;
    public final long secondaryContainerColor;
    public final long secondaryContentColor;
    public final NoArgCallback onSecondaryClick;
    public final ActionHandler firstFieldHandler;
    public final MutableValueHolder selectedField;
    public final String firstFieldText;
    public final ValueMapper onFirstFieldChange;
    public final ActionHandler secondFieldHandler;
    public final String secondFieldText;
    public final ValueMapper onSecondFieldChange;

    public LoginFormContent(boolean clearFocusOnTap, CancelCallback cancelCallback, ProgressController progressController,
            CornerShape cardShape, boolean loading, ComposerValue primaryInteraction, NoArgCallback onPrimaryClick,
            ComposerValue secondaryInteraction, long secondaryContainerColor, long secondaryContentColor,
            NoArgCallback onSecondaryClick, ActionHandler firstFieldHandler, MutableValueHolder selectedField,
            String firstFieldText, ValueMapper onFirstFieldChange, ActionHandler secondFieldHandler,
            String secondFieldText, ValueMapper onSecondFieldChange) {
        this.clearFocusOnTap = clearFocusOnTap;
        this.cancelCallback = cancelCallback;
        this.progressController = progressController;
        this.cardShape = cardShape;
        this.loading = loading;
        this.primaryInteraction = primaryInteraction;
        this.onPrimaryClick = onPrimaryClick;
        this.secondaryInteraction = secondaryInteraction;
        this.secondaryContainerColor = secondaryContainerColor;
        this.secondaryContentColor = secondaryContentColor;
        this.onSecondaryClick = onSecondaryClick;
        this.firstFieldHandler = firstFieldHandler;
        this.selectedField = selectedField;
        this.firstFieldText = firstFieldText;
        this.onFirstFieldChange = onFirstFieldChange;
        this.secondFieldHandler = secondFieldHandler;
        this.secondFieldText = secondFieldText;
        this.onSecondFieldChange = onSecondFieldChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TypographyData contentPadding = (TypographyData) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        contentPadding.getClass();
        // Bits 1-2 report whether contentPadding changed. When the caller left them at 0, the
        // composer is asked: 4 means changed, 2 means the same.
        if ((flags & 6) == 0) {
            flags |= ((UiComposerImpl) composer).changed(contentPadding) ? 4 : 2;
        }
        // Skipping is possible only when the masked bits equal 18, meaning padding unchanged and
        // the force bit clear. shouldExecute makes the final decision.
        boolean needsUpdate = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsUpdate)) {
            FloatParamElement fillMaxSize = OffsetModifier.fillMaxSize;
            Modifier2 boxModifier = BaseAction.padding(fillMaxSize, contentPadding);
            LayoutPolicy boxPolicy = BoxAlignment.boxPolicy(AlignmentHolder.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues boxLocals = composerImpl.currentLocals();
            Modifier2 boxMaterialized = ComposeLayout.materialize(composerImpl, boxModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = ComposeNodeFunctions.constructor;
            // Starts the outer box node: create it on first insertion, otherwise reuse the
            // existing one. The setters below must run before any children are emitted.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
            ComposeUiHelpers.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeFunctions.setLocals;
            ComposeUiHelpers.setValue(composerImpl, setLocals, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = ComposeNodeFunctions.setCompositeKeyHash;
            ComposeUiHelpers.setHash(composerImpl, boxKeyHashValue, setKeyHash);
            NodeUpdater attachUpdate = ComposeNodeFunctions.onAttach;
            ComposeUiHelpers.runUpdate(composerImpl, attachUpdate);
            NodeSetter setModifier = ComposeNodeFunctions.setModifier;
            ComposeUiHelpers.setValue(composerImpl, setModifier, boxMaterialized);
            AlignmentHolder overlayAlignment = AlignmentHolder.overlayAlignment;
            boolean clearFocus = this.clearFocusOnTap;
            boolean clearFocusChanged = composerImpl.changedBoolean(clearFocus);
            CancelCallback cancel = this.cancelCallback;
            boolean tapInvalid = clearFocusChanged | composerImpl.changed(cancel);
            Object tapHandler = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // EMPTY means nothing has been stored yet. The tap handler is rebuilt on first
            // composition or when clearFocusOnTap or cancelCallback changes; otherwise the stored
            // instance is reused.
            if (tapInvalid || tapHandler == empty) {
                tapHandler = new FormStateHandler(0, cancel, clearFocus);
                composerImpl.updateRememberedValue(tapHandler);
            }
            Modifier2 tapModifier = SharedUiUtils.withTapHandler(fillMaxSize, (ValueMapper) tapHandler);
            ProgressController progress = this.progressController;
            // Symmetric padding of 20 and 16 first. In the second call, mask 11 leaves three sides
            // at their defaults, so only the third value (12) applies.
            Modifier2 columnModifier = BaseAction.paddingWithDefaults(
                    BaseAction.paddingSymmetric(ByteUtils.withProgress(tapModifier, progress), 20.0F, 16.0F),
                    0.0F, 0.0F, 12.0F, 0.0F, 11);
            PainterState columnPolicy = ContentProvider.columnPolicy(AccountIds.columnArrangement,
                    AlignmentHolder.columnAlignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues columnLocals = composerImpl.currentLocals();
            Modifier2 columnMaterialized = ComposeLayout.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setValue(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUiHelpers.setValue(composerImpl, setLocals, columnLocals);
            BitFlags.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, attachUpdate);
            ComposeUiHelpers.setValue(composerImpl, setModifier, columnMaterialized);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 cardModifier = OffsetModifier.fillMaxWidth(modifier, 1.0F);
            LocalKey colorsKey = LongArrayFactory.colors;
            SurfaceColors cardColors = SurfaceDefaults.colors(
                    ColorSource.withAlpha(((AppTypography) composerImpl.consume(colorsKey)).outline, 0.65F), composerImpl, 0);
            SurfaceBorder cardBorder = SurfaceDefaults.border(62, 2.0F);
            ComposableLambda cardContent = Button2.cardContent;
            CardComponents.card(cardModifier, cardShape, cardColors, cardBorder, null, cardContent, composerImpl, 196614, 16);
            String heading = BitFlags.spacerAndString(28.0F, R.string.license_activation_form_heading, composerImpl,
                    composerImpl, modifier);
            LocalKey typographyKey = TypographyLocals.typography;
            TextStyleSpec headingStyle = ((TextStyles) composerImpl.consume(typographyKey)).headline;
            TextComponent.text(heading, null, ((AppTypography) composerImpl.consume(colorsKey)).onSurface, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 0, 0, 131066);
            String subtitle = BitFlags.spacerAndString(8.0F, R.string.license_activation_phone_subtitle, composerImpl,
                    composerImpl, modifier);
            TextStyleSpec subtitleStyle = ((TextStyles) composerImpl.consume(typographyKey)).body;
            TextComponent.text(subtitle, null, ((AppTypography) composerImpl.consume(colorsKey)).onSurfaceVariant, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 16.0F));
            boolean isLoading = this.loading;
            // The first field's click handler is rebuilt when loading or cancelCallback changes.
            // Its last argument 0 sets it apart from the second field's 1.
            boolean firstInvalid = composerImpl.changedBoolean(isLoading) | composerImpl.changed(cancel);
            Object firstClick = composerImpl.rememberedValue();
            ActionHandler firstHandler = firstFieldHandler;
            MutableValueHolder selected = selectedField;
            if (firstInvalid || firstClick == empty) {
                firstClick = new StateUpdateLambda(isLoading, firstHandler, cancel, selected, 0);
                composerImpl.updateRememberedValue(firstClick);
            }
            // Each rememberComposableLambda call site uses its own numeric key, which identifies
            // that lambda across recompositions.
            FieldElement.ActionButton((ValueMapper) firstClick, null, null, false, ShapeDefaults.roundedShape(14.0F),
                    RemotePlayUi.rememberComposableLambda(-1482628511,
                            new FieldContent(firstHandler, isLoading, firstFieldText, onFirstFieldChange, 0), composerImpl),
                    composerImpl, 196608, 14);
            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 12.0F));
            boolean secondInvalid = composerImpl.changedBoolean(isLoading) | composerImpl.changed(cancel);
            Object secondClick = composerImpl.rememberedValue();
            ActionHandler secondHandler = secondFieldHandler;
            if (secondInvalid || secondClick == empty) {
                secondClick = new StateUpdateLambda(isLoading, secondHandler, cancel, selected, 1);
                composerImpl.updateRememberedValue(secondClick);
            }
            FieldElement.ActionButton((ValueMapper) secondClick, null, null, false, ShapeDefaults.roundedShape(14.0F),
                    RemotePlayUi.rememberComposableLambda(-713199016,
                            new FieldContent(secondHandler, isLoading, secondFieldText, onSecondFieldChange, 1), composerImpl),
                    composerImpl, 196608, 14);
            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 20.0F));
            // Both bottom buttons are disabled while loading.
            boolean enabled = !isLoading;
            ComposerValue primarySource = this.primaryInteraction;
            Modifier2 primaryModifier = CardComponents.highlight(OffsetModifier.fillMaxWidth(modifier, 1.0F), primarySource,
                    ShapeDefaults.roundedShape(16.0F), composerImpl, 54);
            CornerShape primaryShape = ShapeDefaults.roundedShape(16.0F);
            ButtonPadding buttonPadding = ButtonDefaults.contentPadding;
            ButtonColorSet primaryColors = ButtonDefaults.colors(((AppTypography) composerImpl.consume(colorsKey)).primary,
                    ((AppTypography) composerImpl.consume(colorsKey)).onPrimary, 0L, 0L, composerImpl, 12);
            ComposableLambda primaryContent = RemotePlayUi.rememberComposableLambda(432109788,
                    new LicenseActivationContent(isLoading), composerImpl);
            ComposeLayout.button(this.onPrimaryClick, primaryModifier, enabled, primaryShape, primaryColors, null, null,
                    null, primarySource, primaryContent, composerImpl, 905969664, 224);
            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 20.0F));
            ComposerValue secondarySource = this.secondaryInteraction;
            Modifier2 secondaryModifier = CardComponents.highlight(OffsetModifier.fillMaxWidth(modifier, 1.0F),
                    secondarySource, ShapeDefaults.roundedShape(16.0F), composerImpl, 54);
            CornerShape secondaryShape = ShapeDefaults.roundedShape(16.0F);
            long containerColor = secondaryContainerColor;
            long contentColor = secondaryContentColor;
            // Disabled state fades the given colors: container to 45% alpha, content to 65%.
            ButtonColorSet secondaryColors = ButtonDefaults.colors(containerColor, contentColor,
                    ColorSource.withAlpha(containerColor, 0.45F), ColorSource.withAlpha(contentColor, 0.65F), composerImpl, 0);
            ComposableLambda secondaryContent = Button2.secondaryButtonContent;
            ComposeLayout.button(onSecondaryClick, secondaryModifier, enabled, secondaryShape, secondaryColors, null, null,
                    null, secondarySource, secondaryContent, composerImpl, 905969664, 224);
            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 24.0F));
            // Closes the column. The loading indicator is emitted after it inside the box so it
            // draws above the form, then the box is closed. startNode and endNode calls must stay
            // balanced.
            composerImpl.endNode(true);
            RemotePlayUi.LoadingIndicatorBox(overlayAlignment, progress, null, composerImpl, 6);
            composerImpl.endNode(true);
        } else {
            // When skipped, the whole group is kept as it was and nothing here runs.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
