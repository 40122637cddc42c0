@file:JvmName("SettingsComponentsBridges")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ColorScheme

// SettingsComponents' Compose calls that Java cannot make by their real names (Dp, Color, Role and TextOverflow are
// inline classes, so the library's JVM names are mangled): a Dp is a Float, a Color a Long (its packed value), a
// Role and a TextOverflow an Int. See src/pending/NAMES.tsv.

// The key hash setter of a layout node (Updater.set with ComposeUiNode.SetCompositeKeyHash).
fun <N> setCompositeKeyHash(composer: Composer, hash: Int, setter: N.(Int) -> Unit) = set(composer, setter, hash)

// Compose UI 1.9.1's layouts have no deferred-update step after the key hash: nothing to apply.
@Suppress("UNUSED_PARAMETER")
fun applyDeferred(composer: Composer, setter: Any?) {}

// The key hash and the deferred update of an inner node in one call.
fun <N> update(hash: Int, composer: Composer, setter: N.(Int) -> Unit, composer2: Composer, deferred: Any?) {
    setCompositeKeyHash(composer, hash, setter)
    applyDeferred(composer2, deferred)
}

fun transparent(): Long = Color.Transparent.value.toLong()

// An ARGB int as a packed Color.
fun packIntColor(color: Int): Long = Color(color).value.toLong()

fun outlineVariantOf(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

fun surfaceContainerHighestOf(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()

// Text with [overflow] (0 the default clip, 2 ellipsis) and [maxLines] (0 for no limit).
@Composable
fun Text(text: String, modifier: Modifier, color: Long, overflow: Int, maxLines: Int, style: TextStyle) {
    Text(text, modifier, Color(color.toULong()), overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style)
}

// Modifier.clickable(enabled, onClickLabel, role, onClick); [defaults] is the $default mask the code passes (bit 0:
// enabled takes its default, true).
@Suppress("UNUSED_PARAMETER")
fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(enabled = enabled || defaults and 1 != 0, onClickLabel = label, onClick = onClick)

// Modifier.toggleable with its interaction source and a Role given by number (Role.Switch is 2).
fun toggleable(modifier: Modifier, value: Boolean, source: MutableInteractionSource, enabled: Boolean, role: Int,
    onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value, source, null, enabled, Role.values()[role], onValueChange)

private fun Role.Companion.values() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)

// A card's surface: [content] (the column's rows, a ColumnScope lambda) in a column on [shape] in [color].
@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, content: ComposableLambda) {
    Surface(modifier, shape, Color(color.toULong())) { Column(Modifier.fillMaxWidth()) { content.invoke(this, currentComposer, 6) } }
}

fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

@Composable
fun horizontalDivider(modifier: Modifier, color: Long) = HorizontalDivider(modifier, color = Color(color.toULong()))

// A focused row is highlighted when the focus moves by keys (a D-pad or a keyboard), not by touch.
@Composable
fun isHighlightEnabled(): Boolean = LocalInputModeManager.current.inputMode == InputMode.Keyboard

fun itemShape(): Shape = RoundedCornerShape(12.dp)

fun highlightBase(): Long = Color.White.value.toLong()

// The focus ring of a focusable row: a 2 dp border in the primary colour while [source] is focused.
@Composable
fun focusIndication(modifier: Modifier, source: MutableInteractionSource, shape: Shape): Modifier =
    if (source.collectIsFocusedAsState().value) modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else modifier

// TvRowsKt.TvSpacer (pending with the TV rows): a divider inset 22 dp in outlineVariant at 35 % alpha.
@Composable
fun tvSpacer() = HorizontalDivider(Modifier.padding(horizontal = 22.dp), color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.35f))
