package unnamed;

import psplay.grill.com.R;

/**
 * Composable pieces of the TV QR sign-in screen: the two-pane layout, the QR view, the error panel
 * and their buttons. Shared sizes are in dp. The three shape fields are rounded shapes despite
 * their names.
 */
public abstract class TvQrLoginScreen {
   public static final RoundedShape contentPadding = ShapeDefaults.roundedShape(20.0F);
   public static final float headerHeight = 52.0F;
   public static final RoundedShape stepPadding = ShapeDefaults.partialRoundedShape(24.0F, 0.0F);
   public static final long waitingDotColor = FieldElement.packColorRgba(4290762751L);
   public static final float qrCodeSize = 296.0F;
   public static final float bottomPadding = 24.0F;
   public static final RoundedShape buttonPadding = ShapeDefaults.roundedShape(24.0F);

   /**
    * Draws qrCode behind an empty spacer sized by modifier. The restart lambda replays the call
    * with the same arguments.
    */
   public static final void qrCodeImage(QrCodeMatrix qrCode, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-107458615);
      int dirty = (composerImpl.changedInstance(qrCode) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
      // 0x13 masks bit 0 and the low bits of the qrCode and modifier slots. 18 is 2 + 16, both
      // unchanged, which is the only case where the draw is skipped.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         boolean qrCodeChanged = composerImpl.changedInstance(qrCode);
         // The draw block captures qrCode and is rebuilt only when a different QrCodeMatrix
         // instance arrives.
         Object drawBlock = composerImpl.rememberedValue();
         if (qrCodeChanged || drawBlock == ComposerCompanion.empty) {
            drawBlock = new DrawBlock(1, qrCode);
            composerImpl.updateRememberedValue(drawBlock);
         }

         // The spacer has no content of its own; its size comes entirely from modifier, and the
         // code is drawn behind it.
         Spacers.spacer(composerImpl, UiModifiers.drawBehind(modifier, (Function1) drawBlock));
      } else {
         composerImpl.skipCurrentGroup();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      // endRestartGroup returns null when nothing read inside this group can invalidate it, so no
      // restart lambda is needed.
      if (scope != null) {
         scope.block = new TwoArgRestarter(qrCode, modifier, changed, 5);
      }
   }

   /**
    * Shows the QR code, or a spinner while none exists. It fades the code during sign-in and puts
    * a status line underneath. A state that is neither waiting nor signing in shows no code.
    */
   public static final void qrLoginView(QrLoginState state, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1582175599);
      int dirty;
      if ((changed & 6) == 0) {
         // If the caller did not fill the state slot, it is compared here. Bit 8 of changed
         // selects identity comparison (changedInstance) instead of changed(...).
         dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         boolean waiting = state instanceof QrLoginWaiting;
         QrCodeMatrix qrCode;
         if (waiting) {
            qrCode = ((QrLoginWaiting) state).qrCode;
         } else if (state instanceof QrLoginSigningIn) {
            qrCode = ((QrLoginSigningIn) state).qrCode;
         } else {
            qrCode = null;
         }

         boolean signingIn = state instanceof QrLoginSigningIn;
         // The QR code fades out while the sign-in is in progress.
         ValueState qrAlpha = TvAnimation.animateFloat(signingIn ? 0.12F : 1.0F, FieldElement.tween(260, 2, Easings.fadeEasing), "tvQrCodeAlpha", composerImpl, 3072, 20);
         String description = TvAccessibility.getStringRes(R.string.tv_psn_qr_code_description, composerImpl);
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(22.0F, true, new AlignmentFunction(2)), centerHorizontally, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, emptyModifier);
         NodeFactory nodeFactory = NodeOps.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
         Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
         NodeSetter setLocalMap = NodeOps.setCompositionLocalMap;
         Updater.set(composerImpl, setLocalMap, localMap);
         NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
         Updater.setCompositeKeyHash(composerImpl, keyHash, setKeyHash);
         NodeUpdate keyHashUpdate = NodeOps.keyHashUpdate;
         Updater.update(composerImpl, keyHashUpdate);
         NodeSetter setModifier = NodeOps.setModifier;
         Updater.set(composerImpl, setModifier, materialized);
         // The box is 296 dp square with 24 dp padding inside the background. That leaves 296 - 2
         // × 24 = 248 dp for the QR drawing, on a white tile clipped to the 24 dp rounded shape.
         Modifier qrBoxModifier = Paddings.padding(
            ComposeModifiers.background(
               ComposeEffects.clip(TvLayout.size(emptyModifier, TvQrLoginScreen.qrCodeSize), TvQrLoginScreen.buttonPadding),
               Colors.white,
               ComposeCore.rectangleShape
            ),
            TvQrLoginScreen.bottomPadding
         );
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
         int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier boxMaterialized = ComposeHelpers.materializeModifier(composerImpl, qrBoxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
         Updater.set(composerImpl, setLocalMap, boxLocalMap);
         ComposeSupport.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
         Updater.set(composerImpl, setModifier, boxMaterialized);
         // A null qrCode leaves the white box empty. The empty replaceable group keeps both
         // branches at the same group depth.
         if (qrCode != null) {
            composerImpl.startReplaceableGroup(-166626663);
            FillModifier fillMaxSize = TvLayout.fillMaxSize;
            boolean alphaChanged = composerImpl.changed(qrAlpha);
            Object alphaBlock = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (alphaChanged || alphaBlock == empty) {
               alphaBlock = new StateLayerLambda(qrAlpha, 5);
               composerImpl.updateRememberedValue(alphaBlock);
            }

            Modifier fadedModifier = GraphicsModifiers.graphicsLayer(fillMaxSize, (Function1) alphaBlock);
            boolean descriptionChanged = composerImpl.changed(description);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
               semanticsBlock = new DescriptionLambda(description, 12);
               composerImpl.updateRememberedValue(semanticsBlock);
            }

            qrCodeImage(qrCode, Semantics.semantics(fadedModifier, false, (Function1) semanticsBlock), composerImpl, 0);
            composerImpl.endReplaceableGroup(false);
         } else {
            composerImpl.startReplaceableGroup(-166330675);
            composerImpl.endReplaceableGroup(false);
         }

         // The spinner shows while no QR code exists yet and while signing in, where it sits
         // centered over the faded code. The empty group in the other branch keeps the group
         // structure the same on both paths.
         if (qrCode != null && !signingIn) {
            composerImpl.startReplaceableGroup(-166072755);
            composerImpl.endReplaceableGroup(false);
         } else {
            composerImpl.startReplaceableGroup(-166280331);
            ProgressRing.indicator(TvLayout.size(emptyModifier, 56.0F), FieldElement.packColorRgba(4280232247L), 5.0F, 0L, 0, 0.0F, composerImpl, 438, 56);
            composerImpl.endReplaceableGroup(false);
         }

         // Closes the centered QR box; the next endReplaceableGroup closes the outer column.
         composerImpl.endReplaceableGroup(true);
         // The label follows the state. Waiting and signing-in have their own strings; any other
         // state, including one without a QR code, shows the preparing text.
         waitingIndicator(
            TvAccessibility.getStringRes(waiting ? R.string.tv_psn_qr_waiting : signingIn ? R.string.tv_psn_qr_signing_in : R.string.tv_psn_qr_preparing, composerImpl),
            waiting,
            composerImpl,
            0
         );
         composerImpl.endReplaceableGroup(true);
      } else {
         composerImpl.skipCurrentGroup();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new OneArgRestarter(state, changed, 4);
      }
   }

   /**
    * Error panel with an icon, a title and message chosen by kind, and a retry button. The retry
    * button's requester is remembered here and handed to the one-time focus effect.
    */
   public static final void errorState(QrLoginErrorKind kind, Function0 onRetry, FocusRequester focusHandler, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1409189377);
      // kind is dereferenced for its ordinal, so it must not be null. The ordinal, not the object,
      // is what gets compared.
      int dirty = changed | (composerImpl.changed(kind.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onRetry) ? 32 : 16);
      // Skip test for errorState. 0x93 masks bit 0 and the low bit of the kind, onRetry and
      // focusHandler slots, and 146 is 2 + 16 + 128. focusHandler is never compared here, so bit
      // 128 can only come from the caller's changed. Unless the caller marks that slot, this group
      // always executes.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Object rememberedFocus = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         FocusRequester retryFocus = (FocusRequester) (rememberedFocus == empty ? ComposeFactories.rememberFocusRequester(composerImpl) : rememberedFocus);
         Object rememberedSource = composerImpl.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeSupport.rememberInteractionSource(composerImpl) : rememberedSource);
         Object focusEffect = composerImpl.rememberedValue();
         if (focusEffect == empty) {
            focusEffect = new ErrorFocusEffect(retryFocus, null);
            composerImpl.updateRememberedValue(focusEffect);
         }

         // Keyed on UnitValue.INSTANCE, so the effect launches once when this group enters
         // composition and is not restarted by recomposition.
         ComposeCore.launchedEffect(composerImpl, (Function2) focusEffect, UnitValue.INSTANCE);
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // The error column is at most 460 dp wide. The retry button below has a minimum width of
         // 260 dp and a minimum height of headerHeight (52 dp).
         Modifier columnModifier = TvLayout.widthIn(emptyModifier, 0.0F, 460.0F, 1);
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, true, new AlignmentFunction(2)), centerHorizontally, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
         NodeFactory nodeFactory = NodeOps.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
         Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
         NodeSetter setLocalMap = NodeOps.setCompositionLocalMap;
         Updater.set(composerImpl, setLocalMap, localMap);
         NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
         Updater.setCompositeKeyHash(composerImpl, keyHash, setKeyHash);
         NodeUpdate keyHashUpdate = NodeOps.keyHashUpdate;
         Updater.update(composerImpl, keyHashUpdate);
         NodeSetter setModifier = NodeOps.setModifier;
         Updater.set(composerImpl, setModifier, materialized);
         Modifier iconBoxModifier = TvLayout.size(emptyModifier, 72.0F);
         long white = Colors.white;
         Modifier iconBackground = ComposeModifiers.background(iconBoxModifier, Colors.withAlpha(white, 0.1F), ShapeDefaults.circleShape);
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
         int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier boxMaterialized = ComposeHelpers.materializeModifier(composerImpl, iconBackground);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
         Updater.set(composerImpl, setLocalMap, boxLocalMap);
         ComposeSupport.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
         Updater.set(composerImpl, setModifier, boxMaterialized);
         ImageVector errorIcon = IconCache.errorOutline;
         // Builds the ErrorOutline icon once and caches it.
         if (errorIcon == null) {
            // Path coordinates are in a 24 × 24 viewport. The icon is built at most once per
            // process and then read from IconCache.errorOutline.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(Colors.black);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(11.0F, 15.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            path.moveTo(11.0F, 7.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            path.moveTo(11.99F, 2.0F);
            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
            path.close();
            path.moveTo(12.0F, 20.0F);
            path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
            path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
            path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
            path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            errorIcon = builder.build();
            IconCache.errorOutline = errorIcon;
         }

         long iconColor = FieldElement.packColorRgba(4294948011L);
         Icons.icon(errorIcon, null, TvLayout.size(emptyModifier, 40.0F), iconColor, composerImpl, 3504, 0);
         composerImpl.endReplaceableGroup(true);
         int titleRes;
         // Ordinals 0 to 3 select the title. The message switch below must use the same mapping. A
         // new constant in QrLoginErrorKind needs a case in both switches, or it falls through to
         // WhenErrors.noBranch().
         switch (kind.ordinal()) {
            case 0:
               titleRes = R.string.tv_psn_qr_unavailable_title;
               break;
            case 1:
               titleRes = R.string.tv_psn_qr_no_login_title;
               break;
            case 2:
               titleRes = R.string.tv_psn_qr_refused_title;
               break;
            case 3:
               titleRes = R.string.couldNotGetProfileTitle;
               break;
            default:
               WhenErrors.noBranch();
               return;
         }

         String title = TvAccessibility.getStringRes(titleRes, composerImpl);
         CompositionLocal localTypeScale = TypeScaleLocals.localTypeScale;
         TextStyle titleStyle = ((TypeScale) composerImpl.consume(localTypeScale)).titleStyle;
         Texts.text(title, null, white, 0L, FontWeight.bold, 0L, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 1573248, 0, 129978);
         int messageRes;
         switch (kind.ordinal()) {
            case 0:
               messageRes = R.string.tv_psn_qr_unavailable;
               break;
            case 1:
               messageRes = R.string.tv_psn_qr_no_login;
               break;
            case 2:
               messageRes = R.string.tv_psn_qr_refused;
               break;
            case 3:
               messageRes = R.string.couldNotGetProfile;
               break;
            default:
               WhenErrors.noBranch();
               return;
         }

         String message = TvAccessibility.getStringRes(messageRes, composerImpl);
         TextStyle bodyStyle = ((TypeScale) composerImpl.consume(localTypeScale)).bodyStyle;
         Texts.text(message, null, Colors.withAlpha(white, 0.78F), 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 384, 0, 130042);
         Spacers.spacer(composerImpl, TvLayout.height(emptyModifier, 4.0F));
         Modifier retryFocusModifier = UiModifiers.focusRequester(
            TvLayout.heightIn(TvLayout.widthIn(emptyModifier, 260.0F, 0.0F, 2), TvQrLoginScreen.headerHeight, 0.0F, 2), retryFocus
         );
         // Remembered without a key, so this lambda is built from the focusHandler of the first
         // composition and kept for as long as this group lives.
         Object focusProperties = composerImpl.rememberedValue();
         if (focusProperties == empty) {
            focusProperties = new FocusPropertiesLambda(focusHandler, 26);
            composerImpl.updateRememberedValue(focusProperties);
         }

         Modifier retryModifier = FocusModifiers.focusProperties(retryFocusModifier, (Function1) focusProperties);
         RoundedShape shape = TvQrLoginScreen.contentPadding;
         Modifier highlightedModifier = ViewModifiers.focusHighlight(retryModifier, interactionSource, shape, composerImpl, 432);
         ButtonPadding buttonContentPadding = ButtonDefaults.contentPadding;
         CompositionLocal localColors = ColorSchemeLocals.localColors;
         long primary = ((ColorScheme) composerImpl.consume(localColors)).primary;
         long onPrimary = ((ColorScheme) composerImpl.consume(localColors)).onPrimary;
         // dirty >> 3 & 0xe moves the onRetry slot (bits 4-6) into the first-argument slot, so 32
         // becomes 4 and 16 becomes 2.
         ComposeHelpers.button(
            onRetry,
            highlightedModifier,
            false,
            shape,
            ButtonDefaults.buttonColors(primary, onPrimary, 0L, 0L, composerImpl, 12),
            null,
            null,
            null,
            interactionSource,
            ComposableSingletons.errorButtonContent,
            composerImpl,
            dirty >> 3 & 0xe | 0x36000c00,
            228
         );
         composerImpl.endReplaceableGroup(true);
      } else {
         composerImpl.skipCurrentGroup();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ThreeArgRestarter(changed, 8, kind, onRetry, focusHandler);
      }
   }

   /**
    * A status line with a pulsing 10 dp dot, whose alpha lambda also receives isWaiting, next to
    * text.
    */
   public static final void waitingIndicator(String text, boolean isWaiting, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-979998490);
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(isWaiting) ? 32 : 16);
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The dot alpha runs from 0.35 to 1.0 over 900 ms and reverses forever. The transition is
         // owned by this group and ends when the indicator leaves composition.
         TransitionValue dotAlpha = ComposeEffects.animateFloat(
            ComposeEffects.infiniteTransition("tvQrWaitingPulse", composerImpl, 0),
            0.35F,
            1.0F,
            FieldElement.infiniteRepeatable(FieldElement.tween(900, 2, Easings.pulseEasing), RepeatMode.Reverse, 4),
            "tvQrWaitingDot",
            composerImpl,
            29112,
            0
         );
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentFunction(2)), centerVertically, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, emptyModifier);
         NodeFactory nodeFactory = NodeOps.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, NodeOps.setMeasurePolicy, rowPolicy);
         Updater.set(composerImpl, NodeOps.setCompositionLocalMap, localMap);
         Updater.setCompositeKeyHash(composerImpl, keyHash, NodeOps.setCompositeKeyHash);
         Updater.update(composerImpl, NodeOps.keyHashUpdate);
         Updater.set(composerImpl, NodeOps.setModifier, materialized);
         Modifier dotModifier = TvLayout.size(emptyModifier, 10.0F);
         // The first term is true when the isWaiting slot reads 32 (changed). The lambda captures
         // isWaiting, so it is rebuilt on a flag change as well as on a new dotAlpha.
         boolean invalid = (dirty & 0x70) == 32 | composerImpl.changed(dotAlpha);
         Object alphaBlock = composerImpl.rememberedValue();
         if (invalid || alphaBlock == ComposerCompanion.empty) {
            alphaBlock = new DotAlphaLambda(3, dotAlpha, isWaiting);
            composerImpl.updateRememberedValue(alphaBlock);
         }

         BoxLayout.box(
            ComposeModifiers.background(GraphicsModifiers.graphicsLayer(dotModifier, (Function1) alphaBlock), waitingDotColor, ShapeDefaults.circleShape),
            composerImpl,
            0
         );
         TextStyle labelStyle = ((TypeScale) composerImpl.consume(TypeScaleLocals.localTypeScale)).labelStyle;
         // dirty & 0xe forwards the text slot unchanged, since text is the first argument in both
         // calls.
         Texts.text(
            text, null, Colors.withAlpha(Colors.white, 0.9F), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty & 0xe | 0x180, 0, 131066
         );
         composerImpl.endReplaceableGroup(true);
      } else {
         composerImpl.skipCurrentGroup();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new BoolStringRestarter(isWaiting, text, changed, 1);
      }
   }

   /**
    * A numbered badge (a 28 dp circle) followed by body text, offset 2 dp from the top to line up
    * with the badge.
    */
   public static final void stepItem(int number, String body, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-24504449);
      int dirty = changed | (composerImpl.changed(body) ? 32 : 16);
      // Only body is compared; number has no slot computed here, so its bits come from the caller.
      // The callers below pass 6, and (6 | 16) & 0x13 = 18, so a step is skipped whenever its body
      // string is unchanged.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(14.0F, true, new AlignmentFunction(2)), Alignments.top, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, emptyModifier);
         NodeFactory nodeFactory = NodeOps.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
         Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
         NodeSetter setLocalMap = NodeOps.setCompositionLocalMap;
         Updater.set(composerImpl, setLocalMap, localMap);
         NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
         Updater.setCompositeKeyHash(composerImpl, keyHash, setKeyHash);
         NodeUpdate keyHashUpdate = NodeOps.keyHashUpdate;
         Updater.update(composerImpl, keyHashUpdate);
         NodeSetter setModifier = NodeOps.setModifier;
         Updater.set(composerImpl, setModifier, materialized);
         Modifier badgeModifier = TvLayout.size(emptyModifier, 28.0F);
         long white = Colors.white;
         Modifier badgeBackground = ComposeModifiers.background(badgeModifier, Colors.withAlpha(white, 0.14F), ShapeDefaults.circleShape);
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
         int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier boxMaterialized = ComposeHelpers.materializeModifier(composerImpl, badgeBackground);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
         Updater.set(composerImpl, setLocalMap, boxLocalMap);
         ComposeSupport.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
         Updater.set(composerImpl, setModifier, boxMaterialized);
         String numberText = String.valueOf(number);
         CompositionLocal localTypeScale = TypeScaleLocals.localTypeScale;
         TextStyle numberStyle = ((TypeScale) composerImpl.consume(localTypeScale)).numberStyle;
         Texts.text(numberText, null, white, 0L, FontWeight.semiBold, 0L, null, 0L, 0, false, 0, 0, numberStyle, composerImpl, 1573248, 0, 131002);
         composerImpl.endReplaceableGroup(true);
         TextStyle bodyStyle = ((TypeScale) composerImpl.consume(localTypeScale)).bodyStyle;
         long bodyColor = Colors.withAlpha(white, 0.88F);
         // dirty >> 3 & 0xe moves the body slot (bits 4-6) into the text's first-argument slot.
         Texts.text(
            body,
            Paddings.paddingDefault(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
            bodyColor,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            bodyStyle,
            composerImpl,
            dirty >> 3 & 0xe | 0x1b0,
            0,
            131064
         );
         composerImpl.endReplaceableGroup(true);
      } else {
         composerImpl.skipCurrentGroup();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new StepItemRestarter(number, body, changed);
      }
   }

   /**
    * Full-screen login: left pane with the background image, steps and the two action buttons,
    * right pane animating between states. Back presses are routed to onBack.
    */
   public static final void qrLoginScreen(QrLoginState state, Function0 onCancel, Function0 onOpenInBrowser, Function0 onBack, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(732572479);
      // Each parameter gets a three-bit slot in dirty. The first value means changed, the second
      // unchanged: 4/2 for state, 32/16 for onCancel, 256/128 for onOpenInBrowser and 2048/1024
      // for onBack. The modifier slot is forced to 0x6000 and never compared, so modifier changes
      // alone do not re-run this body.
      int dirty = changed
         | (composerImpl.changed(state) ? 4 : 2)
         | (composerImpl.changedInstance(onCancel) ? 32 : 16)
         | (composerImpl.changedInstance(onOpenInBrowser) ? 256 : 128)
         | (composerImpl.changedInstance(onBack) ? 2048 : 1024)
         | 0x6000;
      Modifier finalModifier;
      // 0x2493 masks bit 0 and the low bit of each of the five parameter slots; 9362 is 2 + 16 +
      // 128 + 1024 + 8192, every slot reading "unchanged". Because of the 0x6000 above, the
      // modifier slot always passes, so only state and the three callbacks decide whether the
      // screen is skipped.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         // Remembered slots are read in call order. Moving, adding or removing any of these
         // rememberedValue calls shifts every later slot.
         Object rememberedBackFocus = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         FocusRequester backFocus = (FocusRequester) (rememberedBackFocus == empty ? ComposeFactories.rememberFocusRequester(composerImpl) : rememberedBackFocus);
         Object rememberedBrowserFocus = composerImpl.rememberedValue();
         FocusRequester browserFocus = (FocusRequester) (rememberedBrowserFocus == empty ? ComposeFactories.rememberFocusRequester(composerImpl) : rememberedBrowserFocus);
         Object rememberedBackSource = composerImpl.rememberedValue();
         MutableInteractionSource backInteraction = (MutableInteractionSource) (rememberedBackSource == empty ? ComposeSupport.rememberInteractionSource(composerImpl) : rememberedBackSource);
         Object rememberedBrowserSource = composerImpl.rememberedValue();
         MutableInteractionSource browserInteraction = (MutableInteractionSource) (rememberedBrowserSource == empty ? ComposeSupport.rememberInteractionSource(composerImpl) : rememberedBrowserSource);
         Object focusEffect = composerImpl.rememberedValue();
         if (focusEffect == empty) {
            focusEffect = new LoginFocusEffect(browserFocus, null);
            composerImpl.updateRememberedValue(focusEffect);
         }

         // Launched once per entry into composition with the remembered browserFocus; later state
         // changes do not relaunch it.
         ComposeCore.launchedEffect(composerImpl, (Function2) focusEffect, UnitValue.INSTANCE);
         // dirty >> 6 & 0x70 moves the onBack slot (bits 10-12) into the second-argument slot
         // (bits 4-6), for example 2048 >> 6 = 32.
         ScreenSupport.backHandler(false, onBack, composerImpl, dirty >> 6 & 0x70, 1);
         FillModifier fillMaxSize = TvLayout.fillMaxSize;
         Modifier rootModifier = ComposeModifiers.background(fillMaxSize, Palette.screenBackground, ComposeCore.rectangleShape);
         BoxAlignment topCenter = Alignments.topCenter;
         MeasurePolicy rootPolicy = BoxLayout.measurePolicy(topCenter, false);
         int rootKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap rootLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier rootMaterialized = ComposeHelpers.materializeModifier(composerImpl, rootModifier);
         NodeFactory nodeFactory = NodeOps.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
         Updater.set(composerImpl, setMeasurePolicy, rootPolicy);
         NodeSetter setLocalMap = NodeOps.setCompositionLocalMap;
         Updater.set(composerImpl, setLocalMap, rootLocalMap);
         NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
         Updater.setCompositeKeyHash(composerImpl, rootKeyHash, setKeyHash);
         NodeUpdate keyHashUpdate = NodeOps.keyHashUpdate;
         Updater.update(composerImpl, keyHashUpdate);
         NodeSetter setModifier = NodeOps.setModifier;
         Updater.set(composerImpl, setModifier, rootMaterialized);
         RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composerImpl, 0);
         int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier rowMaterialized = ComposeHelpers.materializeModifier(composerImpl, fillMaxSize);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
         Updater.set(composerImpl, setLocalMap, rowLocalMap);
         ComposeSupport.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
         Updater.set(composerImpl, setModifier, rowMaterialized);
         // The two pane weights, 0.42 and 0.58, sum to 1. The check and the Float.MAX_VALUE clamp
         // can never trigger for this literal.
         float leftWeight = 0.42F;
         if (!(0.42F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
         }

         Modifier leftPane = new WeightModifier(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
         FillModifier fillMaxHeight = TvLayout.fillMaxHeight;
         Modifier leftPaneModifier = leftPane.then(fillMaxHeight);
         MeasurePolicy leftPolicy = BoxLayout.measurePolicy(topCenter, false);
         int leftKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap leftLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier leftMaterialized = ComposeHelpers.materializeModifier(composerImpl, leftPaneModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, leftPolicy);
         Updater.set(composerImpl, setLocalMap, leftLocalMap);
         ComposeSupport.applyKeyHash(leftKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
         Updater.set(composerImpl, setModifier, leftMaterialized);
         Modifier imageModifier = ComposeEffects.clip(fillMaxSize, TvQrLoginScreen.stepPadding);
         MeasurePolicy imagePolicy = BoxLayout.measurePolicy(topCenter, false);
         int imageKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap imageLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier imageMaterialized = ComposeHelpers.materializeModifier(composerImpl, imageModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, imagePolicy);
         Updater.set(composerImpl, setLocalMap, imageLocalMap);
         ComposeSupport.applyKeyHash(imageKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
         Updater.set(composerImpl, setModifier, imageMaterialized);
         ViewModifiers.image(
            PainterLoader.painterResource(R.drawable.img_card_thumbnail_default, composerImpl), null, fillMaxSize, null, ContentScales.crop, 0.0F, null, composerImpl, 25016, 104
         );
         // The scrims are emitted after the image, so they draw over it. The side one comes first,
         // then the bottom one.
         BoxLayout.box(ComposeModifiers.backgroundBrush(fillMaxSize, ScreenGradients.sideScrim), composerImpl, 6);
         BoxLayout.box(ComposeModifiers.backgroundBrush(fillMaxSize, ScreenGradients.bottomScrim), composerImpl, 6);
         composerImpl.endReplaceableGroup(true);
         // This column is still inside the left pane box. It is laid out over the image and scrims
         // with 40 dp horizontal and 36 dp vertical padding.
         Modifier contentModifier = Paddings.paddingSymmetric(fillMaxSize, 40.0F, 36.0F);
         SpacedArrangement contentArrangement = new SpacedArrangement(18.0F, true, new AlignmentFunction(2));
         HorizontalAlignment start = Alignments.start;
         ColumnMeasurePolicy contentPolicy = ColumnLayout.measurePolicy(contentArrangement, start, composerImpl, 6);
         int contentKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap contentLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier contentMaterialized = ComposeHelpers.materializeModifier(composerImpl, contentModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, contentPolicy);
         Updater.set(composerImpl, setLocalMap, contentLocalMap);
         ComposeSupport.applyKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
         Updater.set(composerImpl, setModifier, contentMaterialized);
         String backLabel = TvAccessibility.getStringRes(R.string.back, composerImpl);
         ImageVector backIcon = IconCache.backIcon();
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         float buttonHeight = TvQrLoginScreen.headerHeight;
         Modifier backFocusModifier = UiModifiers.focusRequester(TvLayout.height(emptyModifier, buttonHeight), backFocus);
         // The back button's focus properties reference browserFocus, and the browser button's
         // reference backFocus. Each remembered lambda is created once, so both requesters must
         // stay the same remembered instances.
         Object backFocusProperties = composerImpl.rememberedValue();
         if (backFocusProperties == empty) {
            backFocusProperties = new FocusPropertiesLambda(browserFocus, 25);
            composerImpl.updateRememberedValue(backFocusProperties);
         }

         // dirty >> 3 & 0x380 moves the onBack slot (bits 10-12) into actionButton's onClick slot
         // (bits 7-9), for example 2048 >> 3 = 256. 0xc00 fills the interactionSource slot, so
         // actionButton does not compare it.
         actionButton(
            backLabel, backIcon, onBack, backInteraction, FocusModifiers.focusProperties(backFocusModifier, (Function1) backFocusProperties), composerImpl, dirty >> 3 & 0x380 | 0xc00
         );
         String title = TvAccessibility.getStringRes(R.string.tv_psn_qr_title, composerImpl);
         TextStyle screenTitleStyle = ((TypeScale) composerImpl.consume(TypeScaleLocals.localTypeScale)).screenTitleStyle;
         FontWeight bold = FontWeight.bold;
         Texts.text(title, null, Colors.white, 0L, bold, 0L, null, 0L, 0, false, 0, 0, screenTitleStyle, composerImpl, 1573248, 0, 131002);
         ColumnMeasurePolicy stepsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentFunction(2)), start, composerImpl, 6);
         int stepsKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap stepsLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier stepsMaterialized = ComposeHelpers.materializeModifier(composerImpl, emptyModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, stepsPolicy);
         Updater.set(composerImpl, setLocalMap, stepsLocalMap);
         ComposeSupport.applyKeyHash(stepsKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
         Updater.set(composerImpl, setModifier, stepsMaterialized);
         stepItem(1, TvAccessibility.getStringRes(R.string.tv_psn_qr_step_scan, composerImpl), composerImpl, 6);
         stepItem(2, TvAccessibility.getStringRes(R.string.tv_psn_qr_step_sign_in, composerImpl), composerImpl, 6);
         stepItem(3, TvAccessibility.getStringRes(R.string.tv_psn_qr_step_automatic, composerImpl), composerImpl, 6);
         composerImpl.endReplaceableGroup(true);
         // Weight 1 takes all the height left in the column, pushing the browser button to the
         // bottom of the left pane.
         Spacers.spacer(composerImpl, new WeightModifier(1.0F, true));
         String browserLabel = TvAccessibility.getStringRes(R.string.tv_psn_qr_login_with_browser, composerImpl);
         ImageVector languageIcon = ScreenSupport.languageIcon;
         // Builds the Language icon once and caches it.
         if (languageIcon == null) {
            // Same viewport as the error icon. Once built, ScreenSupport.languageIcon is reused by
            // every later composition.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(Colors.black);
            PathBuilder path = ComposeFactories.pathStartingAt(11.99F, 2.0F);
            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
            path.close();
            path.moveTo(18.92F, 8.0F);
            path.horizontalLineToRelative(-2.95F);
            path.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
            path.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
            path.close();
            path.moveTo(12.0F, 4.04F);
            path.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
            path.horizontalLineToRelative(-3.82F);
            path.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
            path.close();
            path.moveTo(4.26F, 14.0F);
            path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
            path.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
            path.horizontalLineToRelative(3.38F);
            path.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
            path.curveToRelative(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
            path.lineTo(4.26F, 14.0F);
            path.close();
            path.moveTo(5.08F, 16.0F);
            path.horizontalLineToRelative(2.95F);
            path.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
            path.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
            path.close();
            path.moveTo(8.03F, 8.0F);
            path.lineTo(5.08F, 8.0F);
            path.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
            path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
            path.close();
            path.moveTo(12.0F, 19.96F);
            path.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
            path.horizontalLineToRelative(3.82F);
            path.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
            path.close();
            path.moveTo(14.34F, 14.0F);
            path.lineTo(9.66F, 14.0F);
            path.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
            path.curveToRelative(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
            path.horizontalLineToRelative(4.68F);
            path.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
            path.curveToRelative(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
            path.close();
            path.moveTo(14.59F, 19.56F);
            path.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
            path.horizontalLineToRelative(2.95F);
            path.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
            path.close();
            path.moveTo(16.36F, 14.0F);
            path.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
            path.curveToRelative(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
            path.horizontalLineToRelative(3.38F);
            path.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
            path.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
            path.horizontalLineToRelative(-3.38F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            languageIcon = builder.build();
            ScreenSupport.languageIcon = languageIcon;
         }

         Modifier browserFocusModifier = UiModifiers.focusRequester(TvLayout.heightIn(TvLayout.fillMaxWidth(emptyModifier, 1.0F), buttonHeight, 0.0F, 2), browserFocus);
         Object browserFocusProperties = composerImpl.rememberedValue();
         if (browserFocusProperties == empty) {
            browserFocusProperties = new FocusPropertiesLambda(backFocus, 27);
            composerImpl.updateRememberedValue(browserFocusProperties);
         }

         // onOpenInBrowser already sits in bits 7-9, which is also actionButton's onClick slot, so
         // dirty & 0x380 passes it through unshifted.
         actionButton(
            browserLabel,
            languageIcon,
            onOpenInBrowser,
            browserInteraction,
            FocusModifiers.focusProperties(browserFocusModifier, (Function1) browserFocusProperties),
            composerImpl,
            dirty & 0x380 | 0xc00
         );
         // The first call closes the content column and the second closes the left pane box; the
         // row stays open for the right pane.
         composerImpl.endReplaceableGroup(true);
         composerImpl.endReplaceableGroup(true);
         float rightWeight = 0.58F;
         if (!(0.58F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
         }

         Modifier rightPaneModifier = Paddings.paddingSymmetric(
            new WeightModifier(0.58F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true).then(fillMaxHeight), 40.0F, 36.0F
         );
         MeasurePolicy rightPolicy = BoxLayout.measurePolicy(Alignments.center, false);
         int rightKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionLocalMap rightLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier rightMaterialized = ComposeHelpers.materializeModifier(composerImpl, rightPaneModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updater.set(composerImpl, setMeasurePolicy, rightPolicy);
         Updater.set(composerImpl, setLocalMap, rightLocalMap);
         ComposeSupport.applyKeyHash(rightKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
         Updater.set(composerImpl, setModifier, rightMaterialized);
         // The transition spec and the content-key function are remembered without keys and reused
         // for every state.
         Object transitionSpec = composerImpl.rememberedValue();
         if (transitionSpec == empty) {
            transitionSpec = new ContentTransitionLambda(4);
            composerImpl.updateRememberedValue(transitionSpec);
         }

         Function1 transition = (Function1) transitionSpec;
         Object contentKey = composerImpl.rememberedValue();
         if (contentKey == empty) {
            contentKey = new ContentTransitionLambda(5);
            composerImpl.updateRememberedValue(contentKey);
         }

         // dirty & 0xe forwards the state slot, so animatedContent compares state the same way
         // this screen did.
         UiModifiers.animatedContent(
            state,
            null,
            transition,
            null,
            "tvQrLoginContent",
            (Function1) contentKey,
            ComposeModifiers.composableLambda(-1811544385, new QrLoginContent(onCancel, browserFocus), composerImpl),
            composerImpl,
            dirty & 0xe | 0x1b6180,
            10
         );
         // Closes the three nodes still open here: the right pane box, the row and the root box.
         NodeEnds.endNodes(composerImpl, true, true, true);
         finalModifier = emptyModifier;
      } else {
         composerImpl.skipCurrentGroup();
         finalModifier = modifier;
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new QrLoginScreenRestarter(state, onCancel, onOpenInBrowser, onBack, finalModifier, changed);
      }
   }

   /**
    * Outlined button whose border thickens to 3 dp and takes the accent color while focused. Its
    * background darkens from 0.28 to 0.38 black alpha at the same time.
    */
   public static final void actionButton(String label, ImageVector icon, Function0 onClick, MutableInteractionSource interactionSource, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1261204532);
      int dirty;
      // A slot is computed here only when the caller left it empty. If the caller already set
      // those bits in changed, its value is trusted and the argument is not compared again. The
      // same rule applies to every slot below.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(icon) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(interactionSource) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
      }

      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         // dirty >> 9 & 0xe moves the interactionSource slot into the first-argument position;
         // 2048 >> 9 = 4 and 1024 >> 9 = 2.
         ValueState focused = ComposeHelpers.collectIsFocused(interactionSource, composerImpl, dirty >> 9 & 0xe);
         int shiftedDirty = dirty >> 6;
         RoundedShape shape = TvQrLoginScreen.contentPadding;
         // Re-packs slots for focusHighlight. dirty >> 12 & 0xe moves the modifier slot (bits
         // 13-15) into bits 1-3, for example 16384 >> 12 = 4. shiftedDirty & 0x70 moves the
         // interactionSource slot from bits 10-12 into bits 4-6, for example 2048 >> 6 = 32.
         Modifier highlightedModifier = ViewModifiers.focusHighlight(modifier, interactionSource, shape, composerImpl, dirty >> 12 & 0xe | 0x180 | shiftedDirty & 0x70);
         // A focused button gets a thicker accent border and a darker background.
         float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? 3.0F : 1.0F;
         BorderStroke border = Borders.border(((Boolean) focused.getValue()).booleanValue() ? waitingDotColor : Colors.withAlpha(Colors.white, 0.86F), borderWidth);
         ButtonPadding buttonContentPadding = ButtonDefaults.contentPadding;
         // In the flags, shiftedDirty & 0xe carries the onClick slot (bits 7-9 shifted to 1-3).
         // dirty << 15 & 0xe000000 carries the interactionSource slot to bits 25-27, for example
         // 2048 << 15 = 0x4000000.
         ComposeHelpers.outlinedButton(
            onClick,
            highlightedModifier,
            false,
            shape,
            ButtonDefaults.outlinedButtonColors(
               Colors.withAlpha(Colors.black, ((Boolean) focused.getValue()).booleanValue() ? 0.38F : 0.28F), Colors.white, 0L, composerImpl, 12
            ),
            border,
            null,
            interactionSource,
            ComposeModifiers.composableLambda(-228464218, new IconLabelContent(icon, label, 6), composerImpl),
            composerImpl,
            shiftedDirty & 0xe | 0x30000c00 | dirty << 15 & 0xe000000,
            164
         );
      } else {
         composerImpl.skipCurrentGroup();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionButtonRestarter(label, icon, onClick, interactionSource, modifier, changed);
      }
   }
}
