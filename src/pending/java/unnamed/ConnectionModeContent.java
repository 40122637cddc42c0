/*
 * Composable body for the connection mode panel, run with a constraints scope, a composer and
 * change flags. When not skipped, it emits a full-width box holding a padded column and a loading
 * indicator. The column stacks a header row, a rounded surface showing RemotePlayUiContent for
 * colorArgb and selectedMode, a question line, a primary button, a divider and a secondary button.
 * The header row holds an icon, title text and a settings row built from titleContent. Every
 * startReusableNode is balanced by one endNode in nesting order. The stored click handlers and
 * contents are only passed on, never called directly here.
 */
package unnamed;

import psplay.grill.com.R;

public final class ConnectionModeContent implements TripleArgFunction {
   /**
    * Read for its maxQueue size to choose a padding value, and handed to withProgress and the
    * loading indicator.
    */
   public final ProgressController console;
   /**
    * Attached through attachHandler to the primary button's modifier only.
    */
   public final ActionHandler uiState;
   public final ComposerValue onPrimaryClick;
   /**
    * First argument of the primary button call; onPrimaryClick also goes to sizedBox for that
    * button.
    */
   public final Function0 primaryButtonContent;
   public final ComposerValue onSecondaryClick;
   public final Function0 secondaryButtonContent;
   /**
    * First argument of buildSettingsRow in the header row.
    */
   public final Function0 titleContent;
   /**
    * colorArgb and selectedMode only feed RemotePlayUiContent inside the rounded surface.
    */
   public final int colorArgb;
   public final String selectedMode;

   public ConnectionModeContent(ProgressController progressController, ActionHandler actionHandler, ComposerValue function0, Function0 function1, ComposerValue function2, Function0 function3, Function0 function4, int colorArgb, String selectedMode) {
      this.console = progressController;
      this.uiState = actionHandler;
      this.onPrimaryClick = function0;
      this.primaryButtonContent = function1;
      this.onSecondaryClick = function2;
      this.secondaryButtonContent = function3;
      this.titleContent = function4;
      this.colorArgb = colorArgb;
      this.selectedMode = selectedMode;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ConstraintsScope scope = (ConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // When bits 1 and 2 are both clear, the caller did not report whether scope changed, so the
      // composer is asked: 4 marks it changed, 2 unchanged.
      if ((changed & 6) == 0) {
         changed |= ((ComposerImpl)composer).changed(scope) ? 4 : 2;
      }

      // Masks bits 0, 1 and 4. The result equals 18 only when bits 1 and 4 are set and the force
      // bit is clear. For example, changed 18 gives false, changed 20 gives 20 & 19 = 16 and true,
      // and changed 19 gives 19 and true.
      boolean shouldRun = (changed & 19) != 18;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // shouldExecute decides from the force bit and shouldRun. When it returns false, the else
      // branch skips the whole group.
      if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
         // Read once and later used as the vertical offset of the column.
         float maxHeight = scope.getMaxHeight();
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier boxModifier = OffsetModifier.fillFraction(modifier, 1.0F);
         MeasurePolicy boxPolicy = BoxAlignment.boxPolicy(JobKey.TopStart, false);
         int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         LocalValuesMap boxLocals = composerImpl.currentCompositionLocalScope();
         Modifier boxMaterialized = BlendModeMapper.materialize(composerImpl, boxModifier);
         ComposeNodeHolder.nodes.getClass();
         ComposableNodeFactory constructor = ComposeNodeFunctions.Constructor;
         // Opens the outer box node. The first composition (inserting) creates a node with the
         // shared constructor, and later compositions reuse the existing one. The same pattern
         // opens the column, header row and title row below.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNodeFunctions.SetMeasurePolicy;
         // Measure policy, composition locals, composite key, view config and materialized
         // modifier are applied to the node just opened. These calls must come after
         // startReusableNode and before any child node starts.
         ComposeUiHelpers.updateIfChanged(composerImpl, setMeasurePolicy, boxPolicy);
         NodeSetter setDensity = ComposeNodeFunctions.SetDensity;
         ComposeUiHelpers.updateIfChanged(composerImpl, setDensity, boxLocals);
         Integer boxKey = boxKeyHash;
         NodeSetter setCompositeKeyHash = ComposeNodeFunctions.SetCompositeKeyHash;
         ComposeUiHelpers.updateScopeIfActive(composerImpl, boxKey, setCompositeKeyHash);
         SelectorLambda setViewConfig = ComposeNodeFunctions.SetViewConfig;
         ComposeUiHelpers.runLaunchedEffect(composerImpl, setViewConfig);
         NodeSetter setModifier = ComposeNodeFunctions.SetModifier;
         ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, boxMaterialized);
         JobKey center = JobKey.Center;
         // Full width, offset with 0 and maxHeight, then padded with 24 and 16.
         Modifier paddedModifier = BaseAction.paddingHV(OffsetModifier.offsetBy(OffsetModifier.fillFraction(modifier, 1.0F), 0.0F, maxHeight, 1), 24.0F, 16.0F);
         ProgressController console = this.console;
         // One padding side is 10 while console.maxQueue holds any entry and 0 when it is empty,
         // so the layout shifts as the queue fills or drains.
         Modifier columnModifier = RowLayout.withProgress(BaseAction.paddingWithMask(paddedModifier, 0.0F, 0.0F, console.maxQueue.size() > 0 ? 10.0F : 0.0F, 0.0F, 11), console);
         ColumnMeasurePolicy columnPolicy = ContentProvider.rememberPainter(AccountIds.Center, JobKey.Start, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         LocalValuesMap columnLocals = composerImpl.currentCompositionLocalScope();
         Modifier columnMaterialized = BlendModeMapper.materialize(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUiHelpers.updateIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
         ComposeUiHelpers.updateIfChanged(composerImpl, setDensity, columnLocals);
         // updateNode receives the same composite-key and view-config setters that the outer box
         // applied through two separate calls.
         BitFlags.updateNode(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setViewConfig);
         ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, columnMaterialized);
         Modifier headerModifier = OffsetModifier.fillFraction(modifier, 1.0F);
         VerticalAlignment centerVertically = JobKey.CenterVertically;
         // SpaceBetween places the title row and the settings row built from titleContent at
         // opposite ends of the header.
         RowMeasurePolicy headerPolicy = RememberScroll.rowMeasurePolicy(AccountIds.SpaceBetween, centerVertically, composerImpl, 54);
         int headerKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         LocalValuesMap headerLocals = composerImpl.currentCompositionLocalScope();
         Modifier headerMaterialized = BlendModeMapper.materialize(composerImpl, headerModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUiHelpers.updateIfChanged(composerImpl, setMeasurePolicy, headerPolicy);
         ComposeUiHelpers.updateIfChanged(composerImpl, setDensity, headerLocals);
         BitFlags.updateNode(headerKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setViewConfig);
         ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, headerMaterialized);
         Modifier titleRowModifier = BaseAction.paddingWithMask(new SizeModifierElement(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
         // Icon and title are spaced 12 apart and centred vertically.
         RowMeasurePolicy titleRowPolicy = RememberScroll.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new RippleConfig(2)), centerVertically, composerImpl, 54);
         int titleRowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         LocalValuesMap titleRowLocals = composerImpl.currentCompositionLocalScope();
         Modifier titleRowMaterialized = BlendModeMapper.materialize(composerImpl, titleRowModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUiHelpers.updateIfChanged(composerImpl, setMeasurePolicy, titleRowPolicy);
         ComposeUiHelpers.updateIfChanged(composerImpl, setDensity, titleRowLocals);
         BitFlags.updateNode(titleRowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, setViewConfig);
         ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, titleRowMaterialized);
         // 28-unit mode icon tinted with the theme primary colour.
         IconKt.icon(ByteUtils.modeIcon(), null, OffsetModifier.size(modifier, 28.0F), BoxWriter.colors(composerImpl).primary, composerImpl, 432, 0);
         String title = UiStrings.getString(R.string.connection_mode_title, composerImpl);
         TextStyleSpec titleStyle = BoxWriter.typography(composerImpl).bodyLarge;
         TopBar.showText(title, null, BoxWriter.colors(composerImpl).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
         // Closes the title row. The next endNode, after the settings row, closes the header row,
         // so the settings row sits beside the title row inside it.
         composerImpl.endNode(true);
         ComposableLambda iconContent = RemotePlayUi.iconButtonContent;
         UiComposables.buildSettingsRow(this.titleContent, null, false, null, null, null, iconContent, composerImpl, 1572864, 62);
         composerImpl.endNode(true);
         BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 16.0F));
         // Full-width surface with 12-radius corners in outlineVariant colour. Its content lambda
         // is remembered under a fixed integer key.
         SurfaceHelper.drawSurface(OffsetModifier.fillFraction(modifier, 1.0F), CornerShapes.roundedShape(12.0F), BoxWriter.colors(composerImpl).outlineVariant, 0L, 0.0F, 0.0F, null,
               RemotePlayUi.rememberComposableLambda(-1670230182, new RemotePlayUiContent(this.colorArgb, this.selectedMode), composerImpl), composerImpl, 12607494, 104);
         String question = BitFlags.stringAfterSpacer(16.0F, R.string.connection_mode_question, composerImpl, composerImpl, modifier);
         TextStyleSpec questionStyle = BoxWriter.typography(composerImpl).labelLarge;
         long questionColor = BoxWriter.colors(composerImpl).onSurfaceVariant;
         TopBar.showText(question, OffsetModifier.fillFraction(modifier, 1.0F), questionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, questionStyle, composerImpl, 48, 0, 131064);
         BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 20.0F));
         // Only the primary button gets uiState attached; the secondary modifier is plain full
         // width.
         Modifier primaryModifier = EmptyItem.attachHandler(OffsetModifier.fillFraction(modifier, 1.0F), this.uiState);
         RoundedShape primaryShape = CornerShapes.roundedShape(100.0F);
         ComposerValue onPrimaryClick = this.onPrimaryClick;
         Modifier primaryButtonModifier = ByteUtils.sizedBox(primaryModifier, onPrimaryClick, primaryShape, composerImpl, 48);
         Color2 buttonDefaults = ButtonColorsFactory.defaults;
         // Both buttons use the same primary and onPrimary colour pair. They differ in content,
         // click handler, label lambda and the last sizedBox argument.
         ButtonBorder primaryColors = ButtonColorsFactory.buttonBorder(BoxWriter.colors(composerImpl).primary, BoxWriter.colors(composerImpl).onPrimary, 0L, 0L, composerImpl, 12);
         ComposableLambda primaryLabel = RemotePlayUi.primaryButtonLabel;
         BlendModeMapper.button(this.primaryButtonContent, primaryButtonModifier, false, null, primaryColors, null, null, null, onPrimaryClick, primaryLabel, composerImpl, 905969664, 236);
         BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 8.0F));
         // The divider between the buttons uses surfaceVariant at 55% alpha.
         SharedUiUtils.divider(null, 0.0F, ColorSource.withAlpha(BoxWriter.colors(composerImpl).surfaceVariant, 0.55F), composerImpl, 0, 3);
         BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 8.0F));
         Modifier secondaryModifier = OffsetModifier.fillFraction(modifier, 1.0F);
         RoundedShape secondaryShape = CornerShapes.roundedShape(100.0F);
         ComposerValue onSecondaryClick = this.onSecondaryClick;
         Modifier secondaryButtonModifier = ByteUtils.sizedBox(secondaryModifier, onSecondaryClick, secondaryShape, composerImpl, 54);
         ButtonBorder secondaryColors = ButtonColorsFactory.buttonBorder(BoxWriter.colors(composerImpl).primary, BoxWriter.colors(composerImpl).onPrimary, 0L, 0L, composerImpl, 12);
         ComposableLambda secondaryLabel = RemotePlayUi.secondaryButtonLabel;
         BlendModeMapper.button(this.secondaryButtonContent, secondaryButtonModifier, false, null, secondaryColors, null, null, null, onSecondaryClick, secondaryLabel, composerImpl, 905969664, 236);
         // Closes the column before the loading indicator, so the indicator is the column's
         // sibling inside the box, aligned with Center.
         composerImpl.endNode(true);
         RemotePlayUi.LoadingIndicatorBox(center, console, null, composerImpl, 6);
         // Closes the outer box, balancing the first startReusableNode.
         composerImpl.endNode(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
