@file:JvmName("UsageStartBridges")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import psplay.grill.com.R

// The start screen's (UsageTipContent's) calls of Compose functions whose JVM names are mangled (see ComposeBridges.kt).

// od0.G / od0.I: ColorScheme.surfaceContainerHigh / surfaceContainerLow
fun surfaceContainerHighOf(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()

fun surfaceContainerLowOf(scheme: ColorScheme): Long = scheme.surfaceContainerLow.value.toLong()

// dd0.b: Color.Black
@JvmField val BLACK_COLOR: Long = Color.Black.value.toLong()

// h75.o(m, w, h): size(width, height)
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

// nt(space, true, jf(alignment, 3)): Arrangement.spacedBy(space, alignment)
fun spacedRow(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

// ByteUtils.A(checked, checkmark, c): CheckboxDefaults.colors; the box shows the same colours when it is not enabled
// (the start screen's box only shows the row's state: the row takes the clicks).
@Composable
fun checkboxColors(checked: Long, checkmark: Long): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = Color(checked.toULong()), uncheckedColor = Color(checked.toULong()),
    checkmarkColor = Color(checkmark.toULong()), disabledCheckedColor = Color(checked.toULong()),
    disabledUncheckedColor = Color(checked.toULong()),
)

// nc.b(checked, onCheckedChange, modifier, enabled, colors, c, ch): material3 Checkbox
@Composable
fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors) {
    Checkbox(checked, onCheckedChange, modifier ?: Modifier, enabled, colors)
}

// f26.a(onClick, modifier, enabled, containerColor, contentColor, content, c, ch, mask): material3 TextButton with
// the given content colour (masks 12: enabled and container colour at their defaults)
@Composable
fun textButton(onClick: () -> Unit, modifier: Modifier, contentColor: Long, content: @Composable () -> Unit) {
    TextButton(onClick, modifier, colors = ButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong()))) {
        content()
    }
}

// u43.C: the privacy policy tile's label
val privacyPolicyTile: @Composable () -> Unit = {
    Text(stringResource(R.string.splash_privacy_policy), textAlign = TextAlign.Center)
}

// u43.D: the licence agreement tile's label
val eulaTile: @Composable () -> Unit = {
    Text(stringResource(R.string.splash_eula), textAlign = TextAlign.Center)
}

// Once the start screen is shown, its agreement row takes the focus (D-pad and keyboard users).
class FocusOnStart(private val focus: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focus.requestFocus()
    }
}

// Modifier.verticalScroll(rememberScrollState()) for the start screen's column (it outgrows a landscape phone).
@Composable
fun scrolling(modifier: Modifier): Modifier = modifier.verticalScroll(rememberScrollState())
