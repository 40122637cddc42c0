/*
 * Draws a recently played games section in Jetpack Compose: a section header, tappable game cards
 * with an image thumbnail and a relative time label, and skeleton placeholders that pulse while
 * data loads. Each composable takes a Composer and a changed-flags int and opens a restart group.
 * It then works out from those flags whether its parameters changed and it may skip, emits layout
 * nodes directly through the ComposeUiNode setters, and registers a restart lambda. recentGameCard
 * calls loadThumbnail and takes its row heights from rememberCardSizes. skeletonCard and
 * skeletonBar reuse those sizes, paddings and spacings so placeholders line up with real cards.
 * Styling comes from static fields set once by the static initializer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ZIndexModifierKt;
import coil.request.ImageRequest;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import com.bellarex.psplay.model.RecentlyPlayedGame;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import psplay.grill.com.R;

/**
 * The class is abstract and holds only static members, so it is used through its constants and
 * static composables and never as an instance.
 */
public abstract class RecentGamesComponents {
    /**
     * Used twice: for the gradient overlay box on a real card thumbnail, and for the skeleton
     * thumbnail, so both thumbnails get the same rounded corners.
     */
    public static final Shape cardShape = ComposeBridges.roundedShape(16.0F);
    /**
     * White at 10% alpha, set in the static initializer; painted as a rectangle behind the real
     * card's thumbnail, under the image and the overlay.
     */
    public static final long cardBackgroundColor;
    /**
     * Three white stops at positions 0, 0.38 and 1 with alpha 0.4, 0.12 and 0.06, built in the
     * static initializer and drawn over the thumbnail inside cardShape.
     */
    public static final Brush thumbnailOverlayBrush;
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final long headerBackgroundColor;
    public static final float headerIconSize;
    public static final float headerIconInnerSize;
    public static final float borderWidth;
    public static final float headerSpacing;
    public static final TextStyle headerTitleStyle;
    public static final PaddingValues infoPadding;
    public static final float infoSpacing;
    public static final float timestampSpacing;
    public static final float timestampIconSize;
    public static final long timestampColor;
    public static final TextStyle titleStyle;
    public static final TextStyle subtitleStyle;
    /**
     * The title skeleton bar reuses this color as well as the skeleton thumbnail, while the
     * subtitle bar uses the fainter skeletonSubtitleColor.
     */
    public static final long skeletonThumbnailColor;
    public static final long skeletonSubtitleColor;
    public static final Shape skeletonBarShape;
    /**
     * Preferred bar heights only; skeletonBar caps each one at the height of the row it sits in.
     */
    public static final float skeletonTitleBarHeight;
    public static final float skeletonSubtitleBarHeight;
    /**
     * Returned by rememberSkeletonAlpha when animations are turned off. It is built once here, so
     * every such call gets back the same instance and no per-card animation is created.
     */
    public static final ValueFactory noPulse;
    /** The clock icon of the card's time label, built on first use. */
    static ImageVector scheduleIcon;

    static {
        // kotlin.Pair holds objects, so each stop position is boxed as Float and each packed color
        // as Long before the array goes to verticalGradient.
        Pair[] colorStops = new Pair[3];
        long baseColor = RecentGamesBridges.WHITE;
        // Every white-based color below comes from baseColor through copyAlpha, so only the alpha
        // differs: 0.1 card background, 0.4/0.12/0.06 gradient, 0.65 timestamp, 0.12 and 0.08
        // skeleton.
        cardBackgroundColor = ComposeBridges.copyAlpha(baseColor, 0.1F);
        Float firstStop = 0.0F;
        long firstColor = ComposeBridges.copyAlpha(baseColor, 0.4F);
        Long firstColorValue = firstColor;
        colorStops[0] = new Pair(firstStop, firstColorValue);
        Float secondStop = 0.38F;
        long secondColor = ComposeBridges.copyAlpha(baseColor, 0.12F);
        Long secondColorValue = secondColor;
        colorStops[1] = new Pair(secondStop, secondColorValue);
        Float thirdStop = 1.0F;
        long thirdColor = ComposeBridges.copyAlpha(baseColor, 0.06F);
        Long thirdColorValue = thirdColor;
        colorStops[2] = new Pair(thirdStop, thirdColorValue);
        thumbnailOverlayBrush = RecentGamesBridges.verticalGradient(colorStops);
        smallSpacing = 8.0F;
        mediumSpacing = 12.0F;
        headerBackgroundColor = RecentGamesBridges.color(0.0F, 0.047058824F, 0.12941177F, 0.45F);
        headerIconSize = 54.0F;
        headerIconInnerSize = 24.0F;
        borderWidth = 2.0F;
        headerSpacing = 10.0F;
        int headerFontSize = 14;
        FontWeight headerFontWeight = FontWeight.Companion.getBold();
        // Shadow offset is packed as (x = 0, y = 1)
        headerTitleStyle = RecentGamesBridges.shadowedStyle(baseColor, headerFontSize, headerFontWeight,
                ComposeBridges.copyAlpha(RecentGamesBridges.BLACK, 0.75F), 0.0F, 1.0F, 6.0F);
        // The info column of both the real card and the skeleton card uses this padding, which
        // keeps their text areas aligned.
        infoPadding = RecentGamesBridges.paddingValues(2.0F, 2.0F, 0.0F, 0.0F);
        infoSpacing = 3.0F;
        timestampSpacing = 5.0F;
        timestampIconSize = 12.0F;
        timestampColor = ComposeBridges.copyAlpha(baseColor, 0.65F);
        // rememberCardSizes measures titleStyle and subtitleStyle to size the info rows, so
        // changing these styles changes the row heights of real and skeleton cards alike.
        titleStyle = RecentGamesBridges.lineStyle(baseColor, 15, 20);
        // Uses timestampColor, so the subtitle text, the clock icon tint and the time label all
        // share one 65% white.
        subtitleStyle = RecentGamesBridges.lineStyle(timestampColor, 12, 16);
        skeletonThumbnailColor = ComposeBridges.copyAlpha(baseColor, 0.12F);
        skeletonSubtitleColor = ComposeBridges.copyAlpha(baseColor, 0.08F);
        skeletonBarShape = ComposeBridges.roundedShape(6.0F);
        skeletonTitleBarHeight = 15.0F;
        skeletonSubtitleBarHeight = 11.0F;
        noPulse = new ValueFactory(3);
    }

    /**
     * Section header with an icon above the title text.
     *
     * @param text Localized section title string.
     */
    public static final void showSectionTitle(String text, Composer composer, int changed) {
        // The body calls ComposerImpl methods directly, so a Composer that is not a ComposerImpl
        // fails here with ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path through the method reaches endRestartGroup below, including the skip path, so
        // this group is always balanced.
        composerImpl.startRestartGroup(-275243884);
        // text sits in slot 0 (bits 1 to 3): 4 marks it different and 2 marks it the same. The
        // caller's bits are ORed in, including bit 0, which forces the body to run.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        // The check fails only when the text slot reads same and the force bit is clear. For
        // example, changed 0 with an unchanged text gives dirty 2, so the header is skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier background = ComposeBridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), RecentGamesComponents.headerBackgroundColor, RectangleShapeKt.getRectangleShape());
            // This semantics lambda takes no keys and captures nothing from the parameters, so it
            // is built on first composition and the same instance is reused from then on.
            Object semanticsValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsValue == empty) {
                semanticsValue = new RecentGamesBlock(0);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Function1 semantics = (Function1) semanticsValue;
            Modifier boxModifier = SemanticsModifierKt.semantics(background, false, semantics);
            // Bottom-center alignment places the icon-and-title column at the bottom of the filled
            // header area.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new node is created with the ComposeUiNode constructor when inserting; otherwise
            // the node already at this position is reused. The four setters must run before any
            // child is emitted, and each startReusableNode needs a matching endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKey;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setCompositeKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, boxMaterialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float spacing = RecentGamesComponents.headerSpacing;
            // The same headerSpacing value is used as the column's horizontal padding and, through
            // spacedColumn, as the vertical gap between the icon and the title.
            Modifier columnModifier = ComposeBridges.padding(modifierCompanion, spacing, 0.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(RecentGamesBridges.spacedColumn(spacing), horizontalAlignment, composerImpl, 54);
            int columnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeBridges.set(composerImpl, setLocalMap, columnLocalMap);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, columnKey);
            ComposeBridges.set(composerImpl, setModifier, columnMaterialized);
            Modifier iconModifier = ComposeBridges.size(modifierCompanion, RecentGamesComponents.headerIconSize);
            // The icon is a Spacer of headerIconSize that paints itself through this drawBehind
            // lambda. Like the semantics lambda, it has no keys and is created only once.
            Object drawValue = composerImpl.rememberedValue();
            if (drawValue == empty) {
                drawValue = new RecentGamesBlock(1);
                composerImpl.updateRememberedValue(drawValue);
            }
            SpacerKt.Spacer(DrawModifierKt.drawBehind(iconModifier, (Function1) drawValue), composerImpl, 0);
            // dirty & 0xe keeps bits 1 to 3, the slot of text, so rowText can skip when the title
            // is unchanged.
            RecentGamesBridges.rowText(text, Modifier.Companion, 0L, null, true, false, 2, RecentGamesComponents.headerTitleStyle, composerImpl, dirty & 0xe);
            // Closes the column first and then the box, in the reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can invalidate it. Otherwise the
        // lambda calls showSectionTitle again with the same text and the caller's flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionTitleLambda(text, changed));
        }
    }

    /**
     * Thumbnail image; the request carries an attempt counter so a failed load can be retried.
     *
     * @param primaryUrl       Image URL to load.
     * @param onLoadingChanged Receives the image loading state changes.
     */
    public static final void loadThumbnail(String primaryUrl, Function1 onLoadingChanged, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1084778382);
        // Slot 0 holds primaryUrl (4 different, 2 same). Slot 1 holds onLoadingChanged (32
        // different, 16 same) and is compared by instance rather than by equals.
        int dirty = (composerImpl.changed(primaryUrl) ? 4 : 2) | changed | (composerImpl.changedInstance(onLoadingChanged) ? 32 : 16);
        boolean callbackUnchanged = true;
        // 0x13 keeps the force bit and the low bit of both slots; 18 (2 + 16) means both arguments
        // are the same and nothing forces a run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int urlDirty = dirty & 0xe;
            // urlDirty == 4 means the URL differs from the last composition. The failed flag is
            // then replaced by a fresh false state, so a failure for an old URL does not carry
            // over to a new one.
            int urlChanged = urlDirty == 4 ? 1 : 0;
            Object failedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (urlChanged != 0 || failedValue == empty) {
                failedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(failedValue);
            }
            MutableState failed = (MutableState) failedValue;
            // The attempt counter resets to 0 on a new URL in the same way, so each URL starts
            // from its first attempt.
            int urlChangedForAttempt = urlDirty == 4 ? 1 : 0;
            Object attemptValue = composerImpl.rememberedValue();
            if (urlChangedForAttempt != 0 || attemptValue == empty) {
                attemptValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(attemptValue);
            }
            MutableIntState attempt = (MutableIntState) attemptValue;
            // The effect lambda is rebuilt whenever either state object is replaced, which happens
            // on a URL change, so it always holds the current failed and attempt pair.
            boolean retryChanged = composerImpl.changed(failed) | composerImpl.changed(attempt);
            Object retryValue = composerImpl.rememberedValue();
            if (retryChanged || retryValue == empty) {
                retryValue = new ThumbnailLoadLambda(failed, attempt);
                composerImpl.updateRememberedValue(retryValue);
            }
            // Keyed on primaryUrl, so the effect is disposed and started again when the URL
            // changes. The flags pass the URL slot and add 48, which marks the null second key as
            // static.
            EffectsKt.DisposableEffect(primaryUrl, null, (Function1) retryValue, composerImpl, urlDirty | 48);
            MutableIntState attemptState = attempt;
            // Reading getIntValue here subscribes this scope to attempt. A change to attempt
            // therefore recomposes the function, and the comparison below builds a new request.
            int attemptCount = attemptState.getIntValue();
            boolean requestChanged = urlDirty == 4 | composerImpl.changed(context) | composerImpl.changed(attemptCount);
            Object requestValue = composerImpl.rememberedValue();
            // The request is rebuilt when the URL, the Context or the attempt count changes. For
            // example, attempt going from 0 to 1 yields a new ImageRequest object while the URL
            // stays the same.
            if (requestChanged || requestValue == empty) {
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                requestBuilder.data(primaryUrl);
                requestBuilder.crossfade(150);
                Integer attemptExtra = attemptState.getIntValue();
                // The attempt number makes each retry's request differ. The null third argument
                // keeps this parameter out of Coil's memory cache key.
                requestBuilder.setParameter("attempt", attemptExtra, null);
                requestValue = requestBuilder.build();
                composerImpl.updateRememberedValue(requestValue);
            }
            ImageRequest request = (ImageRequest) requestValue;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // callbackDirty isolates slot 1; 32 means the caller passed a different callback
            // instance, which rebuilds all three load-state wrappers below.
            int callbackDirty = dirty & 0x70;
            int callbackChanged = callbackDirty == 32 ? 1 : 0;
            Object onLoadingValue = composerImpl.rememberedValue();
            if (callbackChanged != 0 || onLoadingValue == empty) {
                onLoadingValue = new MappedConsumer(2, onLoadingChanged);
                composerImpl.updateRememberedValue(onLoadingValue);
            }
            Function1 onLoading = (Function1) onLoadingValue;
            int callbackChangedForSuccess = callbackDirty == 32 ? 1 : 0;
            Object onSuccessValue = composerImpl.rememberedValue();
            if (callbackChangedForSuccess != 0 || onSuccessValue == empty) {
                onSuccessValue = new MappedConsumer(3, onLoadingChanged);
                composerImpl.updateRememberedValue(onSuccessValue);
            }
            Function1 onSuccess = (Function1) onSuccessValue;
            // callbackUnchanged is always true at this point, so the right-hand term equals
            // callbackDirty == 32. The error handler is rebuilt when the failed state or the
            // callback changes, and it receives both of them.
            boolean errorChanged = composerImpl.changed(failed) | (callbackDirty != 32 ? false : callbackUnchanged);
            Object onErrorValue = composerImpl.rememberedValue();
            if (errorChanged || onErrorValue == empty) {
                onErrorValue = new ImageStateLambda(onLoadingChanged, failed);
                composerImpl.updateRememberedValue(onErrorValue);
            }
            // The flag value 48 marks the second argument, the constant fillMaxSize modifier, as
            // static.
            RecentGamesBridges.asyncImage(request, fillMaxSize, onLoading, onSuccess, (Function1) onErrorValue, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThumbnailRestartLambda(changed, onLoadingChanged, primaryUrl));
        }
    }

    /**
     * Single recently-played game card with animated scale, thumbnail, play overlay and time display.
     *
     * @param game          Game data.
     * @param currentTimeMs Current time for the time-ago calculation.
     * @param onClick       Click callback.
     */
    public static final void recentGameCard(RecentlyPlayedGame game, long currentTimeMs, boolean highlighted, boolean animateIn, Function0 onClick, Modifier modifier, long accentColor, Composer composer, int changed, int defaults) {
        // The getClass calls act as null checks. A null game or onClick throws
        // NullPointerException before any group opens, so no group is left unbalanced.
        game.getClass();
        // imageUrl is read once, up front. It keys the card's loading state below and is passed to
        // loadThumbnail.
        String imageUrl = game.imageUrl;
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(379142855);
        int dirty;
        // Each parameter is compared only when its slot in changed is zero (uncertain). A nonzero
        // slot means the caller already knows the state, and its bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(game) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currentTimeMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(animateIn) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // accentColor sits in slot 6 (bits 19 to 21). When defaults bit 0x40 asks for the default,
        // the slot is set to same (524288) without comparing, because the value is replaced below.
        if ((changed & 0x180000) == 0) {
            int accentDirty;
            if ((defaults & 0x40) == 0 && composerImpl.changed(accentColor)) {
                accentDirty = 1048576;
            } else {
                accentDirty = 524288;
            }
            dirty |= accentDirty;
        }
        // 0x92493 keeps the force bit and the low bit of all seven slots; 599186 is the value when
        // all seven read same and the force bit is clear.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // A restart sets the force bit and skips the defaults group. The restart lambda at the
            // end captures accentColor after the default is substituted, so it still arrives as
            // WHITE.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else if ((defaults & 0x40) != 0) {
                // The default accent is white. Clearing bits 19 to 21 makes later code treat the
                // slot as uncertain and compare the value itself.
                accentColor = RecentGamesBridges.WHITE;
                dirty &= ~0x380000;
            }
            composerImpl.endDefaults();
            Object interactionValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A MutableInteractionSource is created only when the slot is empty. The same source
            // goes to clickableButton, so the focus and hover states below follow interactions on
            // this card.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty ? ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource()) : interactionValue);
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composerImpl, 6);
            State hoveredState = HoverInteractionKt.collectIsHoveredAsState(interactionSource, composerImpl, 6);
            boolean focusVisible;
            // The two replace groups have distinct keys and keep the slots of the branch that
            // calls keyboardFocusVisible apart from the branch that does not. The empty group
            // keeps the group structure in step.
            if ((Boolean) focusedState.getValue()) {
                composerImpl.startReplaceGroup(-715921433);
                focusVisible = RecentGamesBridges.keyboardFocusVisible(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-718726706);
                composerImpl.endReplaceGroup();
                focusVisible = false;
            }
            boolean active;
            // The card is active when focus is visible or the pointer hovers over it. This drives
            // both the zIndex and the play overlay below.
            if (!focusVisible && !(Boolean) hoveredState.getValue()) {
                active = false;
            } else {
                active = true;
            }
            // The target is 1.07 when focus is visible, otherwise 1.02 when hovered, otherwise
            // 1.0; focused and hovered together gives 1.07. It animates over 200 ms with
            // fast-out-slow-in and settles within 0.01.
            State scale = AnimateAsStateKt.animateFloatAsState(focusVisible ? 1.07F : ((Boolean) hoveredState.getValue()).booleanValue() ? 1.02F : 1.0F, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()),
                    0.01F, "recentGameScale", null, composerImpl, 3072, 0);
            Object entranceValue = composerImpl.rememberedValue();
            if (entranceValue == empty) {
                // Starts at 0 when animateIn is set, otherwise at 1. It is remembered without
                // keys, so a later change of animateIn does not reset it.
                entranceValue = AnimatableKt.Animatable(animateIn ? 0.0F : 1.0F, 0.01F);
                composerImpl.updateRememberedValue(entranceValue);
            }
            Animatable entrance = (Animatable) entranceValue;
            boolean entranceChanged = composerImpl.changedInstance(entrance);
            Object effectValue = composerImpl.rememberedValue();
            if (entranceChanged || effectValue == empty) {
                effectValue = new AnimationEffectLambda(entrance, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            // Keyed on the remembered Animatable, which stays the same object, so the effect
            // starts once when the card enters composition and is cancelled when the card leaves.
            EffectsKt.LaunchedEffect(entrance, (Function2) effectValue, composerImpl, 0);
            // This localized string is used both as the click label and as the content of the play
            // overlay.
            String startPlaying = StringResources_androidKt.stringResource(R.string.recently_played_games_start_playing, composerImpl, 0);
            // rememberCardSizes stores its value in this group's slots, so the call must stay
            // unconditional and keep its place here.
            CardSizes cardSizes = rememberCardSizes(composerImpl);
            boolean urlChanged = composerImpl.changed(imageUrl);
            Object loadingValue = composerImpl.rememberedValue();
            if (urlChanged || loadingValue == empty) {
                // The loading flag goes back to false whenever imageUrl changes. loadThumbnail
                // updates it through the setter lambda built below.
                loadingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            // An active card is raised to zIndex 1, so its scaled-up bounds draw over neighbouring
            // cards rather than under them.
            float zIndex = active ? 1.0F : 0.0F;
            Modifier layered = ZIndexModifierKt.zIndex(modifier, zIndex);
            // The layer lambda gets the State and Animatable objects rather than their values, so
            // this function does not read them itself. It is rebuilt only if either object is
            // replaced.
            boolean scaleChanged = composerImpl.changed(scale) | composerImpl.changedInstance(entrance);
            Object scaleLayerValue = composerImpl.rememberedValue();
            if (scaleChanged || scaleLayerValue == empty) {
                scaleLayerValue = new MultiActionLambda(entrance, scale);
                composerImpl.updateRememberedValue(scaleLayerValue);
            }
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(layered, (Function1) scaleLayerValue);
            // The accent slot is compared only when uncertain. For example, 0 ^ 0x180000 = 1572864
            // > 1048576, so changed is called. A same slot gives exactly 1048576 and skips, and a
            // different slot (1048576) matches the second test.
            boolean glowChanged = composerImpl.changed(focusVisible) | ((0x380000 & dirty ^ 0x180000) > 1048576 && composerImpl.changed(accentColor) || (dirty & 0x180000) == 1048576);
            Object glowValue = composerImpl.rememberedValue();
            if (glowChanged || glowValue == empty) {
                glowValue = new OffsetLambda(accentColor, focusVisible);
                composerImpl.updateRememberedValue(glowValue);
            }
            // The 3-unit padding comes after drawBehind and the click target in the chain, so the
            // glow and the clickable area cover the padded margin while the column content sits
            // inside it.
            Modifier cardModifier = ComposeBridges.padding(RecentGamesBridges.clickableButton(DrawModifierKt.drawBehind(scaled, (Function1) glowValue), interactionSource, null, startPlaying, onClick), 3.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKey;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setCompositeKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, columnMaterialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A full-width box with aspect ratio 1, so the thumbnail is always square whatever the
            // card width.
            Modifier squareThumbnail = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, false);
            // (dirty & 0x380) == 256 means highlighted, slot 2, reads different. The layer lambda
            // is also rebuilt if the loading or scale state object changes.
            boolean thumbnailLayerChanged = (dirty & 0x380) == 256 | composerImpl.changed(loading) | composerImpl.changed(scale);
            Object thumbnailLayerValue = composerImpl.rememberedValue();
            if (thumbnailLayerChanged || thumbnailLayerValue == empty) {
                thumbnailLayerValue = new ThumbnailLayerLambda(highlighted, loading, scale);
                composerImpl.updateRememberedValue(thumbnailLayerValue);
            }
            // The background is added after graphicsLayer, so the layer's transformations also
            // apply to the background.
            Modifier thumbnailModifier = ComposeBridges.background(GraphicsLayerModifierKt.graphicsLayer(squareThumbnail, (Function1) thumbnailLayerValue), RecentGamesComponents.cardBackgroundColor, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, thumbnailModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeBridges.set(composerImpl, setLocalMap, boxLocalMap);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, boxKey);
            ComposeBridges.set(composerImpl, setModifier, boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            boolean loadingChanged = composerImpl.changed(loading);
            Object loadingSetterValue = composerImpl.rememberedValue();
            if (loadingChanged || loadingSetterValue == empty) {
                loadingSetterValue = new StateSetterLambda(loading);
                composerImpl.updateRememberedValue(loadingSetterValue);
            }
            // Flags 0 make loadThumbnail compare both of its arguments itself, rather than relying
            // on this card's dirty bits.
            loadThumbnail(imageUrl, (Function1) loadingSetterValue, composerImpl, 0);
            // Box children draw in order: image first, then this gradient overlay, then the fading
            // play overlay on top.
            BoxKt.Box(BackgroundKt.background(boxScope.matchParentSize(Modifier.Companion), RecentGamesComponents.thumbnailOverlayBrush, RecentGamesComponents.cardShape, 1.0F), composerImpl, 0);
            // The overlay fades in and out over 140 ms whenever active flips, covering the
            // thumbnail with matchParentSize.
            AnimatedVisibilityKt.AnimatedVisibility(active, boxScope.matchParentSize(Modifier.Companion), EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), null,
                    RecentGamesLambdasKt.startPlayingOverlay(startPlaying), composerImpl, 200064, 16);
            // Closes the thumbnail box, so the info column below becomes its sibling inside the
            // outer card column.
            composerImpl.endNode();
            Modifier infoModifier = PaddingKt.padding(modifierCompanion, RecentGamesComponents.infoPadding);
            float infoGap = RecentGamesComponents.infoSpacing;
            // horizontalAlignment is still Start from the outer column.
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(RecentGamesBridges.spacedColumn(infoGap), horizontalAlignment, composerImpl, 6);
            int infoKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composerImpl, infoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, infoPolicy);
            ComposeBridges.set(composerImpl, setLocalMap, infoLocalMap);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, infoKey);
            ComposeBridges.set(composerImpl, setModifier, infoMaterialized);
            // The title row height is fixed to cardSizes.primary, the same height the skeleton
            // title row uses, so cards and placeholders have the same height.
            RecentGamesBridges.rowText(game.title, ComposeBridges.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), cardSizes.primary), 0L, null, true, false, 1, RecentGamesComponents.titleStyle, composerImpl, 0);
            // cardSizes.secondary is never less than timestampIconSize, so the clock icon fits in
            // this row.
            Modifier subtitleRowModifier = ComposeBridges.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), cardSizes.secondary);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            float rowGap = RecentGamesComponents.timestampSpacing;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(RecentGamesBridges.spacedRow(rowGap), verticalAlignment, composerImpl, 54);
            int rowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, subtitleRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeBridges.set(composerImpl, setLocalMap, rowLocalMap);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, rowKey);
            ComposeBridges.set(composerImpl, setModifier, rowMaterialized);
            String subtitle = game.subtitle;
            // The subtitle uses weight 1 with fill, so it takes the width left over after the icon
            // and the time label are measured at their natural size.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            TextStyle smallStyle = RecentGamesComponents.subtitleStyle;
            RecentGamesBridges.rowText(subtitle, weight, 0L, null, true, false, 1, smallStyle, composerImpl, 0);
            long lastPlayed = game.lastPlayedMs;
            Yesterday yesterday = Yesterday.INSTANCE;
            JustNow justNow = JustNow.INSTANCE;
            // Elapsed time buckets: < 2 min, < 2 h (minutes), < 1 day (hours), < 2 days (yesterday), else days
            Object elapsed;
            // A non-positive timestamp means no known play time, and the card then shows neither
            // the icon nor the label.
            if (lastPlayed <= 0L) {
                elapsed = null;
            } else {
                // A timestamp later than currentTimeMs gives a negative difference, which falls
                // into the just-now bucket.
                long elapsedMs = currentTimeMs - lastPlayed;
                if (elapsedMs < 120000L) {
                    elapsed = justNow;
                } else if (elapsedMs < 7200000L) {
                    // For example, 5,400,000 ms gives 90 minutes. Values start at 2, because
                    // anything under 120,000 ms was already taken as just now.
                    int minutes = (int) (elapsedMs / 60000L);
                    elapsed = new MinutesAgo(minutes);
                } else if (elapsedMs < 86400000L) {
                    // For example, 10,800,000 ms gives 3 hours. Values run from 2 to 23.
                    int hours = (int) (elapsedMs / 3600000L);
                    elapsed = new HoursAgo(hours);
                } else if (elapsedMs < 172800000L) {
                    elapsed = yesterday;
                } else {
                    // For example, 300,000,000 ms gives 3 days. Values start at 2, because 1 day
                    // is shown as yesterday.
                    long days = elapsedMs / 86400000L;
                    // elapsedMs can reach about 1.07e11 days when divided, which is beyond int, so
                    // the count is capped at Integer.MAX_VALUE before the cast.
                    long clampedDays = days > 2147483647L ? 2147483647L : days;
                    elapsed = new DaysAgo((int) clampedDays);
                }
            }
            // The label branch and the empty branch use different replace-group keys, so their
            // slots do not mix when a card gains or loses a timestamp.
            if (elapsed != null) {
                composerImpl.startReplaceGroup(-640855643);
                ImageVector scheduleIcon = RecentGamesComponents.scheduleIcon;
                // The clock icon is built on first use and kept in scheduleIcon, so later cards reuse
                // the same vector.
                if (scheduleIcon == null) {
                    ImageVector.Builder iconBuilder = RecentGamesBridges.iconBuilder("Outlined.Schedule");
                    long fillColor = RecentGamesBridges.BLACK;
                    PathBuilder path = new PathBuilder();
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
                    path.moveTo(12.5F, 7.0F);
                    path.lineTo(11.0F, 7.0F);
                    path.verticalLineToRelative(6.0F);
                    path.lineToRelative(5.25F, 3.15F);
                    path.lineToRelative(0.75F, -1.23F);
                    path.lineToRelative(-4.5F, -2.67F);
                    path.close();
                    RecentGamesBridges.addPath(iconBuilder, path.getNodes(), fillColor);
                    scheduleIcon = iconBuilder.build();
                    RecentGamesComponents.scheduleIcon = scheduleIcon;
                }
                // The shared clock icon is drawn at timestampIconSize and tinted with
                // timestampColor.
                RecentGamesBridges.tintedIcon(scheduleIcon, ComposeBridges.size(modifierCompanion, RecentGamesComponents.timestampIconSize), RecentGamesComponents.timestampColor, composerImpl, 0);
                String timeLabel;
                // JustNow and Yesterday are singleton instances compared by equals. Each kind of
                // label gets its own replace group because each one reads a different resource.
                if (elapsed.equals(justNow)) {
                    composerImpl.startReplaceGroup(449016782);
                    timeLabel = StringResources_androidKt.stringResource(R.string.relative_time_just_now, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (elapsed instanceof MinutesAgo) {
                    composerImpl.startReplaceGroup(449019444);
                    Object[] formatArgs = new Object[1];
                    int minutes = ((MinutesAgo) elapsed).minutes;
                    formatArgs[0] = minutes;
                    // The same count chooses the plural form and fills the format argument; for
                    // example, 1 and 5 may select different forms.
                    timeLabel = StringResources_androidKt.pluralStringResource(R.plurals.relative_time_minutes_ago, minutes, formatArgs, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (elapsed instanceof HoursAgo) {
                    composerImpl.startReplaceGroup(449023214);
                    Object[] formatArgs = new Object[1];
                    int hours = ((HoursAgo) elapsed).hours;
                    formatArgs[0] = hours;
                    timeLabel = StringResources_androidKt.pluralStringResource(R.plurals.relative_time_hours_ago, hours, formatArgs, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (elapsed.equals(yesterday)) {
                    composerImpl.startReplaceGroup(449026703);
                    timeLabel = StringResources_androidKt.stringResource(R.string.relative_time_yesterday, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    if (!(elapsed instanceof DaysAgo)) {
                        composerImpl.startReplaceGroup(449015901);
                        composerImpl.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composerImpl.startReplaceGroup(449029291);
                    Object[] formatArgs = new Object[1];
                    int days = ((DaysAgo) elapsed).days;
                    formatArgs[0] = days;
                    timeLabel = StringResources_androidKt.pluralStringResource(R.plurals.relative_time_days_ago, days, formatArgs, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                // No weight is applied here, so the time label keeps its natural width and the
                // subtitle gives way to it.
                RecentGamesBridges.rowText(timeLabel, Modifier.Companion, 0L, null, false, false, 1, smallStyle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-640357845);
                composerImpl.endReplaceGroup();
            }
            // Closes the subtitle row, then the info column, then the outer card column, in the
            // reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every argument, with accentColor already replaced by
            // WHITE when the default was asked for.
            scope.updateScope(new RecentGameCardLambda(game, currentTimeMs, highlighted, animateIn, onClick, modifier, accentColor, changed, defaults));
        }
    }

    /**
     * Skeleton card placeholder with pulsing bars, shown while loading.
     *
     * @param pulseAlpha Provides the current pulse alpha.
     */
    public static final void skeletonCard(Function0 pulseAlpha, Modifier modifier, Composer composer, int changed) {
        // Null check: a null provider throws before the restart group opens.
        pulseAlpha.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1244227260);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(pulseAlpha) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // pulseAlpha sits in slot 0 (compared by instance) and modifier in slot 1; 0x13 and 18
        // mean both are the same and nothing forces a run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CardSizes cardSizes = rememberCardSizes(composerImpl);
            // The alpha layer lambda is rebuilt when a different provider instance arrives. It is
            // handed the provider, so this function never reads the pulse value itself.
            int alphaChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object alphaLayerValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (alphaChanged != 0 || alphaLayerValue == empty) {
                alphaLayerValue = new OnClickLambda(pulseAlpha);
                composerImpl.updateRememberedValue(alphaLayerValue);
            }
            Modifier pulsing = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) alphaLayerValue);
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsValue == empty) {
                semanticsValue = new RecentGamesBlock(2);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Function1 semantics = (Function1) semanticsValue;
            // The padding of 3 matches the real card, so skeleton and real cards take up the same
            // space.
            Modifier columnModifier = ComposeBridges.padding(SemanticsModifierKt.semantics(pulsing, false, semantics), 3.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKey;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setCompositeKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, columnMaterialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier squareThumbnail = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, false);
            Shape shape = RecentGamesComponents.cardShape;
            long thumbnailColor = RecentGamesComponents.skeletonThumbnailColor;
            // A square box of full width with the card shape, matching the real thumbnail's size.
            BoxKt.Box(ComposeBridges.background(squareThumbnail, thumbnailColor, shape), composerImpl, 0);
            Modifier infoModifier = PaddingKt.padding(modifierCompanion, RecentGamesComponents.infoPadding);
            float infoGap = RecentGamesComponents.infoSpacing;
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(RecentGamesBridges.spacedColumn(infoGap), horizontalAlignment, composerImpl, 6);
            int infoKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composerImpl, infoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, infoPolicy);
            ComposeBridges.set(composerImpl, setLocalMap, infoLocalMap);
            ComposeBridges.set(composerImpl, setCompositeKeyHash, infoKey);
            ComposeBridges.set(composerImpl, setModifier, infoMaterialized);
            float titleRowHeight = cardSizes.primary;
            // Flags 3126 mark the fraction, bar height and color slots as static and leave
            // rowHeight uncertain. The title bar is 75% wide and at most 15 high.
            skeletonBar(0.75F, skeletonTitleBarHeight, titleRowHeight, thumbnailColor, composerImpl, 3126);
            float subtitleRowHeight = cardSizes.secondary;
            long subtitleColor = RecentGamesComponents.skeletonSubtitleColor;
            // The subtitle bar is 45% wide and at most 11 high, in the fainter subtitle color.
            skeletonBar(0.45F, skeletonSubtitleBarHeight, subtitleRowHeight, subtitleColor, composerImpl, 3126);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SkeletonCardLambda(pulseAlpha, modifier, changed));
        }
    }

    /**
     * Single skeleton bar inside a full-width row; the bar height never exceeds the row height.
     *
     * @param fillWidthFraction Bar width as fraction of the row.
     * @param barHeight         Preferred bar height, in dp.
     * @param rowHeight         Row height, in dp.
     * @param color             Bar color.
     */
    public static final void skeletonBar(float fillWidthFraction, float barHeight, float rowHeight, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1378924892);
        // Only rowHeight (slot 2: 256 different, 128 same) is compared here. The other three
        // parameters count as unchanged only when the caller marks them static, as skeletonCard
        // does; with flags 0 the check below fails and the bar always runs.
        int dirty = (composerImpl.changed(rowHeight) ? 256 : 128) | changed;
        // 0x493 keeps the force bit and the low bit of all four slots; 1170 means all four read
        // same or static.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = ComposeBridges.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), rowHeight);
            // CenterStart centres the bar vertically at the start of its full-width row.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
            // The bar height is the smaller of the two; for example, a preferred 15 in a row of 20
            // stays 15, but in a row of 12 it becomes 12.
            BoxKt.Box(ComposeBridges.background(ComposeBridges.height(SizeKt.fillMaxWidth(modifierCompanion, fillWidthFraction), Math.min(barHeight, rowHeight)), color, skeletonBarShape), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SkeletonBarLambda(fillWidthFraction, barHeight, rowHeight, changed, color));
        }
    }

    /** The changed flags a restart lambda composes again with. */
    static int restartFlags(int changed) {
        // Sets bit 0, the force bit, before the flags are updated, so a restarted composable runs
        // its body instead of skipping.
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    /** Title and subtitle row heights for the current density. */
    public static final CardSizes rememberCardSizes(Composer composer) {
        // Opens no group of its own, so its remembered slot belongs to the caller's group and the
        // call must keep the same position in each composition.
        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(localDensity);
        boolean densityChanged = composerImpl.changed(density);
        Object sizesValue = composerImpl.rememberedValue();
        // The sizes are recalculated only when the Density changes, for example when the font
        // scale or screen density changes.
        if (densityChanged || sizesValue == Composer.Companion.getEmpty()) {
            // The secondary height is the larger of the subtitle line height and
            // timestampIconSize; for example, a measured 10 becomes 12, while 16 stays 16.
            sizesValue = new CardSizes(RecentGamesBridges.lineHeightDp(density, titleStyle), Math.max(RecentGamesBridges.lineHeightDp(density, subtitleStyle), RecentGamesComponents.timestampIconSize));
            composerImpl.updateRememberedValue(sizesValue);
        }
        return (CardSizes) sizesValue;
    }

    /** Pulse alpha provider for skeleton cards; a constant provider when the pulse is disabled. */
    public static final Function0 rememberSkeletonAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The early return ends the replace group before leaving, which keeps groups balanced on
        // both paths.
        composerImpl.startReplaceGroup(-367339080);
        if (!RecentGamesBridges.rememberAnimationsEnabled(composerImpl, 0).getValue()) {
            composerImpl.endReplaceGroup();
            return noPulse;
        }
        // Creates the infinite transition only when animations are on. The alpha moves between 1.0
        // and 0.35 over 900 ms legs with linear-out-slow-in, repeated through repeatReverse.
        State pulse = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("skeletonPulse", composerImpl, 6, 0), 1.0F, 0.35F, RecentGamesBridges.repeatReverse(AnimationSpecKt.tween(900, 0, EasingKt.getLinearOutSlowInEasing())),
                "skeletonPulseAlpha", composerImpl, 29112, 0);
        // The provider is rebuilt only if the State object itself changes. Because a Function0 is
        // returned instead of a float, this function never reads the animated value, and callers
        // decide where to read it.
        boolean pulseChanged = composerImpl.changed(pulse);
        Object providerValue = composerImpl.rememberedValue();
        if (pulseChanged || providerValue == Composer.Companion.getEmpty()) {
            providerValue = new PulseLambda(pulse);
            composerImpl.updateRememberedValue(providerValue);
        }
        Function0 provider = (Function0) providerValue;
        composerImpl.endReplaceGroup();
        return provider;
    }
}
