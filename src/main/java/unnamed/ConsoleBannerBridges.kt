@file:JvmName("ConsoleBannerBridges")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Calls with mangled JVM names (inline-class parameters) that the console carousel and the link card make, for
// Java callers. Each names the first commit's call it stands for.

// FieldElement.packIntColor(argb): androidx.compose.ui.graphics.ColorKt.Color(int)
fun intColor(argb: Int): Long = Color(argb).value.toLong()

// IconKt.icon(painter, null, modifier, tint, c, 3512, 0): material3 Icon(Painter, String?, Modifier, Color)
@Composable
fun painterIcon(painter: Painter, description: String?, modifier: Modifier, tint: Long) {
    Icon(painter, description, modifier, Color(tint.toULong()))
}

// TextKt.text(text, null, colour, ActivityTracker.sp(size), ...): material3 Text with a colour and a font size
@Composable
fun sizedText(text: String, color: Long, sizeSp: Int) {
    Text(text, color = Color(color.toULong()), fontSize = sizeSp.sp)
}

// h75.j(m, size) / h75.n(m, width): SizeKt.size / SizeKt.width
fun sized(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/**
 * The link card's drawBehind (the code's BorderModifier, not in the first commit): a rounded outline of [color] with
 * the card's corner radius [radius] (dp), 1 dp wide, inside the card's bounds.
 */
class BorderModifier(private val color: Long, private val radius: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val width = 1.dp.toPx()
            drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(radius.dp.toPx()), style = Stroke(width))
        }
    }
}

// The carousel's icons (the code builds them from paths in library icon getters: cc.K, wd6.r, q56.h, io2.y);
// placeholder art from material-icons-core.
fun remoteIcon(): ImageVector = Icons.Filled.Share

fun localIcon(): ImageVector = Icons.Filled.Home

fun gamepadIcon(): ImageVector = Icons.Filled.Face

fun overrideIcon(): ImageVector = Icons.Filled.Settings

// mh5.a(null, shape, colour, 0, 0, 0, null, content): material3 Surface(shape, colour) with its content
@Composable
fun surface(shape: Shape, color: Long, content: @Composable () -> Unit) {
    Surface(shape = shape, color = Color(color.toULong()), content = content)
}

// o82.a(icon, label, modifier, tint): material3 Icon(ImageVector, contentDescription, Modifier, Color)
@Composable
fun labelledIcon(vector: ImageVector, label: String?, modifier: Modifier, tint: Long) {
    Icon(vector, label, modifier, Color(tint.toULong()))
}
