@file:JvmName("ComposeBridges")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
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
