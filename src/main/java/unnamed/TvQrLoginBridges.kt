@file:JvmName("TvQrLoginBridges")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// More bridges for mangled Compose functions (see ComposeBridges.kt): used by the TV QR sign-in screen.
// A Dp is a Float, a Color a Long (its packed value); a Dp mask bit set means "not given" (Dp.Unspecified).

fun black(): Long = Color.Black.value.toLong()

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

private fun dpOrUnspecified(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(dpOrUnspecified(min, mask, 1), dpOrUnspecified(max, mask, 2))

fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(dpOrUnspecified(min, mask, 1), dpOrUnspecified(max, mask, 2))

// Rounded on the end side (top and bottom) by `end`, on the start side by `start`.
fun partialRoundedShape(end: Float, start: Float): Shape =
    RoundedCornerShape(topStart = start.dp, topEnd = end.dp, bottomEnd = end.dp, bottomStart = start.dp)

fun border(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))

fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode)

fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(nodes, fill = fill)

// Fills a square cell of a drawn grid, for the QR code's modules.
fun drawCell(scope: DrawScope, color: Long, left: Float, top: Float, size: Float) =
    scope.drawRect(Color(color.toULong()), Offset(left, top), Size(size, size))

// TextAlign's values by number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); 0 for none.
private fun textAlignOf(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

@Composable
fun text(text: String, modifier: Modifier?, color: Long, fontWeight: FontWeight?, textAlign: Int, style: TextStyle) {
    Text(text, modifier ?: Modifier, Color(color.toULong()), fontWeight = fontWeight,
        textAlign = textAlignOf(textAlign), style = style)
}

@Composable
fun icon(icon: ImageVector, description: String?, modifier: Modifier, tint: Long) {
    Icon(icon, description, modifier, Color(tint.toULong()))
}

@Composable
fun progressIndicator(modifier: Modifier, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp)
}

@Composable
fun buttonColors(container: Long, content: Long): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong()))

@Composable
fun outlinedButtonColors(container: Long, content: Long): ButtonColors =
    ButtonDefaults.outlinedButtonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong()))
