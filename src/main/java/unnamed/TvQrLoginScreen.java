/*
 * Draws a two-pane TV sign-in screen where the user scans a QR code with another device.
 * qrLoginScreen builds the left pane: a cropped background image with two scrims, a back button, a
 * title, three numbered steps from stepItem, and an open-in-browser button from actionButton. In
 * the right pane it hands the current QrLoginState to AnimatedContent. qrLoginView shows per-state
 * content: the QR code through qrCodeImage plus a status row from waitingIndicator. errorState
 * shows an icon, a title and message picked by the failure's ordinal, and a retry button. Every
 * function follows the same Compose pattern: open a restart group, fold the changed mask into
 * dirty bits, then either emit nodes or skip, and finally register a restarter.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import psplay.grill.com.R;

/**
 * Abstract and holding only static members, so callers use it purely as a namespace of
 * composables, shapes and sizes.
 */
public abstract class TvQrLoginScreen {
   /** The two icons this screen builds, each once. */
   private static ImageVector errorOutlineIcon;
   /**
    * errorState writes errorOutlineIcon and qrLoginScreen writes this field. Both check for null,
    * build, then store, so only the first composition pays the path-building cost and later ones
    * reuse the instance.
    */
   private static ImageVector languageIconCache;
   /**
    * Shape given to both action buttons, the retry button and each of their focus highlights, so
    * the highlight follows the same outline as the button it surrounds.
    */
   public static final Shape contentPadding = ComposeBridges.roundedShape(20.0F);
   /**
    * Used as the back button's fixed height and as the minimum height of the browser and retry
    * buttons, which keeps all three buttons equally tall.
    */
   public static final float headerHeight = 52.0F;
   /**
    * Shape that clips the left pane's background image and its two scrims. Its second argument is
    * 0, unlike the single-value shapes around it.
    */
   public static final Shape stepPadding = TvQrLoginBridges.partialRoundedShape(24.0F, 0.0F);
   /**
    * Color of the pulsing waiting dot, and reused as the border color of a focused actionButton.
    */
   public static final long waitingDotColor = ColorKt.Color(4290762751L);
   /**
    * Side length of the white square that frames the QR code in qrLoginView.
    */
   public static final float qrCodeSize = 296.0F;
   /**
    * Inset between the white square's edge and the drawn code. With qrCodeSize 296, the code
    * itself gets 296 − 2 × 24 = 248 per side.
    */
   public static final float bottomPadding = 24.0F;
   /**
    * Shape that clips the QR code's white square. It is applied before the background, so the
    * white fill takes the clipped outline.
    */
   public static final Shape buttonPadding = ComposeBridges.roundedShape(24.0F);

   /**
    * Draws qrCode behind an otherwise empty Spacer, so its size comes entirely from modifier.
    * qrLoginView passes fillMaxSize inside the padded white box.
    */
   public static final void qrCodeImage(QrCodeMatrix qrCode, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-107458615);
      // Each parameter gets its own bit pair. qrCode reports 4 if changed or 2 if not, and is
      // compared by identity through changedInstance. modifier reports 32 or 16 and is compared by
      // equality.
      int dirty = (composerImpl.changedInstance(qrCode) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
      // 0x13 keeps bit 0 and the two "unchanged" bits, and the body is skipped only when the
      // result is 18. Example: the same qrCode and modifier with changed 0 give 2 | 16 = 18, so
      // the composer skips. A new qrCode gives 4 | 16, which masks to 16, so the body runs.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         boolean qrCodeChanged = composerImpl.changedInstance(qrCode);
         Object drawBlock = composerImpl.rememberedValue();
         // The draw block captures qrCode, so it is rebuilt whenever a different QrCodeMatrix
         // instance arrives, even one with equal contents. Otherwise the stored block is reused
         // and drawBehind keeps the same lambda.
         if (qrCodeChanged || drawBlock == Composer.Companion.getEmpty()) {
            drawBlock = new DrawBlock(1, qrCode);
            composerImpl.updateRememberedValue(drawBlock);
         }

         SpacerKt.Spacer(DrawModifierKt.drawBehind(modifier, (Function1) drawBlock), composerImpl, 0);
      } else {
         // Nothing changed, so the previously emitted Spacer and its draw block stay as they are.
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when this group can be recomposed on its own. The
      // scope's restarter calls qrCodeImage again with the same qrCode, modifier and changed mask.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TwoArgRestarter(qrCode, modifier, changed, 5));
      }
   }

   /**
    * Shows the QR code for the waiting and signing-in states inside a white square, a spinner when
    * there is no code or a sign-in is running, and a status row underneath. Any state that is
    * neither QrLoginWaiting nor QrLoginSigningIn has no QR code and gets the preparing text with a
    * spinner.
    */
   public static final void qrLoginView(QrLoginState state, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1582175599);
      int dirty;
      // If the caller already reports state's change bits (either bit of 6 set), no comparison is
      // made here. Otherwise bit 8 of changed selects identity comparison (changedInstance) over
      // equality (changed).
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Runs the body unless only the "unchanged" bit 2 is set and bit 0 is clear. Example:
      // changed 0 with an equal state gives dirty 2, and the group is skipped.
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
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
         State qrAlpha = AnimateAsStateKt.animateFloatAsState(signingIn ? 0.12F : 1.0F, AnimationSpecKt.tween(260, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "tvQrCodeAlpha", null, composerImpl, 3072, 20);
         // Resolved on each composition and attached to the QR node as its accessibility
         // description further down.
         String description = StringResources_androidKt.stringResource(R.string.tv_psn_qr_code_description, composerImpl, 0);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // Outer column holding the QR square and the status row, centred horizontally with 22
         // between them.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(22.0F), centerHorizontally, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier emptyModifier = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // The node is created on first insertion and reused afterwards. The four
         // ComposeBridges.set calls then pass this column's measure policy, locals, key hash and
         // modifier to that node.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeBridges.set(composerImpl, setLocalMap, localMap);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeBridges.set(composerImpl, setKeyHash, keyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeBridges.set(composerImpl, setModifier, materialized);
         // Modifier order matters. size first fixes the square at qrCodeSize, then clip and
         // background fill the clipped square white, and padding comes last so it only insets the
         // content, leaving a white border of 24.
         Modifier qrBoxModifier = ComposeBridges.padding(
            ComposeBridges.background(
               ClipKt.clip(ComposeBridges.size(emptyModifier, TvQrLoginScreen.qrCodeSize), TvQrLoginScreen.buttonPadding),
               ComposeBridges.white(),
               RectangleShapeKt.getRectangleShape()
            ),
            TvQrLoginScreen.bottomPadding
         );
         // The box centres its children, so in the signing-in state the spinner sits over the
         // middle of the faded QR code.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, qrBoxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, setMeasurePolicy, boxPolicy);
         ComposeBridges.set(composerImpl, setLocalMap, boxLocalMap);
         ComposeBridges.set(composerImpl, setKeyHash, boxKeyHash);
         ComposeBridges.set(composerImpl, setModifier, boxMaterialized);
         // Each conditional child gets a replace group with its own key. That way, switching
         // between showing and hiding the QR code keeps the slot table aligned, and the empty
         // group in the else branch is needed for the same reason.
         if (qrCode != null) {
            composerImpl.startReplaceGroup(-166626663);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            boolean alphaChanged = composerImpl.changed(qrAlpha);
            Object alphaBlock = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (alphaChanged || alphaBlock == empty) {
               // qrAlpha is passed as the State object, not its current value, so the animated
               // value is read inside the layer block rather than here. The block is rebuilt only
               // if the State object itself changes.
               alphaBlock = new StateLayerLambda(qrAlpha, 5);
               composerImpl.updateRememberedValue(alphaBlock);
            }

            Modifier fadedModifier = GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (Function1) alphaBlock);
            // The semantics block is rebuilt only when the description string changes, for example
            // after the locale changes.
            boolean descriptionChanged = composerImpl.changed(description);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
               semanticsBlock = new DescriptionLambda(description, 12);
               composerImpl.updateRememberedValue(semanticsBlock);
            }

            // Passes changed 0, so qrCodeImage compares both its arguments itself.
            qrCodeImage(qrCode, SemanticsModifierKt.semantics(fadedModifier, false, (Function1) semanticsBlock), composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-166330675);
            composerImpl.endReplaceGroup();
         }

         // Waiting with a code shows no spinner. Signing in shows the spinner over the faded code.
         // With no code at all, only the spinner appears in the white square.
         if (qrCode != null && !signingIn) {
            composerImpl.startReplaceGroup(-166072755);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-166280331);
            // Spinner is 56 square with a stroke value of 5, drawn in the box's centre.
            TvQrLoginBridges.progressIndicator(ComposeBridges.size(emptyModifier, 56.0F), ColorKt.Color(4280232247L), 5.0F, composerImpl, 0);
            composerImpl.endReplaceGroup();
         }

         // Closes the QR box, so the status row emitted next becomes the column's second child.
         composerImpl.endNode();
         // Waiting selects tv_psn_qr_waiting, signing in selects tv_psn_qr_signing_in, and any
         // other state selects tv_psn_qr_preparing. The waiting flag also goes to the dot's alpha
         // block.
         waitingIndicator(
            StringResources_androidKt.stringResource(waiting ? R.string.tv_psn_qr_waiting : signingIn ? R.string.tv_psn_qr_signing_in : R.string.tv_psn_qr_preparing, composerImpl, 0),
            waiting,
            composerImpl,
            0
         );
         // Closes the outer column opened at the start of the body; every startReusableNode here
         // needs exactly one endNode.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new OneArgRestarter(state, changed, 4));
      }
   }

   /**
    * Shows one failure: a circular icon badge, a title and message chosen from kind, and a retry
    * button that calls onRetry. focusHandler is used only in the retry button's focus properties.
    * retryFocus is this function's own requester, created once and handed to the launched effect.
    */
   public static final void errorState(LinkFailure kind, Function0 onRetry, FocusRequester focusHandler, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1409189377);
      // kind is compared by its ordinal, so passing the same constant again counts as unchanged.
      // onRetry is compared by identity and lands in bits 32/16.
      int dirty = changed | (composerImpl.changed(kind.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onRetry) ? 32 : 16);
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Object rememberedFocus = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Remember reads are positional: each rememberedValue call takes the next slot. The order
         // of requester, interaction source, effect block and focus properties must therefore stay
         // the same on every composition.
         FocusRequester retryFocus = (FocusRequester) (rememberedFocus == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : rememberedFocus);
         Object rememberedSource = composerImpl.rememberedValue();
         MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource()) : rememberedSource);
         Object focusEffect = composerImpl.rememberedValue();
         if (focusEffect == empty) {
            // The effect receives retryFocus, the same requester that is attached to the retry
            // button below.
            focusEffect = new ErrorFocusEffect(retryFocus, null);
            composerImpl.updateRememberedValue(focusEffect);
         }

         // Keyed on Unit.INSTANCE, so the effect launches once when this group enters
         // composition and is not restarted by recomposition.
         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composerImpl, 6);
         Modifier emptyModifier = Modifier.Companion;
         // Bounds the column's width between 0 and 460, so long messages wrap instead of spreading
         // across the pane.
         Modifier columnModifier = TvQrLoginBridges.widthIn(emptyModifier, 0.0F, 460.0F, 1);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // Children are centred and spaced 16 apart. With the 4 spacer after the message, the gap
         // between message and button is 16 + 4 + 16 = 36.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(16.0F), centerHorizontally, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeBridges.set(composerImpl, setLocalMap, localMap);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeBridges.set(composerImpl, setKeyHash, keyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeBridges.set(composerImpl, setModifier, materialized);
         Modifier iconBoxModifier = ComposeBridges.size(emptyModifier, 72.0F);
         long white = ComposeBridges.white();
         // A 72 circle behind the icon, filled with white at 10% alpha.
         Modifier iconBackground = ComposeBridges.background(iconBoxModifier, ComposeBridges.copyAlpha(white, 0.1F), RoundedCornerShapeKt.getCircleShape());
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconBackground);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, setMeasurePolicy, boxPolicy);
         ComposeBridges.set(composerImpl, setLocalMap, boxLocalMap);
         ComposeBridges.set(composerImpl, setKeyHash, boxKeyHash);
         ComposeBridges.set(composerImpl, setModifier, boxMaterialized);
         ImageVector errorIcon = errorOutlineIcon;
         // Builds the ErrorOutline icon once and caches it.
         if (errorIcon == null) {
            // Path coordinates are in a 24 × 24 viewport. The icon is built at most once per
            // process and then read from errorOutlineIcon.
            ImageVector.Builder builder = TvQrLoginBridges.vectorBuilder("Filled.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = TvQrLoginBridges.solid(TvQrLoginBridges.black());
            PathBuilder path = new PathBuilder();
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
            TvQrLoginBridges.addPath(builder, path.getNodes(), fill);
            errorIcon = builder.build();
            errorOutlineIcon = errorIcon;
         }

         long iconColor = ColorKt.Color(4294948011L);
         // The vector is built with a black fill and shown at size 40, with iconColor passed to
         // TvQrLoginBridges.icon.
         TvQrLoginBridges.icon(errorIcon, null, ComposeBridges.size(emptyModifier, 40.0F), iconColor, composerImpl, 0);
         // Closes the badge box; the title and message become the column's next children.
         composerImpl.endNode();
         int titleRes;
         // Ordinals 0 to 3 select the title. The message switch below must use the same mapping. A
         // new constant in QrLoginErrorKind needs a case in both switches, or it falls through to
         // Preconditions.unreachable().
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
               Preconditions.unreachable();
               return;
         }

         String title = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
         CompositionLocal localTypeScale = TypographyKt.getLocalTypography();
         TextStyle titleStyle = ((Typography) composerImpl.consume(localTypeScale)).getTitleLarge();
         // Title is white, bold and titleLarge. It passes 3 as the fifth text argument, as the
         // message below does, while stepItem, waitingIndicator and the screen title pass 0.
         TvQrLoginBridges.text(title, null, white, FontWeight.Companion.getBold(), 3, titleStyle, composerImpl, 0);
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
               Preconditions.unreachable();
               return;
         }

         String message = StringResources_androidKt.stringResource(messageRes, composerImpl, 0);
         TextStyle bodyStyle = ((Typography) composerImpl.consume(localTypeScale)).getBodyLarge();
         // Message is dimmed to 78% white, so it reads as secondary to the title.
         TvQrLoginBridges.text(message, null, ComposeBridges.copyAlpha(white, 0.78F), null, 3, bodyStyle, composerImpl, 0);
         // Adds 4 on top of the column's 16 spacing, which widens the gap before the retry button.
         SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 4.0F), composerImpl, 0);
         // Retry button is at least 260 wide and headerHeight tall, and it is the node that
         // retryFocus points at.
         Modifier retryFocusModifier = FocusRequesterModifierKt.focusRequester(
            TvQrLoginBridges.heightIn(TvQrLoginBridges.widthIn(emptyModifier, 260.0F, 0.0F, 2), TvQrLoginScreen.headerHeight, 0.0F, 2), retryFocus
         );
         Object focusProperties = composerImpl.rememberedValue();
         if (focusProperties == empty) {
            // Created only when the slot is empty, and holds focusHandler for the retry button's
            // focus properties.
            focusProperties = new FocusPropertiesLambda(focusHandler, 26);
            composerImpl.updateRememberedValue(focusProperties);
         }

         Modifier retryModifier = FocusPropertiesKt.focusProperties(retryFocusModifier, (Function1) focusProperties);
         Shape shape = TvQrLoginScreen.contentPadding;
         // focusHighlight reads the same interaction source that Button receives, so the highlight
         // follows the button's own focus.
         Modifier highlightedModifier = ComposeBridges.focusHighlight(retryModifier, interactionSource, shape, composerImpl, 0);
         PaddingValues buttonContentPadding = ButtonDefaults.INSTANCE.getContentPadding();
         CompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
         long primary = ComposeBridges.primaryOf((ColorScheme) composerImpl.consume(localColors));
         long onPrimary = ComposeBridges.onPrimaryOf((ColorScheme) composerImpl.consume(localColors));
         // Colors come from the current scheme's primary and onPrimary. dirty >> 3 & 0xe moves
         // onRetry's bits down into Button's first pair: for a changed onRetry, 32 >> 3 = 4.
         ButtonKt.Button(
            onRetry,
            highlightedModifier,
            false,
            shape,
            TvQrLoginBridges.buttonColors(primary, onPrimary, composerImpl, 0),
            null,
            null,
            null,
            interactionSource,
            ComposableSingletons.errorButtonContent,
            composerImpl,
            dirty >> 3 & 0xe | 0x36000c00,
            228
         );
         // Closes the outer column.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenContent(changed, 8, kind, onRetry, focusHandler));
      }
   }

   /**
    * Row with a small pulsing dot and a status label. The dot's alpha comes from an infinite
    * transition that keeps running for as long as this row stays composed.
    */
   public static final void waitingIndicator(String text, boolean isWaiting, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-979998490);
      // text is compared by equality into bits 4/2, and isWaiting into bits 32/16.
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(isWaiting) ? 32 : 16);
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         // Alpha swings from 0.35 to 1.0 over 900 and back again (RepeatMode.Reverse), so one full
         // pulse takes 1800.
         State dotAlpha = InfiniteTransitionKt.animateFloat(
            InfiniteTransitionKt.rememberInfiniteTransition("tvQrWaitingPulse", composerImpl, 0, 0),
            0.35F,
            1.0F,
            TvQrLoginBridges.infiniteRepeatable(AnimationSpecKt.tween(900, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse),
            "tvQrWaitingDot",
            composerImpl,
            29112,
            0
         );
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(TvQrLoginBridges.spacedBy(12.0F), centerVertically, composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier emptyModifier = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         Modifier dotModifier = ComposeBridges.size(emptyModifier, 10.0F);
         // (dirty & 0x70) == 32 means isWaiting changed, and the block is also rebuilt when the
         // animated State object changes. DotAlphaLambda holds both, so its layer logic always
         // sees the current flag.
         boolean invalid = (dirty & 0x70) == 32 | composerImpl.changed(dotAlpha);
         Object alphaBlock = composerImpl.rememberedValue();
         if (invalid || alphaBlock == Composer.Companion.getEmpty()) {
            alphaBlock = new DotAlphaLambda(3, dotAlpha, isWaiting);
            composerImpl.updateRememberedValue(alphaBlock);
         }

         // A 10 circle in waitingDotColor. graphicsLayer comes before background, so the layer's
         // alpha also applies to the fill.
         BoxKt.Box(
            ComposeBridges.background(GraphicsLayerModifierKt.graphicsLayer(dotModifier, (Function1) alphaBlock), waitingDotColor, RoundedCornerShapeKt.getCircleShape()),
            composerImpl,
            0
         );
         // Label is labelLarge in white at 90%.
         TextStyle labelStyle = composerImpl.consume(TypographyKt.getLocalTypography()).getLabelLarge();
         TvQrLoginBridges.text(text, null, ComposeBridges.copyAlpha(ComposeBridges.white(), 0.9F), null, 0, labelStyle, composerImpl, 0);
         // Closes the row.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new BoolStringRestarter(isWaiting, text, changed, 1));
      }
   }

   /**
    * One numbered instruction: a 28 circular badge with the number and the body text beside it.
    * The row is top-aligned, so a multi-line body hangs from the badge's top edge, 14 to its
    * right.
    */
   public static final void stepItem(int number, String body, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-24504449);
      // Only body is compared here (bits 32/16). The number's bits come only from the caller's
      // changed mask, and qrLoginScreen passes 6 for it.
      int dirty = changed | (composerImpl.changed(body) ? 32 : 16);
      // Example: changed 6 with an unchanged body gives 6 | 16 = 22, which masks to 18, so the
      // group is skipped. A changed body gives 6 | 32 = 38, which masks to 2, so the body runs.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(TvQrLoginBridges.spacedBy(14.0F), Alignment.Companion.getTop(), composerImpl, 54);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier emptyModifier = Modifier.Companion;
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeBridges.set(composerImpl, setMeasurePolicy, rowPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeBridges.set(composerImpl, setLocalMap, localMap);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeBridges.set(composerImpl, setKeyHash, keyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeBridges.set(composerImpl, setModifier, materialized);
         Modifier badgeModifier = ComposeBridges.size(emptyModifier, 28.0F);
         long white = ComposeBridges.white();
         // Badge fill is white at 14% alpha.
         Modifier badgeBackground = ComposeBridges.background(badgeModifier, ComposeBridges.copyAlpha(white, 0.14F), RoundedCornerShapeKt.getCircleShape());
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeBackground);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, setMeasurePolicy, boxPolicy);
         ComposeBridges.set(composerImpl, setLocalMap, boxLocalMap);
         ComposeBridges.set(composerImpl, setKeyHash, boxKeyHash);
         ComposeBridges.set(composerImpl, setModifier, boxMaterialized);
         String numberText = String.valueOf(number);
         CompositionLocal localTypeScale = TypographyKt.getLocalTypography();
         TextStyle numberStyle = ((Typography) composerImpl.consume(localTypeScale)).getTitleMedium();
         // Number is drawn semi-bold in titleMedium white, centred by the box policy.
         TvQrLoginBridges.text(numberText, null, white, FontWeight.Companion.getSemiBold(), 0, numberStyle, composerImpl, 0);
         // Closes the badge box; the body text becomes the row's second child.
         composerImpl.endNode();
         TextStyle bodyStyle = ((Typography) composerImpl.consume(localTypeScale)).getBodyLarge();
         long bodyColor = ComposeBridges.copyAlpha(white, 0.88F);
         // Body is bodyLarge at 88% white, with padding arguments 0, 2, 0, 0 from
         // ComposeBridges.padding.
         TvQrLoginBridges.text(body, ComposeBridges.padding(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F), bodyColor, null, 0, bodyStyle, composerImpl, 0);
         // Closes the row.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new StepItemRestarter(number, body, changed));
      }
   }

   /**
    * Builds the whole screen: a full-size box with the screen background, holding a row split
    * between the instruction pane and the state content. The back and browser buttons share focus
    * requesters with each other, and browserFocus also goes to the right pane's content. Both the
    * system back press and the on-screen back button call onBack.
    */
   public static final void qrLoginScreen(QrLoginState state, Function0 onCancel, Function0 onOpenInBrowser, Function0 onBack, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(732572479);
      // Packs one bit pair per argument: state 4/2, onCancel 32/16, onOpenInBrowser 256/128 and
      // onBack 2048/1024. 0x6000 fills the modifier's pair without comparing it.
      int dirty = changed
         | (composerImpl.changed(state) ? 4 : 2)
         | (composerImpl.changedInstance(onCancel) ? 32 : 16)
         | (composerImpl.changedInstance(onOpenInBrowser) ? 256 : 128)
         | (composerImpl.changedInstance(onBack) ? 2048 : 1024)
         | 0x6000;
      Modifier finalModifier;
      // 0x2493 keeps bit 0 and each argument's unchanged bit, and 9362 = 2 + 16 + 128 + 1024 +
      // 8192. The body is therefore skipped only when every argument is unchanged and no run is
      // forced, and the constant 0x6000 supplies the 8192 part.
      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Object rememberedBackFocus = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Four positional slots in a fixed order: back requester, browser requester, back
         // interaction source, browser interaction source, then the effect block. Reordering these
         // reads would hand each stored object to the wrong variable on recomposition.
         FocusRequester backFocus = (FocusRequester) (rememberedBackFocus == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : rememberedBackFocus);
         Object rememberedBrowserFocus = composerImpl.rememberedValue();
         FocusRequester browserFocus = (FocusRequester) (rememberedBrowserFocus == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : rememberedBrowserFocus);
         Object rememberedBackSource = composerImpl.rememberedValue();
         MutableInteractionSource backInteraction = (MutableInteractionSource) (rememberedBackSource == empty ? ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource()) : rememberedBackSource);
         Object rememberedBrowserSource = composerImpl.rememberedValue();
         MutableInteractionSource browserInteraction = (MutableInteractionSource) (rememberedBrowserSource == empty ? ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource()) : rememberedBrowserSource);
         Object focusEffect = composerImpl.rememberedValue();
         if (focusEffect == empty) {
            // Launched once per entry into composition with browserFocus, the requester attached
            // to the open-in-browser button.
            focusEffect = new LoginFocusEffect(browserFocus, null);
            composerImpl.updateRememberedValue(focusEffect);
         }

         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composerImpl, 6);
         // dirty >> 6 & 0x70 moves onBack's bits from 2048/1024 to 32/16, which is its pair in
         // BackHandler's mask.
         BackHandlerKt.BackHandler(false, onBack, composerImpl, dirty >> 6 & 0x70, 1);
         Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // Root box fills the screen and paints Palette.screenBackground behind both panes.
         Modifier rootModifier = ComposeBridges.background(fillMaxSize, Palette.screenBackground, RectangleShapeKt.getRectangleShape());
         Alignment topCenter = Alignment.Companion.getTopCenter();
         MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false);
         int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap rootLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeBridges.set(composerImpl, setMeasurePolicy, rootPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeBridges.set(composerImpl, setLocalMap, rootLocalMap);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeBridges.set(composerImpl, setKeyHash, rootKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeBridges.set(composerImpl, setModifier, rootMaterialized);
         // Both children of this row carry weights, so the width is shared 0.42 : 0.58. For
         // example, a width of 1920 gives about 806 and 1114.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
         int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, setMeasurePolicy, rowPolicy);
         ComposeBridges.set(composerImpl, setLocalMap, rowLocalMap);
         ComposeBridges.set(composerImpl, setKeyHash, rowKeyHash);
         ComposeBridges.set(composerImpl, setModifier, rowMaterialized);
         float leftWeight = 0.42F;
         // A weight must be positive, and anything above Float.MAX_VALUE is clamped to it before
         // the element is built.
         if (!(0.42F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }

         // The second argument, true, makes the left pane take its full share even when its
         // content is narrower.
         Modifier leftPane = new LayoutWeightElement(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
         Modifier fillMaxHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
         Modifier leftPaneModifier = leftPane.then(fillMaxHeight);
         MeasurePolicy leftPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false);
         int leftKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap leftLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier leftMaterialized = ComposedModifierKt.materializeModifier(composerImpl, leftPaneModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, setMeasurePolicy, leftPolicy);
         ComposeBridges.set(composerImpl, setLocalMap, leftLocalMap);
         ComposeBridges.set(composerImpl, setKeyHash, leftKeyHash);
         ComposeBridges.set(composerImpl, setModifier, leftMaterialized);
         // Image box fills the left pane and stacks, in drawing order, the picture, the side scrim
         // and the bottom scrim.
         Modifier imageModifier = ClipKt.clip(fillMaxSize, TvQrLoginScreen.stepPadding);
         MeasurePolicy imagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false);
         int imageKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap imageLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier imageMaterialized = ComposedModifierKt.materializeModifier(composerImpl, imageModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, setMeasurePolicy, imagePolicy);
         ComposeBridges.set(composerImpl, setLocalMap, imageLocalMap);
         ComposeBridges.set(composerImpl, setKeyHash, imageKeyHash);
         ComposeBridges.set(composerImpl, setModifier, imageMaterialized);
         // Cropped to fill the pane. The content description is null, so accessibility services
         // skip the decorative image.
         ImageKt.Image(
            PainterResources_androidKt.painterResource(R.drawable.img_card_thumbnail_default, composerImpl, 0), null, fillMaxSize, null, ContentScale.Companion.getCrop(), 0.0F, null, composerImpl, 25016, 104
         );
         BoxKt.Box(BackgroundKt.background(fillMaxSize, ScreenGradients.sideScrim, RectangleShapeKt.getRectangleShape(), 1.0F), composerImpl, 6);
         BoxKt.Box(BackgroundKt.background(fillMaxSize, ScreenGradients.bottomScrim, RectangleShapeKt.getRectangleShape(), 1.0F), composerImpl, 6);
         // Closes the image box; the content column below is the left pane's second child and
         // draws over the image and scrims.
         composerImpl.endNode();
         // Content column fills the pane with insets of 40 and 36.
         Modifier contentModifier = ComposeBridges.padding(fillMaxSize, 40.0F, 36.0F);
         Arrangement.HorizontalOrVertical contentArrangement = TvQrLoginBridges.spacedBy(18.0F);
         Alignment.Horizontal start = Alignment.Companion.getStart();
         // Start-aligned column with 18 between the back button, title, steps, flexible spacer and
         // browser button.
         MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(contentArrangement, start, composerImpl, 6);
         int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, setMeasurePolicy, contentPolicy);
         ComposeBridges.set(composerImpl, setLocalMap, contentLocalMap);
         ComposeBridges.set(composerImpl, setKeyHash, contentKeyHash);
         ComposeBridges.set(composerImpl, setModifier, contentMaterialized);
         String backLabel = StringResources_androidKt.stringResource(R.string.back, composerImpl, 0);
         ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
         Modifier emptyModifier = Modifier.Companion;
         float buttonHeight = TvQrLoginScreen.headerHeight;
         // Back button has a fixed height of headerHeight and is the node that backFocus points
         // at.
         Modifier backFocusModifier = FocusRequesterModifierKt.focusRequester(ComposeBridges.height(emptyModifier, buttonHeight), backFocus);
         Object backFocusProperties = composerImpl.rememberedValue();
         if (backFocusProperties == empty) {
            // Remembered once. The back button's focus properties hold browserFocus, and the
            // browser button's below hold backFocus, so each button refers to the other.
            backFocusProperties = new FocusPropertiesLambda(browserFocus, 25);
            composerImpl.updateRememberedValue(backFocusProperties);
         }

         // dirty >> 3 & 0x380 moves onBack's bits (2048/1024) into actionButton's onClick pair
         // (256/128). 0xc00 fills the interaction-source pair, so actionButton does not compare
         // backInteraction itself.
         actionButton(
            backLabel, backIcon, onBack, backInteraction, FocusPropertiesKt.focusProperties(backFocusModifier, (Function1) backFocusProperties), composerImpl, dirty >> 3 & 0x380 | 0xc00
         );
         String title = StringResources_androidKt.stringResource(R.string.tv_psn_qr_title, composerImpl, 0);
         TextStyle screenTitleStyle = composerImpl.consume(TypographyKt.getLocalTypography()).getHeadlineMedium();
         FontWeight bold = FontWeight.Companion.getBold();
         TvQrLoginBridges.text(title, null, ComposeBridges.white(), bold, 0, screenTitleStyle, composerImpl, 0);
         // Steps column, with 12 between the items.
         MeasurePolicy stepsPolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(12.0F), start, composerImpl, 6);
         int stepsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap stepsLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier stepsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, setMeasurePolicy, stepsPolicy);
         ComposeBridges.set(composerImpl, setLocalMap, stepsLocalMap);
         ComposeBridges.set(composerImpl, setKeyHash, stepsKeyHash);
         ComposeBridges.set(composerImpl, setModifier, stepsMaterialized);
         // Each step passes 6 for its number's bits; the numbers 1 to 3 are literals and the
         // bodies are string resources.
         stepItem(1, StringResources_androidKt.stringResource(R.string.tv_psn_qr_step_scan, composerImpl, 0), composerImpl, 6);
         stepItem(2, StringResources_androidKt.stringResource(R.string.tv_psn_qr_step_sign_in, composerImpl, 0), composerImpl, 6);
         stepItem(3, StringResources_androidKt.stringResource(R.string.tv_psn_qr_step_automatic, composerImpl, 0), composerImpl, 6);
         composerImpl.endNode();
         // A weight-1 spacer takes all height left over in the column, which pushes the browser
         // button to the bottom edge.
         SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composerImpl, 0);
         String browserLabel = StringResources_androidKt.stringResource(R.string.tv_psn_qr_login_with_browser, composerImpl, 0);
         ImageVector languageIcon = languageIconCache;
         // Builds the Language icon once and caches it.
         if (languageIcon == null) {
            // Same viewport as the error icon. Once built, languageIconCache is reused by
            // every later composition.
            ImageVector.Builder builder = TvQrLoginBridges.vectorBuilder("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = TvQrLoginBridges.solid(TvQrLoginBridges.black());
            PathBuilder path = new PathBuilder().moveTo(11.99F, 2.0F);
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
            TvQrLoginBridges.addPath(builder, path.getNodes(), fill);
            languageIcon = builder.build();
            languageIconCache = languageIcon;
         }

         // Browser button spans the column's width, is at least headerHeight tall, and is the node
         // that browserFocus points at.
         Modifier browserFocusModifier = FocusRequesterModifierKt.focusRequester(TvQrLoginBridges.heightIn(SizeKt.fillMaxWidth(emptyModifier, 1.0F), buttonHeight, 0.0F, 2), browserFocus);
         Object browserFocusProperties = composerImpl.rememberedValue();
         if (browserFocusProperties == empty) {
            browserFocusProperties = new FocusPropertiesLambda(backFocus, 27);
            composerImpl.updateRememberedValue(browserFocusProperties);
         }

         // onOpenInBrowser's bits already sit at 256/128 in dirty, which is actionButton's onClick
         // pair, so a mask is enough with no shift.
         actionButton(
            browserLabel,
            languageIcon,
            onOpenInBrowser,
            browserInteraction,
            FocusPropertiesKt.focusProperties(browserFocusModifier, (Function1) browserFocusProperties),
            composerImpl,
            dirty & 0x380 | 0xc00
         );
         // Closes the content column, then the left pane.
         composerImpl.endNode();
         composerImpl.endNode();
         float rightWeight = 0.58F;
         if (!(0.58F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }

         // Right pane gets weight 0.58 and the same 40 and 36 padding as the left content. Its box
         // centres whatever AnimatedContent shows.
         Modifier rightPaneModifier = ComposeBridges.padding(
            new LayoutWeightElement(0.58F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true).then(fillMaxHeight), 40.0F, 36.0F
         );
         MeasurePolicy rightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int rightKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap rightLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier rightMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rightPaneModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeBridges.set(composerImpl, setMeasurePolicy, rightPolicy);
         ComposeBridges.set(composerImpl, setLocalMap, rightLocalMap);
         ComposeBridges.set(composerImpl, setKeyHash, rightKeyHash);
         ComposeBridges.set(composerImpl, setModifier, rightMaterialized);
         Object transitionSpec = composerImpl.rememberedValue();
         if (transitionSpec == empty) {
            // The transition spec and the content-key function are each created once and kept for
            // the life of this group.
            transitionSpec = new ContentTransitionLambda(4);
            composerImpl.updateRememberedValue(transitionSpec);
         }

         Function1 transition = (Function1) transitionSpec;
         Object contentKey = composerImpl.rememberedValue();
         if (contentKey == empty) {
            contentKey = new ContentTransitionLambda(5);
            composerImpl.updateRememberedValue(contentKey);
         }

         // AnimatedContent animates only when the key function's result for the new state differs
         // from the old one. The content lambda captures onCancel and browserFocus, and dirty &
         // 0xe passes state's own change bits through.
         AnimatedContentKt.AnimatedContent(
            state,
            null,
            transition,
            null,
            "tvQrLoginContent",
            (Function1) contentKey,
            (Function4) ComposableLambdaKt.rememberComposableLambda(-1811544385, true, new QrLoginContent(onCancel, browserFocus), composerImpl, 54),
            composerImpl,
            dirty & 0xe | 0x1b6180,
            10
         );
         // Closes the right pane, the row and the root box, the three nodes still open at this
         // point.
         composerImpl.endNode(); composerImpl.endNode(); composerImpl.endNode();
         finalModifier = emptyModifier;
      } else {
         composerImpl.skipToGroupEnd();
         finalModifier = modifier;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new QrLoginScreenRestarter(state, onCancel, onOpenInBrowser, onBack, finalModifier, changed));
      }
   }

   /**
    * Outlined button with an icon and a label whose border and fill change with focus, read from
    * the interaction source the caller supplies. qrLoginScreen passes remembered sources, so focus
    * state carries over between compositions.
    */
   public static final void actionButton(String label, ImageVector icon, Function0 onClick, MutableInteractionSource interactionSource, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1261204532);
      int dirty;
      // An argument is compared only when the caller left its bit pair empty. label, icon,
      // interactionSource and modifier use equality, and onClick uses identity.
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

      // Same skip rule as qrLoginScreen: 9362 means all five arguments are unchanged and bit 0 is
      // clear.
      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         // dirty >> 9 & 0xe moves interactionSource's bits (2048/1024) to 4/2 for
         // collectIsFocusedAsState. focused is a State, so a focus change recomposes this button.
         State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composerImpl, dirty >> 9 & 0xe);
         int shiftedDirty = dirty >> 6;
         Shape shape = TvQrLoginScreen.contentPadding;
         Modifier highlightedModifier = ComposeBridges.focusHighlight(modifier, interactionSource, shape, composerImpl, 0);
         // A focused button gets a thicker accent border and a darker background.
         float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? 3.0F : 1.0F;
         // Focused gives width 3 in waitingDotColor; unfocused gives width 1 in white at 86%.
         BorderStroke border = TvQrLoginBridges.border(((Boolean) focused.getValue()).booleanValue() ? waitingDotColor : ComposeBridges.copyAlpha(ComposeBridges.white(), 0.86F), borderWidth);
         PaddingValues buttonContentPadding = ButtonDefaults.INSTANCE.getContentPadding();
         // Container is black at 38% when focused and 28% otherwise, with white content. The mask
         // moves onClick's bits through dirty >> 6 into the first pair, and interactionSource's
         // through dirty << 15: for example, 2048 << 15 = 0x4000000.
         ButtonKt.OutlinedButton(
            onClick,
            highlightedModifier,
            false,
            shape,
            TvQrLoginBridges.outlinedButtonColors(ComposeBridges.copyAlpha(TvQrLoginBridges.black(), ((Boolean) focused.getValue()).booleanValue() ? 0.38F : 0.28F), ComposeBridges.white(), composerImpl, 0),
            null,
            border,
            null,
            interactionSource,
            (Function3) ComposableLambdaKt.rememberComposableLambda(-228464218, true, new IconLabelContent(icon, label, 6), composerImpl, 54),
            composerImpl,
            shiftedDirty & 0xe | 0x30000c00 | dirty << 15 & 0xe000000,
            164
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ActionButtonRestarter(label, icon, onClick, interactionSource, modifier, changed));
      }
   }
}
