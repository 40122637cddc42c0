/*
 * Builds the console-selection screen in Jetpack Compose: a carousel of registered consoles plus
 * an optional add-console entry. ConsoleCarousel turns ConsolePanelState into an item list and
 * remembers a pager state, coroutine scope, focused-item state, one FocusRequester per item and a
 * Mutex. It starts a LaunchedEffect, installs a preview key handler, and hands each page to
 * CarouselContentLambda. ConsoleStreamPanel draws one console: a header with badges and action and
 * options buttons, two stream buttons centred between weighted spacers, and a dim overlay while
 * the console is pending. Every composable opens a restart group, folds argument changes into a
 * dirty bitmask, runs or skips its body, and registers a restart lambda.
 */
package unnamed;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import psplay.grill.com.R;

/**
 * Each composable here is a static method taking a Composer and a changed bitmask. Some also take
 * a defaults bitmask. Each one balances every group it opens before it returns.
 */
public abstract class ConsoleBannerComposablesKt {
    /**
     * These three icons are built once, when the class loads, and are shared by every panel. Since
     * the references never change, ConsoleStreamPanel passes PanelButton a changed value of 48.
     * That marks the icon argument static, so the runtime never compares it.
     */
    public static final ImageVector remoteIcon = ConsoleBannerBridges.remoteIcon();
    public static final ImageVector localIcon = ConsoleBannerBridges.localIcon();
    public static final ImageVector gamepadIcon = ConsoleBannerBridges.gamepadIcon();
    public static final float gapTiny;
    public static final float gapSmall;
    public static final float iconSize;
    public static final float textGap;
    public static final float rowSpacing;
    /**
     * ConsoleStreamPanel uses this as the vertical padding of its content column, with 16 dp on
     * each side horizontally.
     */
    public static final float sectionSpacing;
    /**
     * This is the gap between the remote and local stream buttons in the panel's centred button
     * column.
     */
    public static final float itemSpacing;
    public static final float spacingLarge;

    // Layout sizes in dp.
    static {
        gapTiny = 7.0F;
        gapSmall = 6.0F;
        iconSize = 22.0F;
        textGap = 12.0F;
        rowSpacing = 16.0F;
        sectionSpacing = 12.0F;
        itemSpacing = 14.0F;
        spacingLarge = 16.0F;
    }

    /**
     * Draws a 40 dp circular badge holding a 22 dp icon, with the label passed to
     * ConsoleBannerBridges.labelledIcon. ConsoleStreamPanel uses it for the stream-override
     * indicator.
     */
    public static final void showIconLabel(ImageVector icon, String label, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2038395687);
        // Each parameter owns three bits, starting at bit 1. changed() adds 4 when the value
        // differs from the last composition and 2 when it is the same, and the caller's own bits
        // are OR-ed in. The icon uses bits 1-3 and the label uses bits 4-6. Bit 0 forces
        // recomposition.
        int dirty = (composerImpl.changed(icon) ? 4 : 2) | changed | (composerImpl.changed(label) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the "same" bit of both parameters. The body is skipped only
        // when the result is exactly 18. For example, dirty 18 (2|16) skips, while 20 (4|16, icon
        // changed) gives 16 and runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // The badge is a 40 dp square clipped to a circle and filled with
            // badgeBackground(false). The background is given a rectangle shape because the clip
            // already cuts the circle.
            Modifier badgeModifier = ComposeBridges.background(ClipKt.clip(ConsoleBannerBridges.sized(modifier, 40.0F), RoundedCornerShapeKt.getCircleShape()),
                    ConsoleControls.badgeBackground(false, composerImpl, 0), RectangleShapeKt.getRectangleShape());
            // Content is centred, and false means minimum constraints are not passed down, so the
            // 22 dp icon keeps its size inside the 40 dp box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash, the current composition locals and the materialized modifier are read
            // before the node opens. They are then written onto whichever node startReusableNode
            // yields.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition (inserting) a new layout node is built from the ComposeUiNode
            // constructor. On later passes the node already in this slot is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // The icon is tinted white at 92% alpha. showDimIconLabel uses 78% and has no badge
            // background, and those are the only visible differences between the two.
            ConsoleBannerBridges.labelledIcon(icon, label, ConsoleBannerBridges.sized(modifier, 22.0F), ComposeBridges.copyAlpha(ComposeBridges.white(), 0.92F), composerImpl, 0);
            // Closes the group opened by startReusableNode. Every open must be matched by exactly one close, or
            // the slot table goes out of step with the tree.
            composerImpl.endNode();
        } else {
            // Nothing relevant changed, so the runtime keeps the output from the previous
            // composition and moves past this group.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the runtime may later recompose this function on its own. It then
        // calls the stored ActionDispatcher, which reruns the function with the same icon, label
        // and changed bits. Variant 1 is this function; showDimIconLabel registers variant 2.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatcher(icon, label, changed, 1));
        }
    }

    /**
     * Draws the full panel for one registered console inside a Box. A top-aligned column holds the
     * header row, a weighted spacer, the stream-button column and a second weighted spacer. A
     * pending overlay sits above the column.
     */
    public static final void ConsoleStreamPanel(RegisteredConsole console, ConsolePanelState state, float width,
            boolean optionsEnabled, boolean selected, boolean hasPrevious, boolean hasNext, FocusRequester focusRequester,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-139298440);
        // The eight parameters take bits 1-24 in declaration order, so `selected` sits at bits
        // 13-15 and `focusRequester` at bits 22-24. `state` is compared by reference with
        // changedInstance. The other values are compared with changed().
        int dirty = changed | (composerImpl.changed(console) ? 4 : 2) | (composerImpl.changedInstance(state) ? 32 : 16)
                | (composerImpl.changed(width) ? 256 : 128) | (composerImpl.changed(optionsEnabled) ? 2048 : 1024)
                | (composerImpl.changed(selected) ? 16384 : 8192) | (composerImpl.changed(hasPrevious) ? 131072 : 65536)
                | (composerImpl.changed(hasNext) ? 1048576 : 524288)
                | (composerImpl.changed(focusRequester) ? 8388608 : 4194304);
        // Mask 0x492493 keeps bit 0 and the "same" bit of all eight parameters. The body is
        // skipped only when every parameter is unchanged and recomposition is not forced (result
        // 0x492492).
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The graphics-layer lambda captures `selected`. It is rebuilt only when `selected`
            // differs, which shows as 16384 in bits 13-15. Otherwise the remembered instance is
            // reused, so the layer modifier stays equal across recompositions.
            boolean selectedChanged = (0xe000 & dirty) == 16384;
            Object cached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged || cached == empty) {
                cached = new FlagModifierLambda(selected, 1);
                composerImpl.updateRememberedValue(cached);
            }
            Function1 selectionLayer = (Function1) cached;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier selectionModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, selectionLayer);
            // screenWidthDp is an int compared as a float. At 319 dp or less the short remote and
            // local labels are used; at 320 dp and above the long ones are.
            boolean compact = Float.compare(
                    composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp, 320.0F) < 0;
            String remoteLabel;
            if (compact) {
                // Each string read gets its own replace-group key. When the screen crosses 320 dp,
                // the old group is replaced instead of being matched against the other branch's
                // slots.
                remoteLabel = groupedString(composerImpl, -900915096, R.string.banner_label_remote_short);
            } else {
                remoteLabel = groupedString(composerImpl, -900843703, R.string.banner_label_remote_long);
            }
            String localLabel = compact
                    ? groupedString(composerImpl, -900738551, R.string.banner_label_local_short)
                    : groupedString(composerImpl, -900668150, R.string.banner_label_local_long);
            // The console counts as pending when the state's pending id equals its id. areEqual
            // also treats two null ids as equal.
            boolean pending = Intrinsics.areEqual(state.pendingConsoleId, console.id);
            // The stream buttons are 78% of the panel width, held between 268 and 380 dp. A width
            // of 400 gives 312. A width of 300 gives 234, raised to 268. A width of 600 gives 468,
            // lowered to 380.
            float buttonWidth = RangesKt.coerceIn(0.78F * width, 268.0F, 380.0F);
            Function1 consoleAction = state.onConsoleAction;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMax);
            // Both stream buttons are disabled while this console is pending. The same flag also
            // keys their click lambdas.
            boolean buttonsEnabled = !pending;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, boxModifier);
            // fillMax is padded by 16 dp horizontally and sectionSpacing (12 dp) vertically to
            // make the content column's modifier.
            Modifier paddedModifier = ComposeBridges.padding(fillMax, 16.0F, ConsoleBannerComposablesKt.sectionSpacing);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeBridges.set(composerImpl, setLocals, columnLocals);
            ComposeBridges.set(composerImpl, setKeyHash, columnKeyHash);
            ComposeBridges.set(composerImpl, setModifier, columnModifier);
            // The header row spans the full width and centres the console header and the badge row
            // vertically.
            Modifier headerRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, headerRowPolicy);
            ComposeBridges.set(composerImpl, setLocals, headerLocals);
            ComposeBridges.set(composerImpl, setKeyHash, headerKeyHash);
            ComposeBridges.set(composerImpl, setModifier, headerRowMaterialized);
            // The header gets weight 1 without fill. The row measures its unweighted badge row
            // first and gives the header what remains. 0.62 × width goes to
            // RecentGamesBridges.widthAtMost; a width of 400 gives 248.
            Modifier headerModifier = RecentGamesBridges.widthAtMost(new LayoutWeightElement(1.0F, false), 0.62F * width);
            // The console's three dirty bits are passed on as ConsoleHeader's changed value, so
            // the header can skip when the console is unchanged.
            int consoleBits = dirty & 0xe;
            ConsoleControls.ConsoleHeader(console, headerModifier, composerImpl, consoleBits);
            // The badges sit in an unweighted row spaced by 8 dp through
            // RecentGamesBridges.spacedRow. Its children are the gamepad badge, the action button,
            // the options button and the override badge, in that order.
            MeasurePolicy badgeRowPolicy = RowKt.rowMeasurePolicy(RecentGamesBridges.spacedRow(8.0F), centerVertically, composerImpl, 54);
            int badgeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier badgeRowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, badgeRowPolicy);
            ComposeBridges.set(composerImpl, setLocals, badgeLocals);
            ComposeBridges.set(composerImpl, setKeyHash, badgeKeyHash);
            ComposeBridges.set(composerImpl, setModifier, badgeRowModifier);
            // The changed value 6 marks the icon argument of showDimIconLabel static. Because of
            // that, only the label decides whether the badge skips.
            if (console.isConnectAsGamepadOnly) {
                composerImpl.startReplaceGroup(-2063130085);
                String gamepadLabel = StringResources_androidKt.stringResource(R.string.content_desc_gamepad_only_enabled, composerImpl, 0);
                showDimIconLabel(ConsoleBannerComposablesKt.gamepadIcon, gamepadLabel, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                // This empty group with its own key fills the slot when the flag is false.
                // Flipping the flag then swaps one group for another instead of shifting the slots
                // that follow.
                composerImpl.startReplaceGroup(-2062865810);
                composerImpl.endReplaceGroup();
            }
            // The action button appears only when the state allows actions and a callback exists.
            // Otherwise an empty group stands in its place.
            if (state.actionsEnabled && consoleAction != null) {
                composerImpl.startReplaceGroup(-2062758891);
                // The click lambda is rebuilt when the callback changes or when the console
                // differs (its bits equal 4). Either way it captures both current values.
                boolean actionChanged = composerImpl.changed(consoleAction) | consoleBits == 4;
                Object cachedAction = composerImpl.rememberedValue();
                if (actionChanged || cachedAction == empty) {
                    cachedAction = new ConsoleCallbackLambda(consoleAction, console, 3);
                    composerImpl.updateRememberedValue(cachedAction);
                }
                Function0 onAction = (Function0) cachedAction;
                boolean actionEnabled;
                // Either condition disables the button: this console is pending, or its id is in
                // busyConsoleIds.
                if (!pending && !state.busyConsoleIds.contains(console.id)) {
                    actionEnabled = true;
                } else {
                    actionEnabled = false;
                }
                // 3072 sets bits 10-11, marking the literal false passed as the fourth argument
                // static.
                ConsoleControls.ConsoleActionButton(onAction, selectionModifier, actionEnabled, false, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2062365842);
                composerImpl.endReplaceGroup();
            }
            // The options lambda captures the state and the console. It is rebuilt when the state
            // instance changes or the console differs.
            boolean optionsChanged = composerImpl.changedInstance(state) | consoleBits == 4;
            Object cachedOptions = composerImpl.rememberedValue();
            if (optionsChanged || cachedOptions == empty) {
                cachedOptions = new PanelConsoleLambda(state, console, 4);
                composerImpl.updateRememberedValue(cachedOptions);
            }
            // The button is enabled only when the console is not pending and optionsEnabled is
            // true. The defaults mask 2 flags the second argument (null), so ConsoleOptionsButton
            // uses its own default modifier.
            ConsoleControls.ConsoleOptionsButton((Function0) cachedOptions, null, !pending && optionsEnabled, false,
                    composerImpl, 3072, 2);
            // Consoles with their own stream settings get an extra badge, drawn with
            // showIconLabel's filled circle rather than the dim style.
            if (console.hasCustomStreamSettingsOverride) {
                composerImpl.startReplaceGroup(-2061998709);
                showIconLabel(ConsoleBannerBridges.overrideIcon(), StringResources_androidKt.stringResource(R.string.registered_console_stream_override_indicator, composerImpl, 0),
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2061719058);
                composerImpl.endReplaceGroup();
            }
            // These two calls close the badge row and then the header row, in reverse order of
            // opening.
            composerImpl.endNode();
            composerImpl.endNode();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            float topWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            // This spacer has weight 1 and fill true. The matching spacer after the button column
            // has the same weight, so leftover height splits evenly and the buttons stay
            // vertically centred. With 200 dp left over, each spacer gets 100 dp.
            SpacerKt.Spacer(new LayoutWeightElement(topWeight, true), composerImpl, 0);
            Modifier buttonsColumnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            float spacing = ConsoleBannerComposablesKt.itemSpacing;
            // The buttons are centred horizontally and spaced by itemSpacing (14 dp) through
            // RecentGamesBridges.spacedColumn.
            MeasurePolicy buttonsColumnPolicy = ColumnKt.columnMeasurePolicy(RecentGamesBridges.spacedColumn(spacing), centerHorizontally, composerImpl,
                    54);
            int buttonsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonsColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonsColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, buttonsColumnPolicy);
            ComposeBridges.set(composerImpl, setLocals, buttonsLocals);
            ComposeBridges.set(composerImpl, setKeyHash, buttonsKeyHash);
            ComposeBridges.set(composerImpl, setModifier, buttonsColumnMaterialized);
            // The click lambda captures buttonsEnabled, the state and the console. It is rebuilt
            // when any of them changes. The trailing 0 here and 1 for the local button pick the
            // variant inside StreamButtonClickLambda.
            boolean remoteClickChanged = composerImpl.changed(buttonsEnabled) | composerImpl.changedInstance(state) | consoleBits == 4;
            Object cachedRemoteClick = composerImpl.rememberedValue();
            if (remoteClickChanged || cachedRemoteClick == empty) {
                cachedRemoteClick = new StreamButtonClickLambda(buttonsEnabled, state, console, 0);
                composerImpl.updateRememberedValue(cachedRemoteClick);
            }
            Function0 onRemoteClick = (Function0) cachedRemoteClick;
            // Both stream buttons share the selection graphics layer and get the clamped width.
            Modifier remoteModifier = ComposeBridges.width(selectionModifier, buttonWidth);
            // hasPrevious sits at bits 16-18 and hasNext at bits 19-21. The values 131072 and
            // 1048576 mean each differs from the last composition.
            int hasPreviousBits = dirty & 0x70000;
            int hasNextBits = dirty & 0x380000;
            boolean remoteNavChanged = hasPreviousBits == 131072 | hasNextBits == 1048576;
            Object cachedRemoteNav = composerImpl.rememberedValue();
            if (remoteNavChanged || cachedRemoteNav == empty) {
                // The key handler for the remote button (variant 0) captures hasPrevious and
                // hasNext. It is rebuilt only when one of them differs.
                cachedRemoteNav = new StreamButtonModifierLambda(0, hasPrevious, hasNext);
                composerImpl.updateRememberedValue(cachedRemoteNav);
            }
            Modifier remoteButtonModifier = KeyInputModifierKt.onKeyEvent(remoteModifier, (Function1) cachedRemoteNav);
            // 48 marks the shared icon static. The defaults mask 224 (bits 5-7) makes the last
            // three arguments take PanelButton's defaults.
            ConsoleControls.PanelButton(remoteLabel, ConsoleBannerComposablesKt.remoteIcon, onRemoteClick,
                    remoteButtonModifier, buttonsEnabled, 0.0F, 0.0F, false, composerImpl, 48, 224);
            boolean localClickChanged = composerImpl.changed(buttonsEnabled) | composerImpl.changedInstance(state) | consoleBits == 4;
            Object cachedLocalClick = composerImpl.rememberedValue();
            if (localClickChanged || cachedLocalClick == empty) {
                cachedLocalClick = new StreamButtonClickLambda(buttonsEnabled, state, console, 1);
                composerImpl.updateRememberedValue(cachedLocalClick);
            }
            Function0 onLocalClick = (Function0) cachedLocalClick;
            Modifier localModifier = ComposeBridges.width(selectionModifier, buttonWidth);
            boolean localNavChanged = hasNextBits == 1048576 | hasPreviousBits == 131072;
            Object cachedLocalNav = composerImpl.rememberedValue();
            if (localNavChanged || cachedLocalNav == empty) {
                cachedLocalNav = new StreamButtonModifierLambda(1, hasPrevious, hasNext);
                composerImpl.updateRememberedValue(cachedLocalNav);
            }
            // Only the local button is tied to focusRequester, so a request through it lands on
            // that button. Its key handler is variant 1.
            Modifier localButtonModifier = FocusRequesterModifierKt.focusRequester(KeyInputModifierKt.onKeyEvent(localModifier, (Function1) cachedLocalNav), focusRequester);
            ConsoleControls.PanelButton(localLabel, ConsoleBannerComposablesKt.localIcon, onLocalClick,
                    localButtonModifier, buttonsEnabled, 0.0F, 0.0F, false, composerImpl, 48, 224);
            // This closes the button column. The second weighted spacer follows it inside the
            // content column.
            composerImpl.endNode();
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            float bottomWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
            SpacerKt.Spacer(new LayoutWeightElement(bottomWeight, true), composerImpl, 0);
            // This closes the content column. The overlay below is a later child of the outer Box,
            // so it draws on top of the column.
            composerImpl.endNode();
            // The overlay is composed only while this console is pending. Otherwise an empty group
            // with its own key holds the slot.
            if (pending) {
                // Dimmed overlay while this console is pending.
                composerImpl.startReplaceGroup(-267785308);
                // fillMax is inset by 8 dp on every side, and the content is centred.
                Modifier overlayModifier = ComposeBridges.padding(fillMax, 8.0F, 8.0F);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeBridges.set(composerImpl, setMeasurePolicy, overlayPolicy);
                ComposeBridges.set(composerImpl, setLocals, overlayLocals);
                ComposeBridges.set(composerImpl, setKeyHash, overlayKeyHash);
                ComposeBridges.set(composerImpl, setModifier, overlayMaterialized);
                // The scrim is opaque black brought down to 55% alpha.
                long scrimColor = ComposeBridges.copyAlpha(ConsoleBannerBridges.intColor(0xFF000000), 0.55F);
                // The surface has 12 dp rounded corners. Its content lambda is remembered under a
                // fixed key, and the runtime refreshes it with the current state on each
                // composition.
                ConsoleBannerBridges.surface(ComposeBridges.roundedShape(12.0F), scrimColor,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-2043458250, true, new PanelStateLambda(state, 17), composerImpl, 54), composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-267035728);
                composerImpl.endReplaceGroup();
            }
            // This closes the outer Box opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ParamsInvoker reruns the panel with every captured argument and the original changed
            // bits.
            scope.updateScope(new ParamsInvoker(console, state, width, optionsEnabled, selected, hasPrevious,
                    hasNext, focusRequester, changed));
        }
    }

    /**
     * Draws a 40 dp box with a centred 22 dp icon and label at 78% white. Unlike showIconLabel it
     * has no badge background.
     */
    public static final void showDimIconLabel(ImageVector icon, String label, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1804889762);
        // Only the label is compared. The icon's bits 1-3 come solely from the caller's changed
        // value. ConsoleStreamPanel passes 6, which sets bit 1, so only the label decides
        // skipping. A caller passing 0 would make the body run on every recomposition.
        int dirty = (composerImpl.changed(label) ? 32 : 16) | changed;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // The box gets a fixed 40 dp size and no clip or background.
            Modifier sizeModifier = ConsoleBannerBridges.sized(modifier, 40.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, sizeModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            ConsoleBannerBridges.labelledIcon(icon, label, ConsoleBannerBridges.sized(modifier, 22.0F), ComposeBridges.copyAlpha(ComposeBridges.white(), 0.78F), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Variant 2 of ActionDispatcher reruns this function instead of showIconLabel.
            scope.updateScope(new ActionDispatcher(icon, label, changed, 2));
        }
    }

    /**
     * Draws the add-console entry as one PanelButton in a centred, full-size Box. Its key handling
     * uses the focus manager and the wrap flag.
     */
    public static final void AddConsoleButton(float width, Function0 onClick, boolean selected, boolean hasPrevious,
            boolean hasNext, boolean wrapFocus, FocusRequester focusRequester, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-699377498);
        // The seven parameters take bits 1-21: width, onClick, selected, hasPrevious, hasNext,
        // wrapFocus and focusRequester. onClick is compared by reference.
        int dirty = changed | (composerImpl.changed(width) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changed(hasPrevious) ? 2048 : 1024)
                | (composerImpl.changed(hasNext) ? 16384 : 8192) | (composerImpl.changed(wrapFocus) ? 131072 : 65536)
                | (composerImpl.changed(focusRequester) ? 1048576 : 524288);
        // Mask 0x92493 keeps bit 0 and each parameter's "same" bit. The body skips only on exactly
        // 0x92492.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The focus manager comes from the composition local. It is captured by the key
            // handler below so that handler can move focus.
            FocusManager focusManager = composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            // This is the same clamp as the stream buttons: 78% of width, kept within 268-380 dp.
            // The add button therefore lines up with the panels' buttons.
            float buttonWidth = RangesKt.coerceIn(0.78F * width, 268.0F, 380.0F);
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMax);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            String title = StringResources_androidKt.stringResource(R.string.linkNewConsoleTitle, composerImpl, 0);
            // The code builds material-icons' Filled.Add (a plus in a 24 x 24 viewport) once and keeps it in
            // u6.a, the library's cache field: Icons.Filled.Add.
            ImageVector addIcon = AddKt.getAdd(Icons.Filled.INSTANCE);
            // `selected` sits at bits 7-9, where 256 means it differs. FlagModifierLambda variant
            // 0 is used here; ConsoleStreamPanel uses variant 1.
            boolean selectedChanged = (dirty & 0x380) == 256;
            Object cached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged || cached == empty) {
                cached = new FlagModifierLambda(selected, 0);
                composerImpl.updateRememberedValue(cached);
            }
            Function1 selectionLayer = (Function1) cached;
            Modifier buttonModifier = ComposeBridges.width(GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, selectionLayer), buttonWidth);
            // The key handler is rebuilt when hasNext (16384), hasPrevious (2048) or wrapFocus
            // (131072) differs, or when the focus manager instance changes.
            boolean navChanged = (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(focusManager)
                    | (0x70000 & dirty) == 131072;
            Object cachedNav = composerImpl.rememberedValue();
            if (navChanged || cachedNav == empty) {
                cachedNav = new AddButtonModifierLambda(hasPrevious, hasNext, focusManager, wrapFocus);
                composerImpl.updateRememberedValue(cachedNav);
            }
            // Shifting dirty left by 3 and masking with 0x380 moves onClick's bits 4-6 into bits
            // 7-9, PanelButton's third parameter. The defaults mask 240 flags arguments four to
            // seven (zero-based) as defaulted.
            ConsoleControls.PanelButton(title, addIcon, onClick,
                    FocusRequesterModifierKt.focusRequester(KeyInputModifierKt.onKeyEvent(buttonModifier, (Function1) cachedNav), focusRequester), false, 0.0F, 0.0F, false,
                    composerImpl, dirty << 3 & 0x380, 240);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all seven arguments and the caller's changed bits, so
            // the button can be recomposed on its own.
            scope.updateScope(new AddConsoleButtonRestartLambda(width, onClick, selected, hasPrevious, hasNext, wrapFocus,
                    focusRequester, changed));
        }
    }

    /**
     * Lays out the console carousel. It builds the item list from the state and remembers the
     * pager, focus and effect machinery. It then draws pages inside a BoxWithConstraints. With no
     * items it draws only an empty full-size Box.
     */
    public static final void ConsoleCarousel(CarouselMode mode, ConsolePanelState state, Modifier modifier,
            boolean compact, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1330789386);
        // The mode is compared by its ordinal, so two equal enum constants always count as the
        // same.
        int dirty = (composerImpl.changed(mode.ordinal()) ? 4 : 2) | changed | (composerImpl.changedInstance(state) ? 32 : 16);
        // The modifier is compared only when the caller left its bits (7-8) unset. Otherwise the
        // caller's bits are trusted as they are.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int compactDefaulted = defaults & 8;
        // When `compact` takes its default (defaults bit 3), its bits are set to 0xc00, meaning
        // static, so it is not compared. The body then sets it to false.
        if (compactDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(compact) ? 2048 : 1024;
        }
        ScopeUpdateScope scope;
        // Mask 0x493 keeps bit 0 and the "same" bits of the four parameters. The body skips only
        // on exactly 1170 (0x492).
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (compactDefaulted != 0) {
                compact = false;
            }
            List consoles = state.consoles;
            boolean showAddItem = state.showAddItem;
            // The item list is rebuilt only when the consoles list or showAddItem differs under
            // changed() equality. Otherwise the remembered list is reused.
            boolean itemsChanged = composerImpl.changed(consoles) | composerImpl.changed(showAddItem);
            Object cached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (itemsChanged || cached == empty) {
                // Consoles A and B with showAddItem set give [A, B, add]. The add entry always
                // comes last. No consoles with the flag cleared gives an empty list.
                List builder = CollectionsKt.createListBuilder();
                for (RegisteredConsole console : (List<RegisteredConsole>) consoles) {
                    builder.add(new CarouselConsoleItem(console));
                }
                if (showAddItem) {
                    builder.add(AddConsoleItem.INSTANCE);
                }
                cached = CollectionsKt.build(builder);
                composerImpl.updateRememberedValue(cached);
            }
            List items = (List) cached;
            int itemCount = items.size();
            // With zero items this path ends the restart group and registers its restart lambda
            // itself before returning early. Both steps are needed, because the code after the
            // branch never runs.
            if (itemCount == 0) {
                composerImpl.startReplaceGroup(-1295942477);
                BoxKt.Box(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), composerImpl, 0);
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CarouselRestartLambda(mode, state, modifier, compact, changed, defaults, 0));
                    return;
                }
                return;
            }
            // An empty group with its own key balances the one in the zero-items branch, so the
            // slots stay aligned when the count moves to or from zero.
            composerImpl.startReplaceGroup(-1295876168);
            composerImpl.endReplaceGroup();
            boolean countChanged = composerImpl.changed(itemCount);
            Object cachedCount = composerImpl.rememberedValue();
            if (countChanged || cachedCount == empty) {
                // The page-count lambda returns the captured count. It is rebuilt whenever the
                // count changes, so the pager reads the current value.
                cachedCount = (Function0) () -> Integer.valueOf(itemCount);
                composerImpl.updateRememberedValue(cachedCount);
            }
            Function0 pageCount = (Function0) cachedCount;
            // The code inlines rememberPagerState(0, 0f, pageCount): a saveable DefaultPagerState (internal to the
            // library) whose page-count lambda is set again on every composition.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, pageCount, composerImpl, 0, 0);
            // Created once and tied to this composition. It gives the key handler a scope in which
            // to launch pager scrolls.
            Object cachedScope = composerImpl.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Object cachedFocused = composerImpl.rememberedValue();
            if (cachedFocused == empty) {
                // The focused item starts as null. Structural equality means writing an equal
                // value does not invalidate readers. Only the key handler below captures it.
                cachedFocused = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cachedFocused);
            }
            MutableState focusedItem = (MutableState) cachedFocused;
            boolean requestersChanged = composerImpl.changed(itemCount);
            Object cachedRequesters = composerImpl.rememberedValue();
            if (requestersChanged || cachedRequesters == empty) {
                // There is one FocusRequester per item, in item order. The whole list is replaced
                // when the count changes, so going from 3 to 4 items yields four new requesters.
                ArrayList requesters = new ArrayList<>(itemCount);
                cachedRequesters = requesters;
                for (int index = 0; index < itemCount; index++) {
                    requesters.add(new FocusRequester());
                }
                composerImpl.updateRememberedValue(cachedRequesters);
            }
            List focusRequesters = (List) cachedRequesters;
            int modeBits = dirty & 0xe;
            boolean modeChanged = modeBits == 4;
            Object cachedMutex = composerImpl.rememberedValue();
            if (modeChanged || cachedMutex == empty) {
                // A new Mutex is made when the mode changes. The effect below keys on that instance
                // as well.
                cachedMutex = MutexKt.Mutex(false);
                composerImpl.updateRememberedValue(cachedMutex);
            }
            Mutex mutex = (Mutex) cachedMutex;
            // LaunchedEffect cancels and restarts its coroutine whenever any of these four keys
            // differs. A new consoles list of the same size still restarts it.
            Object[] effectKeys = {mode, consoles, showAddItem, itemCount};
            // The effect lambda is cached separately and rebuilt when the count, pager, mode,
            // mutex or consoles instance changes. A new mutex, made on a mode change, therefore
            // yields a new lambda.
            boolean effectChanged = composerImpl.changed(itemCount) | composerImpl.changed(pagerState) | modeBits == 4
                    | composerImpl.changedInstance(mutex) | composerImpl.changedInstance(consoles);
            Object cachedEffect = composerImpl.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new CarouselEffectLambda(itemCount, pagerState, mode, mutex, consoles, null);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) cachedEffect, composerImpl, 0);
            Modifier fillModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            boolean keysChanged = composerImpl.changed(pagerState) | composerImpl.changed(itemCount)
                    | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(focusRequesters);
            Object cachedKeys = composerImpl.rememberedValue();
            if (keysChanged || cachedKeys == empty) {
                cachedKeys = new CarouselModifierLambda(pagerState, itemCount, coroutineScope, focusedItem,
                        focusRequesters);
                composerImpl.updateRememberedValue(cachedKeys);
            }
            // onPreviewKeyEvent sees key events before the focused children do, so the carousel's
            // handler can act first. 3072 marks the content lambda static, and the defaults mask 6
            // gives the alignment and propagateMinConstraints arguments their defaults.
            BoxWithConstraintsKt.BoxWithConstraints(KeyInputModifierKt.onPreviewKeyEvent(fillModifier, (Function1) cachedKeys), null, false,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-765580044, true, new CarouselContentLambda(itemCount, mode, pagerState, items, state,
                            focusRequesters, compact), composerImpl, 54),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 1 of CarouselRestartLambda serves the normal path; variant 0 was registered on
        // the early empty-list return.
        scope.updateScope(new CarouselRestartLambda(mode, state, modifier, compact, changed, defaults, 1));
    }

    /**
     * Stacks a spacer of height topSpacing above a console preview. The preview is width wide with
     * a 16:9 aspect ratio, so a width of 320 gives a height of 180. Both are centred in a
     * full-size column.
     */
    public static final void ConsolePreviewColumn(RegisteredConsole console, ConsolePanelState state, float width,
            float topSpacing, FocusRequester focusRequester, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1300422393);
        // The five parameters take bits 1-15. `state` is compared by reference, and the others
        // with changed().
        int dirty = (composerImpl.changed(console) ? 4 : 2) | changed | (composerImpl.changedInstance(state) ? 32 : 16)
                | (composerImpl.changed(width) ? 256 : 128) | (composerImpl.changed(topSpacing) ? 2048 : 1024)
                | (composerImpl.changed(focusRequester) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 and the five "same" bits. The body skips only on exactly 9362
        // (0x2492).
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMax);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeBridges.height(modifier, topSpacing), composerImpl, 0);
            // `dirty & 0x7e` passes on the console and state bits unchanged. `dirty >> 3 & 0x1c00`
            // moves focusRequester's bits 13-15 to bits 10-12, ConsolePreview's fourth parameter.
            // Width and topSpacing are not passed on, because they are used up in the modifiers
            // built here.
            ConsoleControls.ConsolePreview(console, state, AspectRatioKt.aspectRatio(ComposeBridges.width(modifier, width), 1.7777778F, false), focusRequester, composerImpl,
                    dirty & 0x7e | dirty >> 3 & 0x1c00, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewColumnRestartLambda(console, state, width, topSpacing, focusRequester, changed));
        }
    }

    /**
     * Same layout as ConsolePreviewColumn, with a console-link card in place of a console preview.
     */
    public static final void AddConsolePreviewColumn(float width, float topSpacing, Function0 onClick,
            FocusRequester focusRequester, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1566129477);
        // The four parameters take bits 1-12. onClick is compared by reference.
        int dirty = (composerImpl.changed(width) ? 4 : 2) | changed | (composerImpl.changed(topSpacing) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(focusRequester) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMax);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeBridges.height(modifier, topSpacing), composerImpl, 0);
            // `dirty >> 3 & 0x70` moves onClick's bits 7-9 to bits 4-6, the card's second
            // parameter. `dirty & 0x1c00` keeps focusRequester's bits in place as the fourth
            // parameter. The defaults mask 4 gives the third argument its default.
            ConsoleLinkContent.consoleLinkCard(AspectRatioKt.aspectRatio(ComposeBridges.width(modifier, width), 1.7777778F, false), onClick, false,
                    focusRequester, composerImpl, dirty >> 3 & 0x70 | dirty & 0x1c00, 4);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AddPreviewColumnRestartLambda(width, topSpacing, onClick, focusRequester, changed));
        }
    }

    /** The code's u63.l: a string resource read inside a replace group of its own key. */
    private static String groupedString(ComposerImpl composerImpl, int key, int id) {
        // The caller picks the key, and each call site uses a different one. Alternative strings
        // read on different branches therefore never share a group.
        composerImpl.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composerImpl, 0);
        composerImpl.endReplaceGroup();
        return text;
    }
}
