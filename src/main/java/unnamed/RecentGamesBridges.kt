@file:JvmName("RecentGamesBridges")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import android.animation.ValueAnimator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

// The recently played row's calls of Compose and Coil functions whose JVM names are mangled (see ComposeBridges.kt).

@JvmField val WHITE: Long = Color.White.value.toLong()

@JvmField val BLACK: Long = Color.Black.value.toLong()

fun color(argb: Long): Long = Color(argb).value.toLong()

// qa.c(r, g, b, a, ud0.e): a colour from sRGB components
fun color(red: Float, green: Float, blue: Float, alpha: Float): Long =
    Color(red, green, blue, alpha, ColorSpaces.Srgb).value.toLong()

// nm6.x(Pair(stop, colour)...): Brush.verticalGradient
fun verticalGradient(vararg stops: Pair<Float, Long>): Brush =
    Brush.verticalGradient(*stops.map { it.first to Color(it.second.toULong()) }.toTypedArray())

// vt5(colour, sp, weight, 0, Shadow(colour, Offset(x, y), blur), textAlign 3 = Center, ...)
fun shadowedStyle(color: Long, sizeSp: Int, weight: FontWeight?, shadowColor: Long, shadowX: Float, shadowY: Float, blur: Float): TextStyle =
    TextStyle(
        color = Color(color.toULong()), fontSize = sizeSp.sp, fontWeight = weight,
        shadow = Shadow(Color(shadowColor.toULong()), Offset(shadowX, shadowY), blur),
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )

// vt5(colour, sp, lineHeight sp, LineHeightStyle(Center, Trim.None)): one line of the card
fun lineStyle(color: Long, sizeSp: Int, lineHeightSp: Int): TextStyle =
    TextStyle(
        color = Color(color.toULong()), fontSize = sizeSp.sp, lineHeight = lineHeightSp.sp,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
    )

// u43.d(start, top, end, bottom): PaddingValues
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

// nt(space, true, ag0(2)): Arrangement.spacedBy(space) with the items centred
fun spacedColumn(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp, Alignment.CenterVertically)

fun spacedRow(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)

// qa.I(spec, RepeatMode.Reverse): infiniteRepeatable
fun <T> repeatReverse(spec: AnimationSpec<T>): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(spec as androidx.compose.animation.core.DurationBasedAnimationSpec<T>, RepeatMode.Reverse)

// qf2.p(m, source, indication, enabled, label, Role(0), onClick): clickable as a button
fun clickableButton(modifier: Modifier, source: MutableInteractionSource, indication: Indication?, label: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(source, indication, true, label, Role.Button, onClick)

// density.v(style.lineHeight): the line height in dp
fun lineHeightDp(density: Density, style: TextStyle): Float = with(density) { style.lineHeight.toDp().value }

// k92("Outlined.Schedule", 24, 24, 24, 24): ImageVector.Builder of a 24 dp icon
fun iconBuilder(name: String): ImageVector.Builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

// k92.a(builder, path nodes, SolidColor(fill))
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Long) {
    builder.addPath(nodes, fill = SolidColor(Color(fill.toULong())))
}

// cc.g0(): the focus is shown (keyboard or D-pad input), not a touch
@Composable
fun keyboardFocusVisible(): Boolean = LocalInputModeManager.current.inputMode == InputMode.Keyboard

// ys5.b(text, modifier, colour, ..., weight, ..., overflow, softWrap, maxLines, ..., style)
@Composable
fun rowText(text: String, modifier: Modifier, color: Long, weight: FontWeight?, ellipsis: Boolean, softWrap: Boolean, maxLines: Int, style: TextStyle) {
    Text(
        text, modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), fontWeight = weight,
        overflow = if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip, softWrap = softWrap, maxLines = maxLines, style = style,
    )
}

// o82.a(vector, null, modifier, tint): Icon
@Composable
fun tintedIcon(vector: ImageVector, modifier: Modifier, tint: Long) {
    Icon(vector, null, modifier, Color(tint.toULong()))
}

// fn2.c(request, modifier, null, null, onLoading, onSuccess, onError): Coil's AsyncImage (singleton loader)
@Composable
fun asyncImage(
    model: Any?, modifier: Modifier,
    onLoading: (AsyncImagePainter.State.Loading) -> Unit,
    onSuccess: (AsyncImagePainter.State.Success) -> Unit,
    onError: (AsyncImagePainter.State.Error) -> Unit,
) {
    AsyncImage(model, null, modifier, onLoading = onLoading, onSuccess = onSuccess, onError = onError)
}

// ji2.K(): whether the system runs animations (the skeleton pulse is off when they are switched off)
@Composable
fun rememberAnimationsEnabled(): State<Boolean> = remember { mutableStateOf(ValueAnimator.areAnimatorsEnabled()) }

// LayoutKt.border(m, width, colour, shape): BorderKt.border
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

// OffsetModifier.sizeIn(m, 0, max, 1): widthIn(max = max)
fun widthAtMost(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

// PlatformIcons.getDefaultIcon(): the icon of the empty row
fun defaultIcon(): ImageVector = Icons.Filled.PlayArrow

// TopBar.Text(text, modifier, colour, sp, weight, ..., TextAlign.Center): a centred message line
@Composable
fun messageText(text: String, modifier: Modifier, color: Long, sizeSp: Int, weight: FontWeight?) {
    Text(text, modifier, Color(color.toULong()), fontSize = sizeSp.sp, fontWeight = weight, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
}

// IconKt.Icon(vector, null, modifier, tint)
@Composable
fun icon(vector: ImageVector, modifier: Modifier, tint: Long) {
    Icon(vector, null, modifier, Color(tint.toULong()))
}

// fi2.f / fi2.g: the D-pad's left and right keys (Key.DirectionLeft / DirectionRight key codes)
@JvmField val DIRECTION_LEFT: Long = androidx.compose.ui.input.key.Key.DirectionLeft.keyCode

@JvmField val DIRECTION_RIGHT: Long = androidx.compose.ui.input.key.Key.DirectionRight.keyCode
