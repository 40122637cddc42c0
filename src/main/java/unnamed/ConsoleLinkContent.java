/*
 * Renders a focusable, clickable card with Jetpack Compose that invites the user to link a new
 * console. consoleLinkCard remembers one MutableInteractionSource and reads its focused and
 * pressed state from it. It clips the card to a 20-unit rounded shape, adds an outline only while
 * keyboard focus is visible, and makes the card clickable. It then emits a Box whose single child
 * is consoleLinkButton, which takes the pressed flag and corner radius and draws the background, a
 * circular icon and the title. Both methods end by registering a restart lambda that calls them
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

public abstract class ConsoleLinkContent {
    /**
     * When bit 8 of $default is set, the focusRequester is treated as null and no focus-requester
     * modifier is attached. onClick is handed to ComposeBridges.clickable together with the
     * interaction source that supplies the focus and press state.
     */
    public static final void consoleLinkCard(Modifier modifier, Function0 onClick, boolean enabled, final FocusRequester focusRequester, Composer c, final int $changed, final int $default) {
        boolean $enabled = enabled;
        FocusRequester $focusRequester = focusRequester;
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(-1850535955);
        // $dirty keeps a few bits per parameter. For modifier it holds 4 if the composer saw a new
        // value and 2 if not, and this slot is filled from changed() even when the caller already
        // set bits in $changed.
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        // onClick's bits (32 for changed, 16 for same) are only computed when the caller left its
        // 0x30 slot empty.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(onClick) ? 32 : 16;
        }
        // The enabled slot is always marked with 0x180 without asking the composer, and 0x180
        // contains the 128 bit that the skip check expects, so a new enabled value alone never
        // forces the body to run.
        $dirty |= 0x180;
        // With focusRequester defaulted, 0xd80 sets both bits of that slot (0xc00), the same
        // pattern 0x180 uses for enabled, so the parameter never counts as changed. Otherwise 2048
        // or 1024 records changed or same.
        if (($default & 8) != 0) {
            $dirty |= 0xd80;
        } else {
            $dirty |= $composer.changed($focusRequester) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low bit of each of the four slots, and the body may
        // be skipped only when the result is 1170 (2 + 16 + 128 + 1024): every slot unchanged and
        // no forced recomposition. Example: a new onClick sets 32 instead of 16, the masked value
        // becomes 1154, and the body runs.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // A defaulted focusRequester becomes null here, so the focus-requester modifier below
            // is left out.
            if (($default & 8) != 0) {
                $focusRequester = null;
            }
            // The interaction source is created on first composition and read back from the slot
            // on every recomposition, so focus and press interactions keep landing on one object
            // across frames.
            Object s = $composer.rememberedValue();
            if (s == Composer.Companion.getEmpty()) {
                s = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(s);
            }
            MutableInteractionSource state = (MutableInteractionSource) s;

            // Focus alone does not draw the outline. RecentGamesBridges.keyboardFocusVisible is
            // only consulted while focused, and both must be true.
            final boolean value = FocusInteractionKt.collectIsFocusedAsState(state, $composer, 6).getValue().booleanValue();
            final boolean inWidget;
            if (value) {
                // Both branches open a replace group with its own key, even the empty branch, so
                // the slot table keeps a matching group whichever branch ran last time.
                $composer.startReplaceGroup(-248581171);
                inWidget = RecentGamesBridges.keyboardFocusVisible($composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(883919528);
                $composer.endReplaceGroup();
                inWidget = false;
            }
            // The pressed state goes to consoleLinkButton as its z flag, which drives the 0.94
            // scale of the icon circle.
            final boolean resolvedColor = PressInteractionKt.collectIsPressedAsState(state, $composer, 6).getValue().booleanValue();
            Modifier extra = Modifier.Companion;
            // At this point extra is still the empty Modifier.Companion. It is reused below to
            // hold the optional border.
            final Modifier focused = modifier.then($focusRequester != null ? FocusRequesterModifierKt.focusRequester(extra, $focusRequester) : extra);
            final Shape shape = smallSpacing;
            // Clipping comes before the border and the clickable modifier, so what they draw stays
            // inside the same 20-unit rounded shape.
            final Modifier clipped = ClipKt.clip(focused, shape);
            if (inWidget) {
                $composer.startReplaceGroup(-248566107);
                // Draws a 2-unit outline in focusOutline, using the card's own shape so it follows
                // the rounded corners.
                extra = RecentGamesBridges.border(extra, 2.0f /* width */, focusOutline, shape);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-248559691);
                $composer.endReplaceGroup();
            }
            // The clickable modifier gets the same interaction source that the focus and press
            // state are read from, and null as its third argument.
            final Modifier modifier2 = ComposeBridges.clickable(clipped.then(extra), state, null, onClick);
            // Emits a Box inline: the measure policy aligns children to the top start, and the
            // composite key hash and locals are captured and the modifier chain materialized
            // before the node is opened.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier broadcastQueue = ComposedModifierKt.materializeModifier($composer, modifier2);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // createNode builds a new layout node only while inserting. On recomposition useNode
            // reuses the existing node, and the four setters then refresh its policy, locals, key
            // hash and modifier.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeBridges.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeBridges.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeBridges.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeBridges.set($composer, ComposeUiNode.Companion.getSetModifier(), broadcastQueue);
            // The $changed value 390 is 6 + 0x180, which marks modifier and radius as fixed and
            // leaves the pressed slot at 0 so consoleLinkButton checks it itself. The button fills
            // the whole card.
            consoleLinkButton(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), resolvedColor, 20.0f, $composer, 390, 0);
            // Closes the Box opened by startReusableNode. Nodes must close in the reverse order of
            // opening.
            $composer.endNode();
            $enabled = true;
        } else {
            // Nothing reported a change, so the composer keeps the card emitted last time.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own, and
        // ConsoleLinkCardUpdate carries the arguments needed to call the method again.
        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new ConsoleLinkCardUpdate(
                    modifier, onClick, $enabled, $focusRequester, $changed, $default));
        }
    }

    /**
     * f is the corner radius and is also handed to the behind-draw. z is the pressed flag, which
     * falls back to false when bit 2 of $default is set.
     */
    public static final void consoleLinkButton(Modifier modifier, boolean z, final float f, Composer c, final int $changed, final int $default) {
        int $dirty;
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(276086654);
        boolean $x = z;
        // The modifier slot is computed only when the caller left bits 6 empty. The card passes
        // 390, so there the caller's bits are taken as they are.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // f has no changed() check at all, so its slot bits come only from $changed.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else {
            $dirty |= $composer.changed(z) ? 32 : 16;
        }
        // The mask 0x93 keeps bit 0 and the low bit of the first three slots, and 146 means all of
        // them are unchanged. Example from the card: 390 & 0x93 is 130, and adding 16 for an
        // unchanged z gives 146, so the body may skip. A pressed change gives 32 instead, 130 + 32
        // = 162, and the body runs.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            $x = ($default & 2) != 0 ? false : z;
            // Clips to a rounded shape of radius f first, so the rectangle-shaped background in
            // borderColor ends up with rounded corners.
            final Modifier roundedModifier = ClipKt.clip(modifier, ComposeBridges.roundedShape(f));
            final Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            final Modifier borderedModifier = ComposeBridges.background(roundedModifier,
                    borderColor, backgroundShape);
            // The BorderModifier is built once, from surfaceColor and the f of the first
            // composition. It is not rebuilt if f changes later.
            Object s = $composer.rememberedValue();
            if (s == Composer.Companion.getEmpty()) {
                s = new BorderModifier(surfaceColor, f);
                $composer.updateRememberedValue(s);
            }
            // drawBehind runs the remembered lambda beneath everything the child nodes draw.
            final Modifier modifier2 = DrawModifierKt.drawBehind(borderedModifier, (Function1) s);
            final Alignment innerAlignment = Alignment.Companion.getCenter();
            // The center alignment in innerAlignment is reused for the icon box further down.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(innerAlignment, false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier broadcastQueue = ComposedModifierKt.materializeModifier($composer, modifier2);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The four node setters are fetched once here and reused for the column and icon-box
            // nodes.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set($composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set($composer, setLocalMap, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set($composer, setKeyHash, boxedKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set($composer, setModifier, broadcastQueue);

            final Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            // The Column is centered on both axes, and 54 is the $changed value handed to
            // columnMeasurePolicy.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), columnAlignment, $composer, 54);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The column gets an empty modifier, so it only stacks its children inside the
            // centered box.
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeBridges.set($composer, setMeasurePolicy, columnPolicy);
            ComposeBridges.set($composer, setLocalMap, columnLocals);
            ComposeBridges.set($composer, setKeyHash, columnKeyHash);
            ComposeBridges.set($composer, setModifier, columnModifier);

            // The icon box shrinks slightly while pressed
            final Modifier sized = ConsoleBannerBridges.sized(companion, boxWidth);
            // Example: with boxWidth 72, the circle draws at about 67.7 while pressed.
            // Modifier.scale changes drawing only, so the layout around it does not shift.
            final float pressedScale;
            if ($x) {
                pressedScale = 0.94f;
            } else {
                pressedScale = 1.0f;
            }
            final Modifier scaled = ScaleKt.scale(sized, pressedScale, pressedScale);
            final Shape iconShape = RoundedCornerShapeKt.getCircleShape();
            // Order matters here: clip to a circle, fill with accentColor, then draw a 1-unit ring
            // in iconTint along the same circle.
            final Modifier iconBox = RecentGamesBridges.border(ComposeBridges.background(ClipKt.clip(scaled, iconShape), accentColor, backgroundShape), 1.0f, iconTint, iconShape);
            MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(innerAlignment, false);
            int iconKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = $composer.getCurrentCompositionLocalMap();
            Modifier iconModifier = ComposedModifierKt.materializeModifier($composer, iconBox);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeBridges.set($composer, setMeasurePolicy, iconPolicy);
            ComposeBridges.set($composer, setLocalMap, iconLocals);
            ComposeBridges.set($composer, setKeyHash, iconKeyHash);
            ComposeBridges.set($composer, setModifier, iconModifier);
            // The link icon is sized by boxHeight (36), tinted with contentColor and given a null
            // content description.
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_add_link, $composer, 0);
            Modifier iconSize = ConsoleBannerBridges.sized(companion, boxHeight);
            long contentColor = ConsoleLinkContent.contentColor;
            ConsoleBannerBridges.painterIcon(icon, null, iconSize, contentColor, $composer, 432);
            // Closes the icon box, so the spacer and title that follow become further children of
            // the column.
            $composer.endNode();
            // Title at 18 sp in the same content colour as the icon.
            // (the code's BitFlags.titleText: a titleSpacing-high spacer under the icon box, then the title's string)
            SpacerKt.Spacer(ComposeBridges.height(companion, titleSpacing), $composer, 0);
            ConsoleBannerBridges.sizedText(StringResources_androidKt.stringResource(R.string.linkNewConsoleTitle, $composer, 0), contentColor, 18, $composer, 0);
            // The first endNode closes the column and the second closes the outer box, in reverse
            // order of opening.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope block = $composer.endRestartGroup();
        if (block != null) {
            // The restart lambda receives $x, so a call that defaulted z is restarted with false.
            block.updateScope(new ConsoleLinkButtonUpdate(modifier, $x, f, $changed, $default));
        }
    }

    /**
     * Packed colour that the remembered BorderModifier draws behind the content.
     */
    public static final long surfaceColor = RecentGamesBridges.color(2656363196L);
    /**
     * Background colour of the whole button area, painted inside the rounded clip.
     */
    public static final long borderColor = ConsoleBannerBridges.intColor(1294904205);
    /**
     * Fill colour of the icon circle.
     */
    public static final long accentColor = ConsoleBannerBridges.intColor(1026468749);
    /** The title's and the icon's colour and the focus outline (the code's ColorPalette.contentColor / focusOutline, whose
     * values are not in the first commit): white on the dark card. */
    public static final long contentColor = ComposeBridges.white();
    public static final long focusOutline = ComposeBridges.white();
    /**
     * Colour of the 1-unit ring around the icon circle.
     */
    public static final long iconTint = ConsoleBannerBridges.intColor(2052383420);
    /**
     * These four values are assigned once, in the static block below.
     */
    public static final float boxWidth;
    public static final float boxHeight;
    /**
     * Rounded shape of radius 20, used both to clip the card and to outline it while focus is
     * visible.
     */
    public static final Shape smallSpacing;
    public static final float titleSpacing;

    static {
        smallSpacing = ComposeBridges.roundedShape(20.0f);
        // boxWidth sizes the icon circle and boxHeight sizes the icon inside it.
        boxWidth = 72.0f;
        boxHeight = 36.0f;
        // Height of the spacer between the icon circle and the title.
        titleSpacing = 14.0f;
    }
}
