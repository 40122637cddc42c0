@file:JvmName("RegisterFormBridges")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// The register form's (MultiplayerScreenContent 0 and its UiHelpers sections) Compose calls Java cannot name (mangled,
// inline or with default masks), and the pieces of it the first commit does not have, written from their callers.

fun gray(): Long = Color.Gray.value.toLong()

@Composable
fun switchControl(checked: Boolean, onCheckedChange: (Boolean) -> Unit, source: MutableInteractionSource) {
    Switch(checked, onCheckedChange, interactionSource = source)
}

@Composable
fun radioButton(selected: Boolean, onClick: () -> Unit) {
    RadioButton(selected, onClick)
}

/** UiHelpers.SelectionList's host (GlanceLayouts.lazyColumn(null, 0f, content, c, 384, 3), a library call with its
 * modifier and spacing at their defaults): the content in a full-width column. */
@Composable
fun listColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth(), content = content)
}

/** SelectionListContent 1 (missing from the first commit): one chip per item in a row, the selected one marked;
 * a press hands the item's index to onSelect. */
@Composable
fun itemList(items: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEachIndexed { index, label ->
            FilterChip(index == selected, onClick = { onSelect(index) },
                label = { Text(label, color = MaterialTheme.colorScheme.onSurface) },
                modifier = Modifier.selectable(index == selected, onClick = { onSelect(index) }))
        }
    }
}

/** The form's text fields (UiHelpers' FieldContent kinds 0 account id, 1 PSN user name, 2 PIN): the field of state
 * the kind names, its error under it, the section's focusRequester; a change sets that field in a copy of state. */
@Composable
fun formField(state: ConsoleSettings, focusRequester: FocusRequester, error: String?,
              onStateChange: (ConsoleSettings) -> Unit, kind: Int) {
    val value = when (kind) {
        0 -> state.accountIdInput
        1 -> state.usernameInput
        else -> state.portText
    }
    OutlinedTextField(
        value = value,
        onValueChange = {
            onStateChange(when (kind) {
                0 -> ConsoleSettings.copy(state, null, null, null, null, false, null, null, null, it, false, 1023 and 256.inv())
                1 -> ConsoleSettings.copy(state, null, null, null, null, false, null, null, it, null, false, 1023 and 128.inv())
                else -> ConsoleSettings.copy(state, null, null, it, null, false, null, null, null, null, false, 1023 and 4.inv())
            })
        },
        singleLine = true, isError = error != null,
        supportingText = if (error == null) null else {
            { Text(error) }
        },
        keyboardOptions = KeyboardOptions(keyboardType = if (kind == 2) KeyboardType.Number else KeyboardType.Text),
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
    )
}

/** Interactions.INFO_CONTENT (missing): the remote registration's note in its card. */
@Composable
fun remoteInfo() {
    Text(androidx.compose.ui.res.stringResource(R.string.registrationRemoteInfo))
}

/** The scroll indicator's pointer input (ModifierBlock 8): it takes the touches on the indicator, so they do not
 * reach the form under it. */
class ModifierBlock(private val kind: Int) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}

/** The pointer input element the indicator's box gets (BlendModeMapper.withElement(m, it) = m.then(it)). */
class PointerInputCallback(block: suspend PointerInputScope.() -> Unit) : Modifier by Modifier.pointerInput(Unit, block)

/** The form's scroll indicator (ScopeLambda 1): a 4 dp track at the box's end, the height of the box, and a thumb
 * sized and placed by the scroll state (nothing drawn before the form is laid out). */
class ScopeLambda(private val state: ScrollState, private val thumb: Long, private val track: Long,
                  private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val max = state.maxValue
        if (max <= 0 || max == Int.MAX_VALUE) return
        val width = 4.dp.toPx()
        val left = size.width - width
        val radius = CornerRadius(width / 2)
        drawRoundRect(Color(track.toULong()), Offset(left, 0f), Size(width, size.height), radius)
        val viewport = size.height
        val thumbHeight = viewport * viewport / (viewport + max)
        val top = (viewport - thumbHeight) * state.value / max
        drawRoundRect(Color(thumb.toULong()), Offset(left, top), Size(width, thumbHeight), radius)
    }
}

/** Interactions.INFO_CONTENT (UiHelpers.BorderedInfoCard's card content). */
@JvmField
val infoContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { remoteInfo() }
