/*
 * Builds a Compose TV troubleshooting screen. A full-screen box holds a row. The row's left box,
 * with weight 0.42, layers a clipped thumbnail image and two gradient scrims under a padded
 * column. The column holds a top outlined button, a title, three step texts and a full-width retry
 * button. TroubleshootBridges.sidePane fills the rest of the row with a lambda built from the
 * heading, the side content, scroll state, text-entry state and focus requesters. Remembered
 * FocusRequesters tie the top button, the retry button and the side pane together for focus
 * movement. Each composable registers a restart lambda that carries its arguments, so Compose can
 * re-run it alone.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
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
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

public abstract class TroubleshootScreenKt {
    /**
     * A rounded Shape of 20, used as the shape of all three buttons in this file and of their
     * focus highlights.
     */
    public static final Shape paddingSmall = ComposeBridges.roundedShape((float) 20);
    /**
     * Fixed height of the top step button, and the first height argument given to heightIn for the
     * retry button.
     */
    public static final float buttonHeight = (float) 52;
    /**
     * Shape used to clip the thumbnail box in the left pane, built from 24 and 0.
     */
    public static final Shape paddingLarge = TvQrLoginBridges.partialRoundedShape((float) 24, 0.0f);

    /**
     * heading and sideContent reach the screen only through the side-pane lambda. onTryAgain
     * drives the retry button. onClose drives the top button and goes into the back callback.
     */
    public static final void PsnTroubleshootScreen(String heading, Function1 sideContent, Function0 onTryAgain, Function0 onClose, Modifier modifier, Composer composer, int changed) {
        Modifier currentModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1631494325);
        // Packs a change slot per parameter on top of the caller's bits: 4 or 2 for heading, 32 or
        // 16 for sideContent, 256 or 128 for onTryAgain and 2048 or 1024 for onClose. 0x6000 is
        // fixed for the modifier slot. With all four unchanged and changed 0 this gives
        // 2+16+128+1024+8192+16384 = 25746.
        int scrollTo = changed | (composerImpl.changed(heading) ? 4 : 2) | (composerImpl.changedInstance(sideContent) ? 32 : 16)
                | (composerImpl.changedInstance(onTryAgain) ? 256 : 128) | (composerImpl.changedInstance(onClose) ? 2048 : 1024) | 0x6000;
        // 9363 keeps bit 0 plus 2, 16, 128, 1024 and 8192. The masked value equals 9362 only when
        // every slot reads unchanged and bit 0 is clear, and only then is shouldExecute given
        // false. Because 0x6000 always sets 8192, the modifier slot never counts as changed. In
        // the example above, 25746 & 9363 = 9362.
        if (composerImpl.shouldExecute((scrollTo & 9363) != 9362, scrollTo & 1)) {
            // The context, paste-invalid message, scroll state and keyboard controller are used
            // only by passing them to the side-pane lambda. The text-entry state is also passed to
            // the back callback.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String pasteInvalidText = StringResources_androidKt.stringResource(R.string.tv_psn_troubleshoot_paste_invalid, composerImpl, 0);
            ScrollState viewRefReplacer = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            SoftwareKeyboardController cancellationSignal = composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            TextEntryState rememberScrollRequest = TroubleshootBridges.rememberTextEntryState(composerImpl, 0);
            // Composer slots are read in call order, so these nine reads must keep their order on
            // every composition. Reordering them would hand a stored FocusRequester to an
            // interaction-source cast, or the reverse.
            Object rememberedValue = composerImpl.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            // Handlers 1-5 are remembered FocusRequesters and the three MutableInteractionSource values too, each built only
            // when the read equals companion.
            if (rememberedValue == companion) {
                rememberedValue = ComposeBridges.remembered(composerImpl, new FocusRequester());
            }
            FocusRequester handler1 = (FocusRequester) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == companion) {
                rememberedValue2 = ComposeBridges.remembered(composerImpl, new FocusRequester());
            }
            FocusRequester handler2 = (FocusRequester) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == companion) {
                rememberedValue3 = ComposeBridges.remembered(composerImpl, new FocusRequester());
            }
            FocusRequester handler3 = (FocusRequester) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == companion) {
                rememberedValue4 = ComposeBridges.remembered(composerImpl, new FocusRequester());
            }
            FocusRequester handler4 = (FocusRequester) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == companion) {
                rememberedValue5 = ComposeBridges.remembered(composerImpl, new FocusRequester());
            }
            FocusRequester handler5 = (FocusRequester) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == companion) {
                rememberedValue6 = ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource());
            }
            MutableInteractionSource composerValue = (MutableInteractionSource) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == companion) {
                rememberedValue7 = ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource());
            }
            MutableInteractionSource composerValue2 = (MutableInteractionSource) rememberedValue7;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == companion) {
                rememberedValue8 = ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource());
            }
            MutableInteractionSource composerValue3 = (MutableInteractionSource) rememberedValue8;
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (rememberedValue9 == companion) {
                // Built once, holds handler3, and goes to LaunchedEffect with the constant key Unit.
                rememberedValue9 = new OpenBrowserContinuation(handler3, null);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            // Because the key never changes, the effect starts once when the screen enters
            // composition and is not restarted on recomposition. It is cancelled when the screen
            // leaves.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue9, composerImpl, 6);
            // == binds tighter than |, so this is a boolean OR. It is true when onClose's bits
            // 10-12 equal 2048 or composerImpl.changed(rememberScrollRequest) is true.
            boolean backHandlerChanged = (scrollTo & 0x1c00) == 2048 | composerImpl.changed(rememberScrollRequest);
            Object onBack = composerImpl.rememberedValue();
            // The callback is rebuilt only on first composition or when onClose or the text-entry
            // state changed. Otherwise BackHandler gets the same instance as before.
            if (backHandlerChanged || onBack == companion) {
                onBack = new WrappedCallback(rememberScrollRequest, onClose, 2);
                composerImpl.updateRememberedValue(onBack);
            }
            // Enabled is the constant true, so while this screen is composed, system back goes to
            // onBack.
            BackHandlerKt.BackHandler(true, (Function0) onBack, composerImpl, 6, 0);
            // fillMaxSize is reused below for the outer box, the row, the clipped box, the image
            // and both scrims.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier applyOffset = ComposeBridges.background(fillMaxSize, Palette.screenBackground, RectangleShapeKt.getRectangleShape());
            Alignment boxAlignment = Alignment.Companion.getCenter();
            MeasurePolicy integer = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyOffset2 = ComposedModifierKt.materializeModifier(composerImpl, applyOffset);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The same pattern repeats for each layout node. createNode builds a fresh node while
            // the composer is inserting, and useNode reuses the existing node on recomposition.
            // The four setters then apply the measure policy, composition locals, key hash and
            // modifier in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The four setter functions are fetched once here and reused for all five nodes below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, setMeasurePolicy, integer);
            Function2 setCompositionRef = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setCompositionRef, currentCompositionRef);
            Integer keyHash = hashCode;
            Function2 setColor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setColor, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, applyOffset2);
            // Row aligned start and top; its children are the weighted left box and the side pane.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionRef2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyOffset3 = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeBridges.set(composerImpl, setCompositionRef, currentCompositionRef2);
            ComposeBridges.set(composerImpl, setColor, hashCode1);
            ComposeBridges.set(composerImpl, setModifier, applyOffset3);
            // With the constant 0.42 the positive-weight check passes and the Float.MAX_VALUE
            // clamp never applies, so the weight stays 0.42.
            float weightValue = 0.42f;
            if (!(0.42f > ((float) 0))) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            if (((float) 0.42f) > Float.MAX_VALUE) {
                weightValue = Float.MAX_VALUE;
            }
            // The weight element is built with fill true and is followed by fillMaxHeight, so the
            // left box takes 0.42 of the row's weight share at full height.
            Modifier then2 = new LayoutWeightElement(weightValue, true).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
            MeasurePolicy integer2 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionRef3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyOffset4 = ComposedModifierKt.materializeModifier(composerImpl, then2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, integer2);
            ComposeBridges.set(composerImpl, setCompositionRef, currentCompositionRef3);
            ComposeBridges.set(composerImpl, setColor, hashCode2);
            ComposeBridges.set(composerImpl, setModifier, applyOffset4);
            // Clipping with paddingLarge trims the image and scrims to that partly rounded
            // outline. The column added after this box is not clipped.
            Modifier clipped = ClipKt.clip(fillMaxSize, paddingLarge);
            MeasurePolicy integer3 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionRef4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyOffset5 = ComposedModifierKt.materializeModifier(composerImpl, clipped);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, integer3);
            ComposeBridges.set(composerImpl, setCompositionRef, currentCompositionRef4);
            ComposeBridges.set(composerImpl, setColor, hashCode3);
            ComposeBridges.set(composerImpl, setModifier, applyOffset5);
            // A null content description marks the image as decorative. Crop scaling fills the box
            // and trims the overflow.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_card_thumbnail_default, composerImpl, 0), null, fillMaxSize, null, ContentScale.Companion.getCrop(), 0.0f, null, composerImpl, 25016, 104);
            // Later children of a Box draw on top, so the side scrim covers the image and the
            // bottom scrim covers both.
            BoxKt.Box(BackgroundKt.background(fillMaxSize, ScreenGradients.sideScrim, RectangleShapeKt.getRectangleShape(), 1.0F), composerImpl, 6);
            BoxKt.Box(BackgroundKt.background(fillMaxSize, ScreenGradients.bottomScrim, RectangleShapeKt.getRectangleShape(), 1.0F), composerImpl, 6);
            // The five h0 calls in this branch are matched by five p(true) calls; this one pairs
            // with the clipped box.
            composerImpl.endNode();
            // The column is the second child of the weighted box, so it draws over the clipped
            // image. Its padding is 40 and 36, and its children are spaced 18 apart, aligned to
            // the start.
            Modifier columnPadding = ComposeBridges.padding(fillMaxSize, 40.0f, 36.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy((float) 18), Alignment.Companion.getStart(), composerImpl, 6);
            int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionRef5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyOffset6 = ComposedModifierKt.materializeModifier(composerImpl, columnPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeBridges.set(composerImpl, setCompositionRef, currentCompositionRef5);
            ComposeBridges.set(composerImpl, setColor, hashCode4);
            ComposeBridges.set(composerImpl, setModifier, applyOffset6);
            Modifier baseModifier = Modifier.Companion;
            // The top button registers handler2, so the retry button's focus properties can point
            // at it.
            Modifier focusedModifier = FocusRequesterModifierKt.focusRequester(ComposeBridges.height(baseModifier, buttonHeight), handler2);
            Object rememberedValue10 = composerImpl.rememberedValue();
            FocusRequester onTapPlaystation;
            // Both branches assign handler3, so onTapPlaystation is always the same requester as
            // handler3. The remembered focus-properties lambda also holds handler3.
            if (rememberedValue10 == companion) {
                rememberedValue10 = new FocusPropertiesLambda(handler3, 28);
                composerImpl.updateRememberedValue(rememberedValue10);
                onTapPlaystation = handler3;
            } else {
                onTapPlaystation = handler3;
            }
            // onClose's slot bits 10-12 shifted right by 9 land in bits 1-3, and 0xe keeps them,
            // which is StepButton's onClick slot. For example, a changed onClose (2048) becomes 4.
            // 0x30 fills the interaction-source slot, so StepButton skips its own changed check
            // for composerValue.
            StepButton(onClose, composerValue, FocusPropertiesKt.focusProperties(focusedModifier, (Function1) rememberedValue10), composerImpl, scrollTo >> 9 & 0xe | 0x30);
            String title = StringResources_androidKt.stringResource(R.string.activity_psn_login_troubleshoot_short, composerImpl, 0);
            CompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composerImpl.consume(typography)).getDisplaySmall();
            long textColor = ComposeBridges.white();
            ComposeBridges.Text(title, Modifier.Companion, textColor, titleStyle, composerImpl, 0);
            String step1 = StringResources_androidKt.stringResource(R.string.tv_psn_troubleshoot_step_1, composerImpl, 0);
            // Each step text is white at 0.92 alpha in titleMedium, set apart from the
            // displaySmall title.
            long step1Color = ComposeBridges.copyAlpha(textColor, 0.92f);
            TextStyle step1Style = ((Typography) composerImpl.consume(typography)).getTitleMedium();
            ComposeBridges.Text(step1, Modifier.Companion, step1Color, step1Style, composerImpl, 0);
            String step2 = StringResources_androidKt.stringResource(R.string.tv_psn_troubleshoot_step_2, composerImpl, 0);
            long step2Color = ComposeBridges.copyAlpha(textColor, 0.92f);
            TextStyle step2Style = ((Typography) composerImpl.consume(typography)).getTitleMedium();
            ComposeBridges.Text(step2, Modifier.Companion, step2Color, step2Style, composerImpl, 0);
            String step3 = StringResources_androidKt.stringResource(R.string.tv_psn_troubleshoot_step_3, composerImpl, 0);
            long step3Color = ComposeBridges.copyAlpha(textColor, 0.92f);
            TextStyle step3Style = ((Typography) composerImpl.consume(typography)).getTitleMedium();
            ComposeBridges.Text(step3, Modifier.Companion, step3Color, step3Style, composerImpl, 0);
            // With 18 spacing on each side, this spacer makes the gap between the third step and
            // the retry button 18 + 8 + 18 = 44.
            SpacerKt.Spacer(ComposeBridges.height(baseModifier, 8.0f), composerImpl, 0);
            // The retry button is full width and registers handler3, the requester that the effect
            // and the top button's focus properties hold.
            Modifier retryModifier = FocusRequesterModifierKt.focusRequester(TvQrLoginBridges.heightIn(SizeKt.fillMaxWidth(baseModifier, 1.0f), buttonHeight, 0.0f, 2), onTapPlaystation);
            Object rememberedValue11 = composerImpl.rememberedValue();
            FocusRequester onTapCloseAccount;
            if (rememberedValue11 == companion) {
                // The retry button's focus properties hold handler2 (the top button) and handler4.
                // handler4 is also handed to the side pane as onTapCloseAccount.
                rememberedValue11 = new ContentBuilder(handler2, handler4, 12);
                composerImpl.updateRememberedValue(rememberedValue11);
                onTapCloseAccount = handler4;
            } else {
                onTapCloseAccount = handler4;
            }
            Modifier retryFocusModifier = FocusPropertiesKt.focusProperties(retryModifier, (Function1) rememberedValue11);
            Shape contentPadding = paddingSmall;
            // composerValue2 goes both to the highlight and to Button, so the highlight follows
            // this button's own focus and press interactions.
            Modifier retryButtonModifier = ComposeBridges.focusHighlight(retryFocusModifier, composerValue2, contentPadding, composerImpl, 0);
            PaddingValues colorSource = ButtonDefaults.INSTANCE.getContentPadding();
            CompositionLocal colorTokens = ColorSchemeKt.getLocalColorScheme();
            // Container and content colors come from the current ColorScheme's primary and
            // onPrimary.
            long containerColor = ComposeBridges.primaryOf((ColorScheme) composerImpl.consume(colorTokens));
            long contentColor = ComposeBridges.onPrimaryOf((ColorScheme) composerImpl.consume(colorTokens));
            // onTryAgain's slot bits 7-9 shifted right by 6 land in bits 1-3, Button's first slot.
            // For example, 256 becomes 4.
            ButtonKt.Button(onTryAgain, retryButtonModifier, false, contentPadding, TvQrLoginBridges.buttonColors(containerColor, contentColor, composerImpl, 0), null, null, null, composerValue2, ComposableSingletons.retryButtonContent, composerImpl, scrollTo >> 6 & 0xe | 0x36000c00, 228);
            // The first call closes the column and the second closes the weighted left box.
            composerImpl.endNode();
            composerImpl.endNode();
            // The lambda is remembered under a fixed key and captures the scroll state, text-entry
            // state, keyboard controller, context, side content, paste-invalid text, heading,
            // composerValue3 and the requesters handler1, handler3, handler4 and handler5.
            TroubleshootBridges.sidePane(0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(1506869510, true, new ComposeContentLambda(viewRefReplacer, rememberScrollRequest, cancellationSignal, onTapCloseAccount, context, sideContent, pasteInvalidText, composerValue3, handler5, onTapPlaystation, handler1, heading), composerImpl, 54), composerImpl, 48);
            // These close the row, then the outer centered box, in the reverse order of how they
            // were opened.
            composerImpl.endNode();
            composerImpl.endNode();
            currentModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // currentModifier is Modifier.Companion when the body ran and the caller's modifier after W(), so the
        // restart gets whichever one applied.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes this function with the same arguments and the original
            // changed bits, for recomposition of this scope alone.
            endRestartGroup.updateScope(new TroubleshootScreenRestart(heading, sideContent, onTryAgain, onClose, currentModifier, changed));
        }
    }

    /**
     * Outlined button whose border and fill depend on whether composerValue currently reports
     * focus. Its content is stepButtonContent.
     */
    public static final void StepButton(Function0 onClick, MutableInteractionSource composerValue, Modifier modifier, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(365602408);
        // Each parameter's changed check runs only when the caller left that 3-bit slot at zero.
        // Otherwise the caller's slot is trusted as is.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(composerValue) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 147 keeps bit 0 plus 2, 16 and 128. The value equals 146 only when onClick,
        // composerValue and modifier all read unchanged, for example 2 + 16 + 128.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // collectIsFocusedAsState yields a State that is true while the interaction source
            // holds an unmatched focus interaction. The three reads below recompose with it.
            State focused = FocusInteractionKt.collectIsFocusedAsState(composerValue, composerImpl, (dirty >> 3) & 14);
            Shape contentPadding = paddingSmall;
            Modifier borderModifier = ComposeBridges.focusHighlight(modifier, composerValue, contentPadding, composerImpl, 0);
            // alpha is 3 when focused and 1 otherwise, and is passed as border's second argument.
            float alpha = ((Boolean) focused.getValue()).booleanValue() ? 3.0f : 1.0f;
            // When focused, the border uses a fixed Color value; when unfocused, it uses white at
            // 0.86 alpha.
            BorderStroke border = TvQrLoginBridges.border(((Boolean) focused.getValue()).booleanValue() ? ColorKt.Color(4290762751L) : ComposeBridges.copyAlpha(ComposeBridges.white(), 0.86f), alpha);
            PaddingValues colorSource = ButtonDefaults.INSTANCE.getContentPadding();
            // The container is black at 0.38 alpha when focused and 0.28 when unfocused. The
            // content is white in both cases.
            long containerColor = ((Boolean) focused.getValue()).booleanValue() ? ComposeBridges.copyAlpha(TvQrLoginBridges.black(), 0.38f) : ComposeBridges.copyAlpha(TvQrLoginBridges.black(), 0.28f);
            // (dirty & 14) forwards onClick's slot. composerValue's bits 4-6 shifted left by 21
            // land in bits 25-27, for example 32 becomes 0x4000000, inside the 0xe000000 mask.
            ButtonKt.OutlinedButton(onClick, borderModifier, false, contentPadding, TvQrLoginBridges.outlinedButtonColors(containerColor, ComposeBridges.white(), composerImpl, 0), null, border, null, composerValue, ComposableSingletons.stepButtonContent, composerImpl, (dirty & 14) | 0x30000c00 | ((dirty << 21) & 0xe000000), 164);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StepButtonRestarter(onClick, composerValue, modifier, changed, 19));
        }
    }

    /**
     * Same focus-driven look as StepButton, but with stepToggleContent as content and its own
     * restart lambda.
     */
    public static final void StepToggle(Function0 onClick, MutableInteractionSource composerValue, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-466063068);
        // Unlike StepButton, onClick and modifier are always checked and composerValue never is.
        // Its slot comes only from the caller's changed bits.
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Flag 6 is passed as is, instead of being derived from dirty as StepButton does.
            State focused = FocusInteractionKt.collectIsFocusedAsState(composerValue, composerImpl, 6);
            Shape contentPadding = paddingSmall;
            Modifier borderModifier = ComposeBridges.focusHighlight(modifier, composerValue, contentPadding, composerImpl, 0);
            float alpha = ((Boolean) focused.getValue()).booleanValue() ? 3.0f : 1.0f;
            BorderStroke border = TvQrLoginBridges.border(((Boolean) focused.getValue()).booleanValue() ? ColorKt.Color(4290762751L) : ComposeBridges.copyAlpha(ComposeBridges.white(), 0.86f), alpha);
            PaddingValues colorSource = ButtonDefaults.INSTANCE.getContentPadding();
            long containerColor = ((Boolean) focused.getValue()).booleanValue() ? ComposeBridges.copyAlpha(TvQrLoginBridges.black(), 0.38f) : ComposeBridges.copyAlpha(TvQrLoginBridges.black(), 0.28f);
            // Only onClick's slot (dirty & 14) is forwarded from dirty. The rest of the flags are
            // the fixed 0x36000c00.
            ButtonKt.OutlinedButton(onClick, borderModifier, false, contentPadding, TvQrLoginBridges.outlinedButtonColors(containerColor, ComposeBridges.white(), composerImpl, 0), null, border, null, composerValue, ComposableSingletons.stepToggleContent, composerImpl, (dirty & 14) | 0x36000c00, 164);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContent(onClick, composerValue, modifier, changed, 9));
        }
    }
}
