/*
 * Builds a configuration screen with Jetpack Compose. ConfiguringContent fills the screen with a
 * box holding a row: an illustration on the left, and on the right a column with a scrollable part
 * (Backdrop and PortForwardDetails cards) above a start button. It then adds a step banner and
 * dialogs on top. host.step and host.event drive its effects, back handling, button state and
 * banner text. Both cards take their shape from defaultPadding and their colours from panelColors.
 * ConfiguringContent owns the focus requesters, snackbar host and pending state that it hands to
 * its children, effects and callbacks.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import psplay.grill.com.R;

public abstract class TunnelScreenKt {

    /**
     * Holds a Shape, not a padding value: a rounded shape built from 20.0F. It is used for both
     * cards and the start button, so they share corner rounding.
     */
    public static final Shape defaultPadding = ComposeBridges.roundedShape(20.0F);
    /**
     * Height given to the start button through ComposeBridges.height; it is assigned 48.0F in the
     * static block below.
     */
    public static final float fieldHeight;

    static {
        fieldHeight = 48.0F;
    }

    /** The cards' colour: the theme's panel colour (surfaceVariant) at 55% alpha. */
    private static CardColors panelColors(Composer c) {
        // Reads the colour scheme from the composition, so it may only be called while composing,
        // with the caller's Composer.
        return ComposeBridges.cardColors(ComposeBridges.copyAlpha(ComposeBridges.surfaceVariantOf((ColorScheme) c.consume(ColorSchemeKt.getLocalColorScheme())), 0.55F), c, 0);
    }

    /**
     * Shows a card whose body is TvPortForwardingParts.PortForwardDetailsBody, holding an expanded
     * flag and a chevron angle that follows it. onToggle and activeMap are only passed through to
     * the body; ConfiguringContent supplies its second and first focus requesters for them.
     */
    public static final void PortForwardDetails(
            Modifier modifier,
            FocusRequester onToggle,
            FocusRequester activeMap,
            Composer _composer,
            int _changed
    ) {
        ComposerImpl _c = (ComposerImpl) _composer;
        _c.startRestartGroup(599089969);
        int _dirty = _changed;

        // No changed() checks run here, so skipping rests on the caller's flags alone.
        // ConfiguringContent passes 438, which sets the lower two bits of each three-bit slot.
        // Then (438 & 0x93) equals 0x92, and with bit 0 clear the body is skipped whenever the
        // composer allows skipping.
        if (_c.shouldExecute((_dirty & 0x93) != 0x92, _dirty & 1)) {
            // With no inputs, the saved flag is never reset by a key change; it is only restored
            // from saved instance state or created fresh as false.
            Object[] inputs = new Object[0];
            Object rememberedValue = _c.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // The factory lambda is cached in the slot table, so the same Function0 instance
            // reaches rememberSaveable on every pass; it only runs when nothing was saved yet.
            if (rememberedValue == empty) {
                rememberedValue = (Function0<MutableState<Boolean>>) () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                _c.updateRememberedValue(rememberedValue);
            }

            MutableState<Boolean> expanded$delegate = (MutableState<Boolean>) RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(
                inputs,
                null,
                null,
                (Function0<MutableState<Boolean>>) rememberedValue,
                _c,
                0,
                6
            );

            boolean expanded = expanded$delegate.getValue().booleanValue();
            // Despite its name this is the target angle: 180 when expanded, 0 when collapsed.
            // animateFloatAsState moves toward it over 200 ms with fast-out-slow-in easing, so a
            // toggle mid-animation turns back from the current angle.
            float from = expanded ? 180.0F : 0.0F;

            State<Float> chevronRotation = AnimateAsStateKt.animateFloatAsState(
                from,
                AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()),
                0.0F,
                "tvPortForwardDetailsChevron",
                null,
                _c,
                3072,
                20
            );

            Object rememberedScope = _c.rememberedValue();
            // On first composition a new MutableInteractionSource goes through
            // ComposeBridges.remembered; later passes reuse the instance stored in this slot.
            MutableInteractionSource scope = (MutableInteractionSource) (rememberedScope == empty ? ComposeBridges.remembered(_c, InteractionSourceKt.MutableInteractionSource()) : rememberedScope);

            // Panel color at 55% alpha. Backdrop builds the same colours, so both cards look the
            // same.
            CardColors bgBrush = panelColors(_c);

            Shape padding = defaultPadding;

            // The lambda captures the State objects rather than their values. The body therefore
            // reads expanded and the rotation itself and recomposes on its own without rerunning
            // this function.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(
                -634766465,
                true,
                (Function3<ColumnScope, Composer, Integer, Unit>) (column, c, changed) -> {
                    TvPortForwardingParts.PortForwardDetailsBody(onToggle, activeMap, scope, padding, expanded$delegate, chevronRotation, c, 0);
                    return Unit.INSTANCE;
                },
                _c,
                54
            );

            // defaultPadding goes into Card's shape parameter, matching Backdrop and the start
            // button.
            CardKt.Card(
                modifier,
                padding,
                bgBrush,
                null,
                null,
                (Function3) content,
                _c,
                196662,
                24
            );
        } else {
            _c.skipToGroupEnd();
        }

        // A null scope means nothing read here can trigger a recomposition. Otherwise
        // the restart re-invokes this with the original arguments and _changed.
        ScopeUpdateScope endRestartGroup = _c.endRestartGroup();
        // Bit 0 in the flags passed on restart forces the body to run instead of skipping.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ignored) -> {
                PortForwardDetails(modifier, onToggle, activeMap, c, RecomposeScopeImplKt.updateChangedFlags(_changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits a row with the icon at size 22.0F tinted with the theme's primary colour, then the
     * text in bodyMedium with the onSurface colour. The two are spaced 14.0F apart and centred
     * vertically.
     */
    public static final void StatusLabel(ImageVector icon, String text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(0x1D50AD2C);
        // Slot bits: icon uses 4 when changed and 2 when not; text uses 32 and 16.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16);
        int restartBit = dirty & 1;

        // Mask 0x13 keeps bit 0 and the lower bit of each slot. If both arguments are unchanged,
        // dirty carries 2 | 16 = 18, the test is false, and the body is skipped when the composer
        // allows it.
        if (!composerImpl.shouldExecute((dirty & 0x13) != 18, restartBit)) {
            composerImpl.skipToGroupEnd();
        } else {
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(TvQrLoginBridges.spacedBy(14.0F), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap ref = composerImpl.getCurrentCompositionLocalMap();
            Modifier rawModifier = Modifier.Companion;
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composerImpl, rawModifier);
            Function0 node = ComposeUiNode.Companion.getConstructor();
            // The row node is opened here: createNode on first insertion, useNode on later passes.
            // The four set calls update it, and the icon and text emitted before endNode become
            // its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(node);
            } else {
                composerImpl.useNode();
            }

            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ref);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), finalModifier);
            Modifier iconModifier = ComposeBridges.size(rawModifier, 22.0F);
            ColorScheme colors = (ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme());
            // The null content description leaves the text as the only readable label.
            TvQrLoginBridges.icon(icon, null, iconModifier, ComposeBridges.primaryOf(colors), composerImpl, 0);
            TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            ComposeBridges.Text(text, Modifier.Companion, ComposeBridges.onSurfaceOf(colors), style, composerImpl, 0);
            composerImpl.endNode();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registered only when the group read something that can invalidate it;
            // ActionDispatcher receives the original arguments and changed.
            scope.updateScope(new ActionDispatcher(icon, text, changed, 3));
        }
    }

    /**
     * Card with fixed content, using the same shape and colours as PortForwardDetails.
     */
    public static final void Backdrop(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2053141909);
        // Only modifier is checked, in the first slot: 4 when it changed, 2 when not.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        // Mask 3 tests bit 0 and modifier's lower bit, so an unchanged modifier (2) skips unless
        // recomposition is forced.
        if (!composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            CardColors brush = panelColors(composerImpl);
            Function3 content = TvPortForwardingParts.backdropContent;
            // modifier is Card's first parameter too, so its three bits (dirty & 14) pass through
            // unshifted.
            CardKt.Card(modifier, defaultPadding, brush, null, null, content, composerImpl, (dirty & 14) | 0x30030, 24);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                Backdrop(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the whole screen from host. step enables the back handler and the start button only
     * while it is null, keys both launched effects and supplies the banner text. host changing
     * rebuilds the remembered effect lambdas. Most callbacks go to Dialogs; onStart goes to the
     * button and onBack to the back handler.
     */
    public static final void ConfiguringContent(
            ConnectState host,
            Function0 onBack,
            Function0 onStart,
            Function0 onCancel,
            Function0 onConfirm,
            Function0 onDismiss,
            Function1 onPickConsole,
            Function1 onPickRouter,
            Function1 onManualIp,
            Function1 onConsoleType,
            Modifier modifier,
            Composer composer,
            int changed
    ) {
        // step is read once, and this one value drives the effects, back handler, button and
        // banner for the whole pass.
        ConnectionStep step = host.step;
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-794661236);
        // Two bits per parameter: the higher one when the argument changed, the lower one otherwise
        int dirty = changed | (c.changed(host) ? 4 : 2) | (c.changedInstance(onBack) ? 32 : 16)
                | (c.changedInstance(onStart) ? 256 : 128) | (c.changedInstance(onCancel) ? 2048 : 1024)
                | (c.changedInstance(onConfirm) ? 16384 : 8192) | (c.changedInstance(onDismiss) ? 131072 : 65536)
                | (c.changedInstance(onPickConsole) ? 1048576 : 524288)
                | (c.changedInstance(onPickRouter) ? 8388608 : 4194304)
                | (c.changedInstance(onManualIp) ? 67108864 : 33554432)
                | (c.changedInstance(onConsoleType) ? 536870912 : 268435456);
        Modifier restartModifier;
        // Mask 0x12492493 keeps bit 0 plus the lower bit of all ten checked slots, and 306783378
        // is those ten lower bits. So the body is skipped only when every argument reports
        // unchanged and bit 0 is clear.
        if (c.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Object hostValue = c.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One SnackbarHostState per composition position, shared by the dismiss effect, the
            // banner and its action.
            if (hostValue == empty) {
                hostValue = new SnackbarHostState();
                c.updateRememberedValue(hostValue);
            }
            SnackbarHostState messageHost = (SnackbarHostState) hostValue;

            CoroutineScope scope = TvPortForwardingParts.rememberScope(c, 0);

            String waitMessage = StringResources_androidKt.stringResource(R.string.waitWhileConfiguring, c, 0);

            Object pendingValue = c.rememberedValue();
            if (pendingValue == empty) {
                // Starts as null. The dismiss effect and the snackbar action share this one
                // holder, so a value set by one is seen by the other.
                pendingValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                c.updateRememberedValue(pendingValue);
            }
            MutableState pendingState = (MutableState) pendingValue;

            int hostBits = dirty & 0xe;
            // Only the exact value 4 (changed here, caller bits clear) rebuilds the effect. Caller
            // bits such as 2, or 6 when both apply, keep the stored lambda.
            int hostChanged = hostBits != 4 ? 0 : 1;
            Object dismissEffect = c.rememberedValue();
            if (hostChanged != 0 || dismissEffect == empty) {
                dismissEffect = new SnackbarDismissAction(host, messageHost, pendingState, null);
                c.updateRememberedValue(dismissEffect);
            }
            // Keyed only on step, so the effect restarts, cancelling the running one, only when
            // step changes. A new host only replaces the remembered lambda for the next restart.
            EffectsKt.LaunchedEffect(step, (Function2) dismissEffect, c, 0);

            boolean noStep = step == null;
            // 32 in onBack's slot means onBack changed, so the back action wraps the new one.
            int startChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object backAction = c.rememberedValue();
            if (startChanged != 0 || backAction == empty) {
                backAction = (Function0<Unit>) () -> {
                    onBack.invoke();
                    return Unit.INSTANCE;
                };
                c.updateRememberedValue(backAction);
            }
            // Enabled only while step is null; while a step is set, this handler does not take
            // back presses.
            BackHandlerKt.BackHandler(noStep, (Function0) backAction, c, 0, 0);

            Object firstValue = c.rememberedValue();
            // firstHandler is attached to the start button and passed as activeMap; secondHandler
            // is passed as onToggle and used as the button's up target.
            FocusRequester firstHandler = (FocusRequester) (firstValue == empty ? ComposeBridges.remembered(c, new FocusRequester()) : firstValue);
            Object secondValue = c.rememberedValue();
            FocusRequester secondHandler = (FocusRequester) (secondValue == empty ? ComposeBridges.remembered(c, new FocusRequester()) : secondValue);
            ScrollState scroll = ScrollKt.rememberScrollState(0, c, 0, 1);
            ConnectEvent event = host.event;

            int hostChangedAgain = hostBits != 4 ? 0 : 1;
            Object frameEffect = c.rememberedValue();
            if (hostChangedAgain != 0 || frameEffect == empty) {
                frameEffect = new ConfigureFrameCoroutine(host, firstHandler, null);
                c.updateRememberedValue(frameEffect);
            }
            // Restarts whenever step or event changes; it receives firstHandler and, through the
            // rebuilt lambda, the current host.
            EffectsKt.LaunchedEffect(step, event, (Function2) frameEffect, c, 0);

            // Outer box filling the screen
            Modifier fillAll = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // A null modifier falls back to Modifier.Companion; either way the box fills the
            // screen and paints Palette.screenBackground with a rectangle shape.
            Modifier background = ComposeBridges.background(SizeKt.fillMaxSize(modifier != null ? modifier : Modifier.Companion, 1.0F), Palette.screenBackground, RectangleShapeKt.getRectangleShape());
            // Children stack from the top start, so nodes emitted after the row (banner, dialogs)
            // are placed over it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHashCode = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = c.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(c, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            // The node setters are fetched once and reused for the row, column and scroll nodes
            // below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(c, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(c, setLocalMap, boxLocals);
            Integer boxHash = boxHashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(c, setCompositeKeyHash, boxHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(c, setModifier, boxModifier);

            // Row holding the illustration and the settings column
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), c, 0);
            int rowHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = c.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(c, fillAll);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeBridges.set(c, setMeasurePolicy, rowPolicy);
            ComposeBridges.set(c, setLocalMap, rowLocals);
            ComposeBridges.set(c, setCompositeKeyHash, rowHash);
            ComposeBridges.set(c, setModifier, rowModifier);

            // The two weights add up to 1.0, so a 1000-wide row gives 420 to the illustration and
            // 580 to the settings column. The positive-weight checks on these constants always
            // pass.
            float leftWeight = 0.42F;
            if (!(0.42F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier leftWeighted = new LayoutWeightElement(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
            Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
            Modifier leftModifier = leftWeighted.then(fillHeight);
            Object leftSemantics = c.rememberedValue();
            if (leftSemantics == empty) {
                leftSemantics = TvPortForwardingParts.notFocusable();
                c.updateRememberedValue(leftSemantics);
            }
            // The focus-properties block from notFocusable is remembered once and reused on later
            // passes.
            TvPortForwardingParts.box(FocusPropertiesKt.focusProperties(leftModifier, (Function1) leftSemantics), TvPortForwardingParts.illustrationContent, c, 48);

            float rightWeight = 0.58F;
            if (!(0.58F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Padding is applied after the weight and fill, so it shrinks the column's content
            // inside its 58% share.
            Modifier rightModifier = ComposeBridges.padding(new LayoutWeightElement(0.58F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true).then(fillHeight), 8.0F, 36.0F, 40.0F,
                    28.0F);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, c, 0);
            int columnHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = c.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(c, rightModifier);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeBridges.set(c, setMeasurePolicy, columnPolicy);
            ComposeBridges.set(c, setLocalMap, columnLocals);
            ComposeBridges.set(c, setCompositeKeyHash, columnHash);
            ComposeBridges.set(c, setModifier, columnModifier);

            // Scrollable part of the settings column
            Modifier scrollModifier = TvPortForwardingParts.verticalScroll(SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), scroll);
            // Cards in the scroll part are spaced 16.0F apart.
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(16.0F), columnAlignment, c, 6);
            int scrollHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = c.getCurrentCompositionLocalMap();
            Modifier scrollNodeModifier = ComposedModifierKt.materializeModifier(c, scrollModifier);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeBridges.set(c, setMeasurePolicy, scrollPolicy);
            ComposeBridges.set(c, setLocalMap, scrollLocals);
            ComposeBridges.set(c, setCompositeKeyHash, scrollHash);
            ComposeBridges.set(c, setModifier, scrollNodeModifier);

            Modifier emptyModifier = Modifier.Companion;
            Modifier backdropModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Object backdropSemantics = c.rememberedValue();
            if (backdropSemantics == empty) {
                backdropSemantics = TvPortForwardingParts.notFocusable();
                c.updateRememberedValue(backdropSemantics);
            }
            Backdrop(FocusPropertiesKt.focusProperties(backdropModifier, (Function1) backdropSemantics), c, 0);
            PortForwardDetails(SizeKt.fillMaxWidth(emptyModifier, 1.0F), secondHandler, firstHandler, c, 438);
            // Closes the scroll column; the spacer and button below belong to the outer settings
            // column.
            c.endNode();

            SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 16.0F), c, 0);
            Object interactionValue = c.rememberedValue();
            MutableInteractionSource interactions = (MutableInteractionSource) (interactionValue == empty ? ComposeBridges.remembered(c, InteractionSourceKt.MutableInteractionSource()) : interactionValue);
            // The button accepts clicks only when no step is in progress.
            boolean buttonEnabled = step == null;
            Modifier buttonBase = FocusRequesterModifierKt.focusRequester(ComposeBridges.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), TunnelScreenKt.fieldHeight), firstHandler);
            Object buttonSemantics = c.rememberedValue();
            if (buttonSemantics == empty) {
                // Built once from secondHandler; this is safe to keep because secondHandler is
                // itself remembered and never replaced.
                buttonSemantics = TvPortForwardingParts.upTo(secondHandler);
                c.updateRememberedValue(buttonSemantics);
            }
            Modifier semanticButton = FocusPropertiesKt.focusProperties(buttonBase, (Function1) buttonSemantics);
            Shape shape = TunnelScreenKt.defaultPadding;
            Modifier buttonModifier = ComposeBridges.focusHighlight(semanticButton, interactions, shape, c, 432);
            ColorScheme colors = (ColorScheme) c.consume(ColorSchemeKt.getLocalColorScheme());
            androidx.compose.material3.ButtonColors buttonColors = ComposeBridges.buttonColors(ComposeBridges.primaryOf(colors), ComposeBridges.onPrimaryOf(colors), 0L, 0L, 12, c, 0);
            Function3 buttonContent = TvPortForwardingParts.startButtonContent;
            int shifted = dirty >> 6;
            // dirty >> 6 moves onStart's slot (bits 7-9) into the first slot, so 256
            // becomes 4.
            ButtonKt.Button(onStart, buttonModifier, buttonEnabled, shape, buttonColors, null, null, null, interactions, buttonContent, c, shifted & 0xe | 0x36000c00, 224);
            // Closes the settings column, then the row; the outer box stays open for the banner
            // and dialogs.
            c.endNode();
            c.endNode();

            boolean hasStep = step != null;
            String stepMessage;
            // Separate replace groups for the two branches keep the stringResource slot apart when
            // step switches between null and non-null.
            if (step == null) {
                c.startReplaceGroup(1022319673);
                c.endReplaceGroup();
                stepMessage = null;
            } else {
                c.startReplaceGroup(1022319674);
                stepMessage = StringResources_androidKt.stringResource(step.getTextRes(), c, 0);
                c.endReplaceGroup();
            }
            // With no step, the banner gets an empty string and false for hasStep.
            if (stepMessage == null) {
                stepMessage = "";
            }

            // Rebuilt when the coroutine scope instance or the wait text changes; bannerHost is
            // messageHost on both paths.
            boolean messageChanged = c.changedInstance(scope) | c.changed(waitMessage);
            Object messageAction = c.rememberedValue();
            SnackbarHostState bannerHost;
            if (!messageChanged && messageAction != empty) {
                bannerHost = messageHost;
            } else {
                messageAction = new SnackbarLambda(scope, bannerHost = messageHost, pendingState, waitMessage);
                c.updateRememberedValue(messageAction);
            }
            TvPortForwardingParts.StepBanner(hasStep, stepMessage, bannerHost, (Function0) messageAction, c, 384);
            // Each callback slot moves down six bits to its position in Dialogs, and host keeps
            // its own bits. A changed onCancel, 2048, becomes 32.
            TvPortForwardingParts.Dialogs(host, onCancel, onConfirm, onDismiss, onPickConsole, onPickRouter, onManualIp, onConsoleType, c,
                    shifted & 0x1c00000
                    | (hostBits | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted));
            c.endNode();
            restartModifier = modifier;
        } else {
            c.skipToGroupEnd();
            restartModifier = modifier;
        }

        ScopeUpdateScope scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            // The adapter receives the original changed, not dirty, plus the modifier used in this
            // pass.
            scopeUpdate.updateScope(new ComposableLambdaAdapter(host, onBack, onStart, onCancel, onConfirm, onDismiss,
                    onPickConsole, onPickRouter, onManualIp, onConsoleType, restartModifier, changed));
        }
    }
}
