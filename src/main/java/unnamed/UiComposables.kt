/*
 * Builds the splash screen and a few shared UI entry points on Jetpack Compose, driving the
 * composer by hand instead of through composable function syntax. splashScreen opens a restart
 * group and works out from the change bits whether anything changed, then either skips or
 * rebuilds. When it rebuilds, it remembers its animation values, flags, colour lists and brushes
 * in fixed slot order, hands them to one launched effect and lays out the glow, the icon and the
 * logo. rememberIntrinsicSize caches a drawable's pixel size, which caps those sizes. The private
 * helpers at the bottom let this hand-driven code call ordinary composables and decide whether to
 * run.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.runtime.Composer as ComposerRuntime
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp as DpValue
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import kotlin.math.roundToInt

import psplay.grill.com.R

/**
 * In this file the class body is only its companion, so everything below is reached statically on
 * UiComposables.
 */
abstract class UiComposables {

    /**
     * Members are marked JvmField or JvmStatic so callers can read them on the class itself,
     * without going through the companion instance.
     */
    companion object {
        /** The consoles section's title item (ConsoleScreenFunction's "registered_consoles_title"). */
        @JvmField
        val consolesTitle: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.registered_consoles_title),
                style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
        }

        /** The account profiles screen (EditProfilesContent), written in EditProfilesScreen.kt. */
        @JvmStatic
        @Composable
        fun editProfilesScreen(state: EditProfilesUiState, onBack: () -> Any?, onSelectProfile: (Long) -> Any?,
                               onSignIn: () -> Any?, onUnlink: () -> Any?, onDelete: () -> Any?, modifier: Modifier?) =
            editProfilesContent(state, onBack, onSelectProfile, onSignIn, onUnlink, onDelete, modifier ?: Modifier)

        /**
         * Runs a launch of the TV home channel's card activity under the theme the mode asks for: the TV theme when
         * forced dark, the app's theme otherwise (the stream screen it starts keeps its own).
         */
        @JvmStatic
        fun runWithTheme(activity: android.app.Activity, preferences: com.bellarex.psplay.preference.PreferenceManager,
                         mode: ThemeMode, action: () -> Unit) {
            // The theme is set before action runs, so any work action does on this activity
            // happens under it; ForceDark is the only mode that picks the TV theme.
            activity.setTheme(if (mode == ThemeMode.ForceDark) R.style.Theme_PXPlay_TV else R.style.Theme_PXPlay)
            action()
        }

        /**
         * Returns a drawable's intrinsic size rounded to whole pixels, remembered in the caller's
         * composition and recomputed only when resId changes; null means the painter gives no
         * usable size. It uses its slots in a fixed order (painterResource, the changed check,
         * then the remembered pair), so a caller must reach it at the same point on every
         * composition.
         */
        @JvmStatic
        fun rememberIntrinsicSize(resId: Int, composer: ComposerApi): Pair<Int, Int>? {
            // painterResource is called on every pass, even when the remembered size is reused, so
            // the composer meets the same slot sequence either way.
            val painter = composer.composableCall { painterResource(resId) }
            val changed = (composer as ComposerRuntime).changed(resId)
            val runtime = composer
            var size = runtime.rememberedValue()
            // Recompute when resId differs from the previous pass, or on the first pass, when the
            // slot still holds Empty.
            if (changed || size === ComposerRuntime.Empty) {
                // The intrinsic size packs the width in the high and the height in the low 32 bits.
                val width = painter.intrinsicSize.width
                val height = painter.intrinsicSize.height
                // abs(x) <= MAX_VALUE is false for infinity and NaN, and !(x <= 0) also rejects
                // NaN. For example, 120.6 × 48.2 becomes Pair(121, 48).
                size = if (Math.abs(width) <= Float.MAX_VALUE && Math.abs(height) <= Float.MAX_VALUE
                    && !(width <= 0.0f) && !(height <= 0.0f)
                ) {
                    Pair(width.roundToInt(), height.roundToInt())
                } else {
                    null
                }
                // Null is stored too, so a drawable without a size is not measured again until
                // resId changes.
                runtime.updateRememberedValue(size)
            }
            return size as Pair<Int, Int>?
        }

        /**
         * Draws the splash: a full-screen radial gradient, a glow circle, the app icon clipped to
         * a circle and the logo text, plus an alert when the effect asks for one. changed carries
         * the caller's per-parameter change bits and defaults marks parameters left at their
         * defaults, with bit 4 standing for forceDark. When nothing relevant changed, the body is
         * skipped. Either way a restart lambda is registered so the composer can call this again
         * with the same arguments.
         */
        @JvmStatic
        fun splashScreen(
            onFinished: Action0,
            modifier: UiModifier?,
            forceDark: Boolean,
            composer: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            var forceDarkMode = forceDark
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(-318071764)
            // Bit 0 forces a run and each parameter owns three bits after it: onFinished bits 1–3,
            // modifier 4–6, forceDark 7–9. In a slot 4 means changed and 2 unchanged, so a new
            // onFinished instance with changed 0 gives base 4.
            val base = (if (runtime.changedInstance(onFinished)) 4 else 2) or changed
            // 0x30 marks the modifier slot as unchanged without comparing it; the body never reads
            // modifier.
            var dirty = base or 0x30
            val darkDefault = defaults and 4
            if (darkDefault != 0) {
                // With forceDark defaulted, 0x1b0 marks both the modifier and forceDark slots
                // unchanged, since the default is a fixed false.
                dirty = base or 0x1b0
            } else if (changed and 0x180 == 0) {
                // forceDark is compared only when the caller left its slot at zero; otherwise the
                // caller's bits stand.
                dirty = dirty or (if (runtime.changed(forceDarkMode)) 256 else 128)
            }
            // After a run the restart lambda gets the default Modifier, after a skip the caller's.
            // In the check below, 0x93 keeps the force bit and the low bit of each slot, and 146
            // (2 | 16 | 128) means all three are unchanged and nothing is forced. A new onFinished
            // gives 4 | 0x30 | 128, masked 144, so the body runs.
            val resultModifier: UiModifier?
            if (runtime.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
                if (darkDefault != 0) {
                    // The default for forceDark is false; this variable is also what the restart
                    // lambda receives.
                    forceDarkMode = false
                }
                // The application context, not the composition's own context, goes to the effect
                // and the dialog buttons, and it is one of the effect's keys.
                val applicationContext = (runtime.consume(LocalContext) as Context).applicationContext
                val dark: Boolean
                if (forceDarkMode) {
                    // Each branch opens a replace group with its own key so the composer can tell
                    // them apart when forceDark flips; the forced branch puts nothing inside it.
                    runtime.startReplaceGroup(-977826448)
                    runtime.endReplaceGroup()
                    dark = true
                } else {
                    runtime.startReplaceGroup(-724278751)
                    dark = runtime.composableCall { isSystemInDarkTheme() }
                    runtime.endReplaceGroup()
                }
                // From here each remember reads the next slot in turn: Empty on the first
                // composition, the stored object afterwards. Reordering these blocks or making one
                // conditional would hand stored values to the wrong owner.
                var iconScaleHolder = runtime.rememberedValue()
                val empty = ComposerRuntime.Empty
                if (iconScaleHolder === empty) {
                    // The icon starts at scale 0 and the glow at scale 1; both Animatables go to
                    // the effect, and the layout reads their current values.
                    iconScaleHolder = Animatable(0.0f)
                    runtime.updateRememberedValue(iconScaleHolder)
                }
                val iconScale = iconScaleHolder as Animatable<Float, AnimationVector1D>
                var glowScaleHolder = runtime.rememberedValue()
                if (glowScaleHolder === empty) {
                    glowScaleHolder = Animatable(1.0f)
                    runtime.updateRememberedValue(glowScaleHolder)
                }
                val glowScale = glowScaleHolder as Animatable<Float, AnimationVector1D>
                var glowHolder = runtime.rememberedValue()
                if (glowHolder === empty) {
                    // glowActive and logoVisible start false; the layout reads them to swap the
                    // glow brush and to show the logo.
                    glowHolder = mutableStateOf(false)
                    runtime.updateRememberedValue(glowHolder)
                }
                val glowActive = glowHolder as MutableState<Boolean>
                var logoHolder = runtime.rememberedValue()
                if (logoHolder === empty) {
                    logoHolder = mutableStateOf(false)
                    runtime.updateRememberedValue(logoHolder)
                }
                val logoVisible = logoHolder as MutableState<Boolean>
                val configuration = runtime.consume(LocalConfiguration) as Configuration
                // A width above 600 dp counts as a wide screen; the flag is passed to the effect
                // and is one of its keys.
                val wideScreen = configuration.screenWidthDp > 600
                // The gradient and accent lists are both keyed on dark, so switching theme
                // rebuilds them; each calls changed(dark) itself because every comparison takes
                // its own slot.
                val darkChanged = runtime.changed(dark)
                var gradientColors = runtime.rememberedValue()
                if (darkChanged || gradientColors === empty) {
                    gradientColors = if (dark) {
                        listOf(Color(AppPalette.darkGradientStart.toULong()), Color(AppPalette.darkGradientEnd.toULong()))
                    } else {
                        listOf(Color(AppPalette.lightGradientStart.toULong()), Color(AppPalette.lightGradientEnd.toULong()))
                    }
                    runtime.updateRememberedValue(gradientColors)
                }
                val backgroundColors = gradientColors as List<Color>
                val accentDarkChanged = runtime.changed(dark)
                var accentColorsHolder = runtime.rememberedValue()
                if (accentDarkChanged || accentColorsHolder === empty) {
                    accentColorsHolder = if (dark) {
                        listOf(Color(AppPalette.darkAccentStart.toULong()), Color(AppPalette.darkAccentEnd.toULong()))
                    } else {
                        listOf(Color(AppPalette.lightAccentStart.toULong()), Color(AppPalette.lightAccentEnd.toULong()))
                    }
                    runtime.updateRememberedValue(accentColorsHolder)
                }
                val accentColors = accentColorsHolder as List<Color>
                var transparentHolder = runtime.rememberedValue()
                if (transparentHolder === empty) {
                    val transparent = Color.Transparent
                    val transparentColors = listOf(transparent, transparent)
                    // The transparent brush has no keys and is built once; it fills the glow
                    // circle until glowActive turns true.
                    val created = Brush.radialGradient(transparentColors, Offset.Unspecified, Float.POSITIVE_INFINITY)
                    runtime.updateRememberedValue(created)
                    transparentHolder = created
                }
                val transparentBrush = transparentHolder as Brush
                val accentChanged = runtime.changed(accentColors)
                var accentHolder = runtime.rememberedValue()
                if (accentChanged || accentHolder === empty) {
                    // The accent brush is rebuilt when the accent list changes, which in turn
                    // follows dark.
                    accentHolder = Brush.radialGradient(accentColors, Offset.Unspecified, Float.POSITIVE_INFINITY)
                    runtime.updateRememberedValue(accentHolder)
                }
                val accentBrush = accentHolder as Brush
                var dialogHolder = runtime.rememberedValue()
                if (dialogHolder === empty) {
                    // dialogVisible decides whether the alert is composed; dialogConfirmed is
                    // shared with the effect and the dialog buttons.
                    dialogHolder = mutableStateOf(false)
                    runtime.updateRememberedValue(dialogHolder)
                }
                val dialogVisible = dialogHolder as MutableState<Boolean>
                var confirmedHolder = runtime.rememberedValue()
                if (confirmedHolder === empty) {
                    confirmedHolder = mutableStateOf(false)
                    runtime.updateRememberedValue(confirmedHolder)
                }
                val dialogConfirmed = confirmedHolder as MutableState<Boolean>
                // The effect's key is a constant TRUE, so LaunchedEffect starts it once and does
                // not restart it when a new SplashEffectLambda is stored here.
                val effectKey = java.lang.Boolean.TRUE
                // A new effect object is made when either Animatable, wideScreen or the context
                // changes, or when the onFinished slot reads 4 (changed).
                val effectChanged = runtime.changedInstance(iconScale) or runtime.changedInstance(glowScale) or
                    runtime.changed(wideScreen) or runtime.changedInstance(applicationContext) or
                    (dirty and 0xe == 4)
                var effect = runtime.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = SplashEffectLambda(
                        iconScale, glowScale, wideScreen, glowActive, logoVisible, applicationContext, onFinished,
                        dialogConfirmed, dialogVisible
                    )
                    runtime.updateRememberedValue(effect)
                }
                runtime.composableCall { LaunchedEffect(effectKey, effect as SplashEffectLambda) }
                // The two calls always run in this order, so their slots stay matched; each
                // returns the drawable's pixel size or null.
                val iconSize = rememberIntrinsicSize(R.drawable.img_splash_app_icon, runtime)
                val logoSize = rememberIntrinsicSize(R.drawable.img_splash_logo_text, runtime)
                val density = runtime.consume(LocalDensity)
                val widthDp = configuration.screenWidthDp.toFloat()
                val heightDp = configuration.screenHeightDp.toFloat()
                // Icon size is the shorter screen side times 0.22 × 1.3, truncated to whole dp and
                // held within 80–260 dp. On a 360 × 640 dp screen, 360 × 0.286 = 102.96 becomes
                // 102 dp.
                val scaledIcon =
                    (minOf(DpValue(widthDp), DpValue(heightDp)).value * 0.22f * 1.3f).toInt().toFloat()
                var iconDp = DpValue(scaledIcon).coerceIn(DpValue(80.0f), DpValue(260.0f)).value
                val iconLimit: DpValue?
                if (iconSize != null) {
                    // The icon is also capped at the drawable's smaller pixel side in dp: a 300 ×
                    // 300 px image at density 3 caps it at 100 dp, so 102 dp becomes 100.
                    val limit = (Math.min(iconSize.first, iconSize.second) /
                        density.density).toInt().toFloat()
                    iconLimit = DpValue(limit)
                } else {
                    iconLimit = null
                }
                if (iconLimit != null) {
                    val limit = iconLimit.value
                    iconDp = minOf(DpValue(iconDp), DpValue(limit)).value
                }
                // Logo width is 0.75 × 0.6 of the screen width, truncated and capped at 250 dp,
                // then capped by the drawable's width in dp. A 360 dp screen gives 162 dp, and a
                // 600 px logo at density 3 (200 dp) leaves it at 162.
                var logoWidth = DpValue((0.75f * widthDp * 0.6f).toInt().toFloat())
                val logoMax = DpValue(250.0f)
                if (logoWidth.compareTo(logoMax) > 0) {
                    logoWidth = logoMax
                }
                val logoLimit: DpValue?
                if (logoSize != null) {
                    val limit = (logoSize.first / density.density).toInt().toFloat()
                    logoLimit = DpValue(limit)
                } else {
                    logoLimit = null
                }
                var logoDp = logoWidth.value
                if (logoLimit != null) {
                    val limit = logoLimit.value
                    logoDp = minOf(DpValue(logoDp), DpValue(limit)).value
                }
                // The pixel sizes are keys of the background brush, so a rotation or a density
                // change rebuilds it.
                val widthPx = with(density) { widthDp.dp.toPx() }
                val heightPx = with(density) { heightDp.dp.toPx() }
                val brushChanged = runtime.changed(dark) or runtime.changed(widthPx) or runtime.changed(heightPx)
                var radialHolder = runtime.rememberedValue()
                if (brushChanged || radialHolder === empty) {
                    // The gradient is centred at the bottom middle and its radius is the screen
                    // diagonal: 1080 × 1920 px gives about 2203 px, which reaches past both top
                    // corners (about 1994 px away).
                    val radius = Math.sqrt((heightPx * heightPx + widthPx * widthPx).toDouble()).toFloat()
                    radialHolder = Brush.radialGradient(backgroundColors, Offset(widthPx / 2.0f, heightPx), radius)
                    runtime.updateRememberedValue(radialHolder)
                }
                val radialBrush = radialHolder as Brush
                val fillMax = Modifier.fillMaxSize()
                val emptyModifier = Modifier
                val circle = CircleShape
                // The value is read here, in this restart scope, so a change to logoVisible
                // recomposes this code and toggles AnimatedVisibility.
                val showLogo = logoVisible.value as Boolean
                val iconBoxDp = iconDp
                // LogoContentLambda receives the final logo width in dp.
                val logoContent = LogoContentLambda(1, logoDp)
                // The outer box fills the screen. The centred box inside draws the radial gradient and holds the glow
                // circle (scaled by glowScale; the accent brush once the glow is active) behind a column with the app
                // icon (scaled by iconScale, clipped to a circle) and the logo text, which comes in when shown.
                runtime.composableCall {
                    Box(fillMax) {
                        Box(fillMax.background(radialBrush), contentAlignment = Alignment.Center) {
                            Box(emptyModifier.size(200.0f.dp).scale(glowScale.value).clip(circle)
                                .background(if (glowActive.value as Boolean) accentBrush else transparentBrush))
                            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                                Box(emptyModifier.size(iconBoxDp.dp).scale(iconScale.value).clip(circle)
                                    .background(Color.Transparent, circle), contentAlignment = Alignment.Center) {
                                    Image(painterResource(R.drawable.img_splash_app_icon), null, fillMax.clip(circle),
                                        contentScale = ContentScale.Crop)
                                }
                                // ColumnScope.AnimatedVisibility's enter and exit.
                                AnimatedVisibility(showLogo, enter = fadeIn() + expandVertically(),
                                    exit = fadeOut() + shrinkVertically(), content = logoContent)
                            }
                        }
                    }
                }
                // Both the shown and the hidden dialog branch have their own replace-group key,
                // with an empty group when hidden, so the slots after it keep their positions.
                if (dialogVisible.value as Boolean) {
                    runtime.startReplaceGroup(-972162954)
                    // Neither back nor a tap outside closes it: only its button does.
                    val options = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
                    var dismiss = runtime.rememberedValue()
                    if (dismiss === empty) {
                        // One remembered no-op instance is passed on every pass, so the dialog
                        // never sees a new dismiss callback on recomposition.
                        dismiss = {}
                        runtime.updateRememberedValue(dismiss)
                    }
                    val confirmButton = SplashDialogButtons(applicationContext, onFinished, dialogConfirmed, dialogVisible)
                    runtime.composableCall {
                        AlertDialog(dismiss as () -> Unit, confirmButton, null, null, null, SplashDialogTexts.titleContent,
                            SplashDialogTexts.bodyContent, options)
                    }
                    runtime.endReplaceGroup()
                } else {
                    runtime.startReplaceGroup(-971234442)
                    runtime.endReplaceGroup()
                }
                resultModifier = emptyModifier
            } else {
                runtime.skipToGroupEnd()
                resultModifier = modifier
            }
            // When a scope comes back, SplashRestart calls splashScreen again with the original
            // changed and defaults bits.
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SplashRestart(onFinished, resultModifier, forceDarkMode, changed, defaults, 2))
            }
        }
    }
}

private typealias Action0 = () -> Unit

// Composer.shouldExecute came with Compose runtime 1.8: what it answers outside pausable composition (flags is the
// forced-recomposition bit, which 1.7 reads through skipping).
private fun ComposerRuntime.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    parametersChanged || !skipping

// Calls a composable from this code, which holds its composer explicitly: on the JVM a composable lambda is a
// Function2 of (Composer, changed).
@Suppress("UNCHECKED_CAST")
private fun <R> ComposerRuntime.composableCall(block: @Composable () -> R): R =
    (block as (ComposerRuntime, Int) -> R)(this, 0)
