/*
 * Builds a full-screen splash and acceptance screen: a radial-gradient background holds a column
 * that is split by weight. The upper area shows an animated logo and tagline, and the lower area
 * fades in the acceptance content; offline and EULA dialogs can be stacked on top. SplashScreen
 * first gathers the context, the screen size in dp, string resources, six saveable flags, three
 * Animatables and three launched effects. It then emits its nested layout nodes by hand, closing
 * each one with a matching endNode. The flags are passed by reference to the effects and to the
 * SplashScreenParts builders, which flip them to reveal content or to open and close dialogs.
 * SplashButton draws a rounded, primary-coloured clickable box whose highlight, shadow elevation
 * and shadow tint change while it is hovered or focused.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.ranges.RangesKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.List;

import psplay.grill.com.R;

public abstract class SplashScreenKt {

    public static final int zero$compile = 0;

    /**
     * Shadow tint a SplashButton uses while hovered or focused; otherwise it uses the primary
     * colour at 85% alpha.
     */
    public static final long splashTint = ColorKt.Color(4290762751L); // 0xFFBFD7FF

    /**
     * Draws text in a rounded primary box that runs function0 on click; i carries the caller's
     * change flags for text and function0.
     */
    public static final void SplashButton(String text, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay constant for this function; endRestartGroup below closes the
        // group on both the run path and the skip path.
        composerImpl.startRestartGroup(-2041416940);
        // Each parameter gets a three-bit slot in the change mask, with bit 0 used as the force
        // bit: text uses 2 for same and 4 for different, and function0 uses 16 and 32.
        int i2 = i | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16);
        // The body is skipped only when the masked bits equal 18, meaning both arguments are
        // unchanged and nothing is forced, and the composer also allows skipping; for example,
        // text unchanged (2) and callback unchanged (16) give 18.
        if ((i2 & 0x13) != 18 || !composerImpl.getSkipping()) {
            Object rememberedInteractions = composerImpl.rememberedValue();
            // One remembered interaction source feeds both the hover/focus state and clickable, so
            // the highlight follows the same presses and focus that the click handler sees.
            MutableInteractionSource interactions = (MutableInteractionSource) (rememberedInteractions == Composer.Companion.getEmpty() ? ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource()) : rememberedInteractions);
            // Reading this state during composition makes the button recompose whenever hover or
            // focus starts or ends.
            State hoveredOrFocused = ComposeBridges.hoveredOrFocused(interactions, composerImpl, 6);
            Shape shape = ComposeBridges.roundedShape(12.0F);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            long primary = ComposeBridges.primaryOf((ColorScheme) composerImpl.consume(localColorScheme));
            Modifier.Companion modifier = Modifier.Companion;
            // Primary fill in a 12-radius rounded shape, overlaid with a 14%-alpha white layer of
            // the same shape only while highlighted.
            Modifier background = ComposeBridges.background(modifier, primary, shape)
                    .then(((Boolean) hoveredOrFocused.getValue()).booleanValue()
                            ? ComposeBridges.background(modifier, ComposeBridges.copyAlpha(ComposeBridges.white(), 0.14F), shape) : modifier);
            // Shadow elevation rises from 1 to 3 while hovered or focused.
            float elev = ((Boolean) hoveredOrFocused.getValue()).booleanValue() ? 3.0F : 1.0F;
            long tint;
            if ((Boolean) hoveredOrFocused.getValue()) {
                // Each branch gets its own replace group with a distinct key, so the colour-scheme
                // read in the other branch cannot shift slot positions between recompositions.
                composerImpl.startReplaceGroup(885650475);
                composerImpl.endReplaceGroup();
                tint = splashTint;
            } else {
                composerImpl.startReplaceGroup(885723697);
                tint = ComposeBridges.copyAlpha(ComposeBridges.primaryOf((ColorScheme) composerImpl.consume(localColorScheme)), 0.85F);
                composerImpl.endReplaceGroup();
            }
            // The shadow wraps the highlighted background, and clickable is applied outermost with
            // the shared interaction source and function0 as the click action.
            Modifier clickable = ComposeBridges.clickable(ComposeBridges.shadow(background, elev, tint, shape), interactions, null, function0);
            // A centering Box policy places the single text child in the middle of the button.
            MeasurePolicy center = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created only on first insertion; on later recompositions the existing node
            // is reused and the setters below update it in place.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The four node setters must run between startNode and endNode, before any child is
            // emitted.
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), center);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), layoutModifier);

            // The label uses onPrimary so it contrasts with the primary fill, in the titleMedium
            // style with 20 and 12 padding.
            long j = ComposeBridges.onPrimaryOf((ColorScheme) composerImpl.consume(localColorScheme));
            TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            ComposeBridges.Text(text, ComposeBridges.padding(modifier, 20.0F, 12.0F), j, style, composerImpl,
                    i2 & 0xe | 0x30);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the body read observable state; the restart lambda lets Compose
        // rerun just this button with the same arguments.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SplashButtonRestart(text, function0, i));
        }
    }

    /**
     * Builds the whole splash: logo intro, tagline, acceptance content and the two dialogs, all
     * driven by shared state flags.
     */
    public static final void SplashScreen(PreferenceManager prefs, Function0 onOpenPrivacyPolicy, Modifier passedModifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1671765240);
        // prefs takes bits 4 and 2, and the callback takes 32 and 16; OR-ing 0x180 fills the third
        // slot, so only prefs, the callback and the force bit decide whether the body can be
        // skipped.
        int i2 = i | (composerImpl.changedInstance(prefs) ? 4 : 2) | (composerImpl.changedInstance(onOpenPrivacyPolicy) ? 32 : 16) | 0x180;
        Modifier modifier;
        if ((i2 & 0x93) != 146 || !composerImpl.getSkipping()) {
            // The activity context backs the URI handler and the acceptance content; the
            // application context goes to the EULA loader and the offline dialog.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Context applicationContext = context.getApplicationContext();
            boolean changed = composerImpl.changed(context);
            Object rememberedHelper = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The URI handler is rebuilt whenever the context instance changes, so it never holds
            // a replaced context.
            if (changed || rememberedHelper == empty) {
                rememberedHelper = new AndroidUriHandler(context);
                composerImpl.updateRememberedValue(rememberedHelper);
            }
            UriHandler contextHelper = (UriHandler) rememberedHelper;
            WindowInfo windowInfo = (WindowInfo) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo());
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // containerSize packs width in its upper 32 bits and height in its lower 32 bits; both
            // are converted to dp with the current density.
            float width = ComposeBridges.toDp(density, (int) (ComposeBridges.containerSize(context) >> 32));
            float height = ComposeBridges.toDp(density, (int) (ComposeBridges.containerSize(context) & 0xffffffffL));
            // Landscape means strictly wider than tall, so a square screen counts as portrait;
            // shortSide drives the logo size below.
            boolean landscape = Float.compare(width, height) > 0;
            float shortSide = Math.min(width, height);

            String privacyLink = StringResources_androidKt.stringResource(R.string.privacyPolicyLink, composerImpl, 0);
            String acceptLabel = StringResources_androidKt.stringResource(R.string.acceptRequirement, composerImpl, 0);
            // The bundled EULA string is both a key of the loader effect and the fallback text for
            // the EULA dialog.
            String eula = StringResources_androidKt.stringResource(R.string.eula, composerImpl, 0);
            Object rememberedEulaText = composerImpl.rememberedValue();
            // Starts as null; EulaLoadEffect receives this state, and until it holds a string the
            // dialog shows the bundled eula.
            if (rememberedEulaText == empty) {
                rememberedEulaText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedEulaText);
            }
            MutableState eulaOnline$delegate = (MutableState) rememberedEulaText;

            // The loader lambda is rebuilt when the application context or the eula string
            // changes, matching the two keys of the effect below.
            boolean changed2 = composerImpl.changedInstance(applicationContext) | composerImpl.changed(eula);
            Object rememberedLoader = composerImpl.rememberedValue();
            if (changed2 || rememberedLoader == empty) {
                rememberedLoader = new EulaLoadEffect(applicationContext, eula, eulaOnline$delegate);
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            // Keyed on the application context and the eula string, so the load is cancelled and
            // restarted when either one changes.
            EffectsKt.LaunchedEffect(applicationContext, eula, (Function2) rememberedLoader, composerImpl, 0);

            // Every rememberedValue call here reads the next slot, so these remembers must run in
            // the same order on every composition; adding one conditionally would misalign all
            // later slots.
            Object[] keys1 = new Object[0];
            Object initializer1 = composerImpl.rememberedValue();
            if (initializer1 == empty) {
                // Remembering the factory gives rememberSaveable the same initializer instance
                // each time; codes 8 to 13 select which flag each factory builds.
                initializer1 = new SplashFlagFactory(8);
                composerImpl.updateRememberedValue(initializer1);
            }
            // rememberSaveable with no keys keeps this flag across configuration changes and state
            // restoration and never resets it because of input changes.
            MutableState checked$delegate = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(keys1, null, null, (Function0<MutableState<Boolean>>) initializer1, composerImpl, 48, 6);
            Object[] keys2 = new Object[0];
            Object initializer2 = composerImpl.rememberedValue();
            if (initializer2 == empty) {
                initializer2 = new SplashFlagFactory(9);
                composerImpl.updateRememberedValue(initializer2);
            }
            MutableState showBypassDialog$delegate = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(keys2, null, null, (Function0<MutableState<Boolean>>) initializer2, composerImpl, 48, 6);
            Object[] keys3 = new Object[0];
            Object initializer3 = composerImpl.rememberedValue();
            if (initializer3 == empty) {
                initializer3 = new SplashFlagFactory(10);
                composerImpl.updateRememberedValue(initializer3);
            }
            MutableState showEula$delegate = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(keys3, null, null, (Function0<MutableState<Boolean>>) initializer3, composerImpl, 48, 6);
            Object[] keys4 = new Object[0];
            Object initializer4 = composerImpl.rememberedValue();
            if (initializer4 == empty) {
                initializer4 = new SplashFlagFactory(11);
                composerImpl.updateRememberedValue(initializer4);
            }
            MutableState contentVisible$delegate = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(keys4, null, null, (Function0<MutableState<Boolean>>) initializer4, composerImpl, 48, 6);
            Object[] keys5 = new Object[0];
            Object initializer5 = composerImpl.rememberedValue();
            if (initializer5 == empty) {
                initializer5 = new SplashFlagFactory(12);
                composerImpl.updateRememberedValue(initializer5);
            }
            MutableState taglineVisible$delegate = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(keys5, null, null, (Function0<MutableState<Boolean>>) initializer5, composerImpl, 48, 6);
            Object[] keys6 = new Object[0];
            Object initializer6 = composerImpl.rememberedValue();
            if (initializer6 == empty) {
                initializer6 = new SplashFlagFactory(13);
                composerImpl.updateRememberedValue(initializer6);
            }
            MutableState canAccept$delegate = RememberSaveableKt.<MutableState<Boolean>>rememberSaveable(keys6, null, null, (Function0<MutableState<Boolean>>) initializer6, composerImpl, 48, 6);
            // Unlike the six flags, the EULA error state is plainly remembered, so it is lost when
            // the state is recreated.
            Object rememberedError = composerImpl.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedError);
            }
            MutableState eulaError$delegate = (MutableState) rememberedError;
            Object rememberedScroll = composerImpl.rememberedValue();
            // The FocusRequester is shared by SplashFocusEffect and the acceptance content.
            FocusRequester eulaScroll = (FocusRequester) (rememberedScroll == empty ? ComposeBridges.remembered(composerImpl, new FocusRequester()) : rememberedScroll);
            Object rememberedScale = composerImpl.rememberedValue();
            if (rememberedScale == empty) {
                // The logo starts at 70% scale; 0.01 is the visibility threshold at which
                // animations settle.
                rememberedScale = AnimatableKt.Animatable(0.7F, 0.01F);
                composerImpl.updateRememberedValue(rememberedScale);
            }
            Animatable logoScale = (Animatable) rememberedScale;
            Object rememberedAlpha = composerImpl.rememberedValue();
            if (rememberedAlpha == empty) {
                // Logo alpha and tagline progress both start at 0, so nothing is visible until the
                // intro effect animates them.
                rememberedAlpha = AnimatableKt.Animatable(0.0F, 0.01F);
                composerImpl.updateRememberedValue(rememberedAlpha);
            }
            Animatable logoAlpha = (Animatable) rememberedAlpha;
            Object rememberedTagline = composerImpl.rememberedValue();
            if (rememberedTagline == empty) {
                rememberedTagline = AnimatableKt.Animatable(0.0F, 0.01F);
                composerImpl.updateRememberedValue(rememberedTagline);
            }
            Animatable taglineProgress = (Animatable) rememberedTagline;
            boolean changed3 = composerImpl.changedInstance(logoAlpha) | composerImpl.changed(taglineVisible$delegate) | composerImpl.changedInstance(logoScale)
                    | composerImpl.changedInstance(taglineProgress) | composerImpl.changed(contentVisible$delegate);
            Object rememberedIntro = composerImpl.rememberedValue();
            if (changed3 || rememberedIntro == empty) {
                rememberedIntro = new LogoIntroEffect(logoAlpha, logoScale, taglineProgress, taglineVisible$delegate,
                        contentVisible$delegate);
                composerImpl.updateRememberedValue(rememberedIntro);
            }
            // With Unit as the key, the effect starts once per entry into composition and keeps
            // the block it started with; a lambda rebuilt later is stored but not run.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedIntro, composerImpl, 0);

            // Using the current visibility value as the key relaunches SplashFocusEffect each time
            // contentVisible flips.
            Boolean shouldShow = (Boolean) contentVisible$delegate.getValue();
            boolean changed4 = composerImpl.changed(contentVisible$delegate);
            Object rememberedScrollEffect = composerImpl.rememberedValue();
            if (changed4 || rememberedScrollEffect == empty) {
                rememberedScrollEffect = new SplashFocusEffect(eulaScroll, contentVisible$delegate);
                composerImpl.updateRememberedValue(rememberedScrollEffect);
            }
            EffectsKt.LaunchedEffect(shouldShow, (Function2) rememberedScrollEffect, composerImpl, 0);

            float logoSize = 138.0F;
            // At 900 dp or wider the logo stays at 138; otherwise a 411 x 891 portrait screen
            // gives 0.32 x 411 = 131.5, inside 92..138, and 891 x 411 landscape gives 0.22 x 411 =
            // 90.4, inside 74..108.
            if (Float.compare(width, 900.0F) < 0) {
                logoSize = landscape
                        ? RangesKt.coerceIn(0.22F * shortSide, 74.0F, 108.0F)
                        : RangesKt.coerceIn(0.32F * shortSide, 92.0F, 138.0F);
            }

            // Tagline width is 240 on wide screens, 180 in landscape and 210 in portrait.
            float tagWidth = Float.compare(width, 900.0F) >= 0 ? 240.0F : (landscape ? 180.0F : 210.0F);

            boolean changed5 = composerImpl.changed(width) | composerImpl.changed(height);
            Object rememberedGradient = composerImpl.rememberedValue();
            // The brush is rebuilt only when width or height changes, not on every recomposition.
            if (changed5 || rememberedGradient == empty) {
                long[] colors = new long[2];
                colors[0] = SplashScreenParts.SPLASH_GRADIENT_FROM;
                colors[1] = SplashScreenParts.SPLASH_GRADIENT_TO;
                // The centre's x and y float bits are packed into one long, x in the upper 32 bits
                // and y in the lower, placing it at 1.2 x width (right of the right edge) and 0.6
                // x height, with radius 1600.
                long centerX = Float.floatToRawIntBits(width * 1.2F);
                int centerY = Float.floatToRawIntBits(0.6F * height);
                rememberedGradient = ComposeBridges.radialGradient(colors[0], colors[1], centerY & 0xffffffffL | centerX << 32, 1600.0F);
                composerImpl.updateRememberedValue(rememberedGradient);
            }
            Brush meshGradient = (Brush) rememberedGradient;

            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The root box fills the screen with the gradient in a rectangle at full alpha and
            // centres its single child, the column.
            Modifier gradientModifier = BackgroundKt.background(fillMaxSize, meshGradient, RectangleShapeKt.getRectangleShape(), 1.0F);
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int rootKey = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composerImpl, gradientModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, setPolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setLocals, rootLocals);
            Integer compositeKey = rootKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setKey, compositeKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, rootModifier);

            // The main column takes padding 34 and 0 and stacks the top and bottom boxes from the
            // top, aligned to the start.
            Modifier columnPadding = ComposeBridges.padding(fillMaxSize, 34.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnPadding);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setPolicy, columnPolicy);
            ComposeBridges.set(composerImpl, setLocals, columnLocals);
            ComposeBridges.set(composerImpl, setKey, columnKey);
            ComposeBridges.set(composerImpl, setModifier, columnModifier);

            // Portrait splits the column height 0.4 / 0.6 between logo and acceptance areas;
            // landscape gives the logo slightly more, at 0.46 / 0.54.
            float topWeight = landscape ? 0.46F : 0.4F;
            float bottomWeight = 1.0F - topWeight;

            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // ColumnScope weight rejects non-positive values; the constant weights above always
            // pass this check.
            if (!(topWeight > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // fill = true makes the box take its full weighted share, so the two boxes together
            // use all of the column height.
            Modifier topModifier = ColumnScopeInstance.INSTANCE.weight(fillWidth, topWeight > Float.MAX_VALUE ? Float.MAX_VALUE : topWeight, true);

            // Bottom-centre alignment pins the logo column to the lower edge of the top area, just
            // above the split.
            MeasurePolicy topPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int topKey = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap topLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier topLayoutModifier = ComposedModifierKt.materializeModifier(composerImpl, topModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setPolicy, topPolicy);
            ComposeBridges.set(composerImpl, setLocals, topLocals);
            ComposeBridges.set(composerImpl, setKey, topKey);
            ComposeBridges.set(composerImpl, setModifier, topLayoutModifier);

            Alignment.Horizontal topCenter = Alignment.Companion.getCenterHorizontally();
            // The logo and tagline stack is centred both vertically and horizontally; 54 passes
            // the change flags for the two arguments.
            MeasurePolicy logoColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), topCenter, composerImpl, 54);
            int logoColumnKey = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap logoColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier logoColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setPolicy, logoColumnPolicy);
            ComposeBridges.set(composerImpl, setLocals, logoColumnLocals);
            ComposeBridges.set(composerImpl, setKey, logoColumnKey);
            ComposeBridges.set(composerImpl, setModifier, logoColumnModifier);

            Painter logo = PainterResources_androidKt.painterResource(R.drawable.img_splash_app_icon, composerImpl, 0);
            Modifier size = ComposeBridges.size(companion, logoSize);
            // Scale and alpha are read during composition, so each animation frame of the intro
            // effect recomposes this scope.
            float scale = ((Number) logoScale.getValue()).floatValue();
            // Fit keeps the whole icon inside the logoSize square; the image has no content
            // description.
            ImageKt.Image(logo, null, AlphaKt.alpha(ScaleKt.scale(size, scale, scale), ((Number) logoAlpha.getValue()).floatValue()), null, ContentScale.Companion.getFit(), 0.0F,
                    null, composerImpl, 24632, 104);

            SpacerKt.Spacer(ComposeBridges.height(companion, 10.0F), composerImpl, 0);
            // The tagline uses the default enter and exit transitions and is built by
            // SplashScreenParts from tagWidth and the shared progress Animatable.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) taglineVisible$delegate.getValue(), null, null, null, null,
                    (Function3) SplashScreenParts.tagline(tagWidth, taglineProgress), composerImpl, 196608, 30);
            // These two calls close the logo column and the top box; every startNode needs exactly
            // one endNode, in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();

            Modifier fillWidth2 = SizeKt.fillMaxWidth(companion, 1.0F);
            if (!(bottomWeight > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier bottomModifier = ColumnScopeInstance.INSTANCE.weight(fillWidth2, bottomWeight > Float.MAX_VALUE ? Float.MAX_VALUE : bottomWeight, true);
            // Top-centre alignment starts the acceptance content right below the split.
            MeasurePolicy bottomPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int bottomKey = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap bottomLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier bottomLayoutModifier = ComposedModifierKt.materializeModifier(composerImpl, bottomModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setPolicy, bottomPolicy);
            ComposeBridges.set(composerImpl, setLocals, bottomLocals);
            ComposeBridges.set(composerImpl, setKey, bottomKey);
            ComposeBridges.set(composerImpl, setModifier, bottomLayoutModifier);

            // Acceptance content fades in over 350 ms with no delay on fast-out-slow-in easing,
            // and receives every flag it may flip, including the ones that open the dialogs.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) contentVisible$delegate.getValue(), null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), null, null,
                    (Function3) (
                            SplashScreenParts.acceptanceContent(landscape, eulaScroll, checked$delegate, canAccept$delegate, contextHelper, privacyLink,
                                    showEula$delegate, context, acceptLabel, applicationContext, showBypassDialog$delegate,
                                    prefs, onOpenPrivacyPolicy, eulaError$delegate)
                            ), composerImpl, 196992, 26);
            // Closes the bottom box, the column and the root box, in that order.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();

            // The dialogs are emitted after the root box closes, as siblings of it rather than
            // children.
            if ((Boolean) showBypassDialog$delegate.getValue()) {
                composerImpl.startReplaceGroup(-870532210);
                DialogProperties dialogProperties = SplashScreenParts.offlineDialogProperties();
                boolean changed6 = composerImpl.changed(showBypassDialog$delegate);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (changed6 || rememberedDismiss == empty) {
                    // Dismissing the offline dialog only turns showBypassDialog off; the retry and
                    // cancel buttons come from SplashScreenParts.
                    rememberedDismiss = new FlagOff(showBypassDialog$delegate);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                SplashScreenParts.AlertDialog((Function0) rememberedDismiss,
                        (Function2) SplashScreenParts.offlineRetryButton(onOpenPrivacyPolicy, showBypassDialog$delegate, applicationContext, prefs),
                        null,
                        (Function2) SplashScreenParts.offlineCancelButton(showBypassDialog$delegate),
                        null,
                        SplashScreenParts.getOfflineTitle(),
                        null,
                        dialogProperties,
                        composerImpl,
                        0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-869361526);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) showEula$delegate.getValue()) {
                composerImpl.startReplaceGroup(-869325473);
                String loadedEula = (String) eulaOnline$delegate.getValue();
                // Shows the text the loader fetched, or the bundled eula string while nothing has
                // loaded.
                String linkText = loadedEula == null ? eula : loadedEula;
                boolean changed7 = composerImpl.changed(showEula$delegate);
                Object rememberedClose = composerImpl.rememberedValue();
                if (changed7 || rememberedClose == empty) {
                    rememberedClose = new FlagOff(showEula$delegate);
                    composerImpl.updateRememberedValue(rememberedClose);
                }
                SplashScreenParts.EulaDialog(linkText, (Function0) rememberedClose, ComposeBridges.onSurfaceOf((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), true, true, true, composerImpl,
                        0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-869007382);
                composerImpl.endReplaceGroup();
            }
            // This modifier is handed to the restart lambda so a later restart calls SplashScreen
            // with it.
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = passedModifier;
        }
        ScopeUpdateScope completeRestartGroup = composerImpl.endRestartGroup();
        if (completeRestartGroup != null) {
            // Registers a restart that reruns SplashScreen with the same prefs, callback, modifier
            // and flags; 7 is passed to ScreenContent as given.
            completeRestartGroup.updateScope(new ScreenContent(prefs, onOpenPrivacyPolicy, modifier, i, 7));
        }
    }
}
