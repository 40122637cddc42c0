@file:JvmName("ComposeBridges")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Java cannot name Compose functions whose JVM names are mangled (Dp, Color, Offset are inline classes: size-3ABfNKs,
// Text--4IGK_g, ...). The decompiled Java calls these plain functions instead; a Dp is a Float, a Color a Long
// (its packed value), an Offset a Long (x and y float bits). See src/pending/NAMES.tsv.

// Updater.set: sets a node's (ComposeUiNode's) property when the node is new or the value changed.
fun <N, T> set(composer: Composer, setter: N.(T) -> Unit, value: T) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, setter)
    }
}

// Stores a value just created for an empty remembered slot and hands it back.
fun <T> remembered(composer: Composer, value: T): T {
    composer.updateRememberedValue(value)
    return value
}

fun primaryOf(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun onPrimaryOf(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

fun onSurfaceOf(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun white(): Long = Color.White.value.toLong()

fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

fun shadow(modifier: Modifier, elevation: Float, color: Long, shape: Shape): Modifier =
    modifier.shadow(elevation.dp, shape, false, Color(color.toULong()), Color(color.toULong()))

fun clickable(modifier: Modifier, source: MutableInteractionSource, indication: Indication?, onClick: () -> Unit): Modifier =
    modifier.clickable(source, indication, onClick = onClick)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

// u43.x(m, all): padding on every side
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

// WindowInfo.containerSize came with Compose UI 1.8; on 1.7 the window of a full-screen activity is the display:
// its size in pixels, width in the high 32 bits and height in the low 32.
fun containerSize(context: Context): Long {
    val metrics = context.resources.displayMetrics
    return (metrics.widthPixels.toLong() shl 32) or (metrics.heightPixels.toLong() and 0xffffffffL)
}

// A radial gradient centred at a packed Offset.
fun radialGradient(from: Long, to: Long, center: Long, radius: Float): Brush =
    Brush.radialGradient(listOf(Color(from.toULong()), Color(to.toULong())), Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), radius)

// True while the source's element is hovered or focused.
@Composable
fun hoveredOrFocused(source: MutableInteractionSource): State<Boolean> {
    val hovered = source.collectIsHoveredAsState()
    val focused = source.collectIsFocusedAsState()
    return remember(hovered, focused) { derivedStateOf { hovered.value || focused.value } }
}

@Composable
fun Text(text: String, modifier: Modifier, color: Long, style: TextStyle) {
    Text(text, modifier, Color(color.toULong()), style = style)
}

// lightColorScheme / darkColorScheme (material3 1.4) as the decompiled code calls their $default forms: the 48 colours
// in the library's order (primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, ...,
// onTertiaryFixedVariant), each a packed Color, then two masks. A set bit (colour i: bit i of mask0, bit i - 32 of
// mask1) leaves that colour at the scheme's default; surfaceTint's default is the primary colour.
fun lightColorScheme(
    c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
    c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long,
    c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long,
    c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long,
    c41: Long, c42: Long, c43: Long, c44: Long, c45: Long, c46: Long, c47: Long, mask0: Int, mask1: Int
): ColorScheme = withDefaults(androidx.compose.material3.lightColorScheme(), longArrayOf(
        c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22,
        c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43,
        c44, c45, c46, c47
), mask0, mask1)

fun darkColorScheme(
    c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
    c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long,
    c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long,
    c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long,
    c41: Long, c42: Long, c43: Long, c44: Long, c45: Long, c46: Long, c47: Long, mask0: Int, mask1: Int
): ColorScheme = withDefaults(androidx.compose.material3.darkColorScheme(), longArrayOf(
        c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22,
        c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43,
        c44, c45, c46, c47
), mask0, mask1)

private fun withDefaults(d: ColorScheme, c: LongArray, mask0: Int, mask1: Int): ColorScheme {
    fun pick(i: Int, default: Color): Color =
        if (((if (i < 32) mask0 ushr i else mask1 ushr (i - 32)) and 1) != 0) default else Color(c[i].toULong())
    val primary = pick(0, d.primary)
    return d.copy(
        primary = primary, onPrimary = pick(1, d.onPrimary), primaryContainer = pick(2, d.primaryContainer),
        onPrimaryContainer = pick(3, d.onPrimaryContainer), inversePrimary = pick(4, d.inversePrimary),
        secondary = pick(5, d.secondary), onSecondary = pick(6, d.onSecondary),
        secondaryContainer = pick(7, d.secondaryContainer), onSecondaryContainer = pick(8, d.onSecondaryContainer),
        tertiary = pick(9, d.tertiary), onTertiary = pick(10, d.onTertiary),
        tertiaryContainer = pick(11, d.tertiaryContainer), onTertiaryContainer = pick(12, d.onTertiaryContainer),
        background = pick(13, d.background), onBackground = pick(14, d.onBackground),
        surface = pick(15, d.surface), onSurface = pick(16, d.onSurface),
        surfaceVariant = pick(17, d.surfaceVariant), onSurfaceVariant = pick(18, d.onSurfaceVariant),
        surfaceTint = pick(19, primary), inverseSurface = pick(20, d.inverseSurface),
        inverseOnSurface = pick(21, d.inverseOnSurface), error = pick(22, d.error), onError = pick(23, d.onError),
        errorContainer = pick(24, d.errorContainer), onErrorContainer = pick(25, d.onErrorContainer),
        outline = pick(26, d.outline), outlineVariant = pick(27, d.outlineVariant), scrim = pick(28, d.scrim),
        surfaceBright = pick(29, d.surfaceBright), surfaceContainer = pick(30, d.surfaceContainer),
        surfaceContainerHigh = pick(31, d.surfaceContainerHigh),
        surfaceContainerHighest = pick(32, d.surfaceContainerHighest),
        surfaceContainerLow = pick(33, d.surfaceContainerLow),
        surfaceContainerLowest = pick(34, d.surfaceContainerLowest), surfaceDim = pick(35, d.surfaceDim),
        primaryFixed = pick(36, d.primaryFixed), primaryFixedDim = pick(37, d.primaryFixedDim),
        onPrimaryFixed = pick(38, d.onPrimaryFixed), onPrimaryFixedVariant = pick(39, d.onPrimaryFixedVariant),
        secondaryFixed = pick(40, d.secondaryFixed), secondaryFixedDim = pick(41, d.secondaryFixedDim),
        onSecondaryFixed = pick(42, d.onSecondaryFixed),
        onSecondaryFixedVariant = pick(43, d.onSecondaryFixedVariant), tertiaryFixed = pick(44, d.tertiaryFixed),
        tertiaryFixedDim = pick(45, d.tertiaryFixedDim), onTertiaryFixed = pick(46, d.onTertiaryFixed),
        onTertiaryFixedVariant = pick(47, d.onTertiaryFixedVariant)
    )
}

// The typography MaterialTheme takes when none is given (Material's type scale).
@JvmField val DEFAULT_TYPOGRAPHY: Typography = Typography()

// --- The licence form's bridges (LoginFormContent, LicenseActivationContent, LicenseActivationScreen).
fun surfaceVariantOf(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

fun onSurfaceVariantOf(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun outlineOf(scheme: ColorScheme): Long = scheme.outline.value.toLong()

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

// Taps on the element (not on a child that takes them) go to onTap with their Offset.
fun tapGestures(modifier: Modifier, onTap: (Offset) -> Unit): Modifier =
    modifier.pointerInput(onTap) { detectTapGestures(onTap = onTap) }

@Composable
fun cardColors(container: Long): CardColors = CardDefaults.cardColors(containerColor = Color(container.toULong()))

@Composable
fun cardElevation(elevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation = elevation.dp)

// ButtonDefaults.buttonColors: defaults bit 2 / bit 3 leave the disabled container / content colour at Material's.
@Composable
fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, defaults: Int): ButtonColors {
    val d = ButtonDefaults.buttonColors()
    return ButtonDefaults.buttonColors(
        containerColor = Color(container.toULong()),
        contentColor = Color(content.toULong()),
        disabledContainerColor = if ((defaults and 4) != 0) d.disabledContainerColor else Color(disabledContainer.toULong()),
        disabledContentColor = if ((defaults and 8) != 0) d.disabledContentColor else Color(disabledContent.toULong())
    )
}

// A 2 dp ring in the primary colour while the element is hovered or focused (remote and keyboard users).
@Composable
fun focusHighlight(modifier: Modifier, source: MutableInteractionSource, shape: Shape): Modifier {
    val on = hoveredOrFocused(source)
    return if (on.value) modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else modifier
}

@Composable
fun CircularProgress(modifier: Modifier, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp)
}

@Composable
fun Icon(vector: ImageVector, description: String?, modifier: Modifier) {
    androidx.compose.material3.Icon(vector, description, modifier)
}

// Text in the content colour around it (a button's).
@Composable
fun Text(text: String, style: TextStyle) {
    Text(text, style = style)
}

// FocusRequester.requestFocus (its JVM name is mangled since ui 1.8).
fun requestFocus(requester: FocusRequester): Boolean = requester.requestFocus()
