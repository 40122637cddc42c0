@file:JvmName("SettingsRows")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import psplay.grill.com.R

// The settings screens' frame, dialogs and bodies (written: not in the first commit), and the rows for the written
// Kotlin screens, which hand on to the first commit's SettingsComponents (SelectableItem, Divider, CheckboxRow,
// SliderWithLabel, ListItemHeader, Card). The list dialog (StateUtils.listDialog) and the alert dialog
// (Widgets.alertDialog) are not in the first commit.

/** A settings screen: a top bar with [titleRes] and back ([onBack]) over [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsScreen(titleRes: Int, onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(titleRes)) },
                navigationIcon = { TextButton(onClick = onBack) { Text("\u2190") } },
            )
        },
        content = content,
    )
}

/** A choice row with its current [value] beside the title (SettingsComponents.SelectableItem); [enabled] false greys it. */
@Composable
fun selectableValueItem(title: String, subtitle: String?, onClick: () -> Unit, enabled: Boolean, value: String?) =
    SettingsComponents.SelectableItem(title, subtitle, onClick, enabled, value, 0, currentComposer, 0, 32)

/** The colour picker (the first commit's ColorPickerView) from [color]: OK hands its colour to [onSelect]. */
@Composable
fun colorPickerDialog(title: String, color: Int, onDismiss: () -> Unit, onSelect: (Int) -> Unit) {
    val picker = remember { arrayOfNulls<ColorPickerView>(1) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { picker[0]?.let { onSelect(it.color) }; onDismiss() }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = { AndroidView({ ColorPickerView(it).also { view -> view.setColor(color); picker[0] = view } }) },
    )
}

/** A slider row (SettingsComponents.SliderWithLabel): [title] with the value as [valueFormatter] writes it. */
@Composable
fun sliderWithLabel(title: String, subtitle: String?, value: Float, onValueChange: (Float) -> Unit,
    range: ClosedFloatingPointRange<Float>, steps: Int, valueFormatter: (Float) -> String) =
    SettingsComponents.SliderWithLabel(title, subtitle, value, onValueChange, range, steps, true, valueFormatter, currentComposer, 0, 0)

/**
 * A one-choice list: [entries] shown, [values] handed on (same order); the entry of [current] is marked. A choice
 * calls [onSelect] with its value, then [onDismiss].
 */
@Composable
fun listDialog(title: String, entries: Array<String>, values: Array<String>, current: String?, onDismiss: () -> Unit,
    onSelect: (String) -> Unit) = choiceDialog(title, entries, values, current, onDismiss, onSelect, null)

/** The reset question: OK runs [reset] (which closes it), cancel or outside calls [onDismiss]. */
@Composable
fun resetDialog(onDismiss: () -> Unit, reset: () -> Any?) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { reset() }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(R.string.resetSettingsTitle)) },
        text = { Text(stringResource(R.string.resetSettingsText)) },
    )
}

/**
 * The custom shader choice: the shaders in the folder ([selected] marked; a tap selects it, a long list scrolls),
 * "import" ([onImport]) and close ([onDismiss]); [onDelete] takes a shader's name.
 */
@Composable
fun shaderDialog(selected: String?, shaders: List<String>, onDismiss: () -> Unit, onSelect: (String) -> Unit,
    onImport: () -> Unit, onDelete: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onImport) { Text(stringResource(R.string.vulkanCustomShaderImport)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(R.string.vulkanCustomShaderTitle)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                shaders.forEach { name ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Row(Modifier.weight(1f).selectable(name == selected, role = Role.RadioButton) { onSelect(name) }
                            .padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(name == selected, onClick = null)
                            Text(name, Modifier.padding(start = 12.dp))
                        }
                        TextButton(onClick = { onDelete(name) }) { Text("\u2715") }
                    }
                }
            }
        },
    )
}

/**
 * The stream settings screen's body (RemoteSettingsContent): the quality, video, codec and renderer cards and the reset
 * row in a scrolling column. HDR needs HEVC, HEVC the device's decoder; the custom shader row shows with the native
 * Vulkan renderer, the one that draws it.
 */
@Composable
fun remoteSettingsBody(padding: PaddingValues, content: RemoteSettingsContent) {
    val state = content.settingsState.value as RemoteSettingsUiState
    @Suppress("UNCHECKED_CAST")
    val openDialog = content.openDialog as androidx.compose.runtime.MutableState<Any?>
    Column(Modifier.padding(padding).verticalScroll(content.scroll).padding(16.dp)) {
        androidx.compose.material3.Card(Modifier.fillMaxWidth()) {
            Column { content.qualityRows.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
        androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Column { content.videoRows.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
        androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(top = 16.dp)) {
            switchRow(stringResource(R.string.hevcDecoderTitle), content.hevcSummary, state.isHevcEnabled,
                { SettingsUpdater(content.viewModel, 3).invoke(it) }, state.hevcSupported)
            rowDivider()
            switchRow(stringResource(R.string.hdrTitle), content.hdrSummary, state.isHdrEnabled,
                { SettingsUpdater(content.viewModel, 4).invoke(it) }, state.isHevcEnabled)
        }
        androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Column {
                content.rendererRow.invoke(this, androidx.compose.runtime.currentComposer, 0)
                rowDivider()
                content.renderQualityRow.invoke(this, androidx.compose.runtime.currentComposer, 0)
                if (state.rendererEngine == com.bellarex.psplay.enumeration.RendererEngine.VULKAN_NATIVE) {
                    rowDivider()
                    selectableValueItem(stringResource(R.string.vulkanCustomShaderTitle), null,
                        { openDialog.value = "vulkan_custom_shader" }, true,
                        state.vulkanCustomShaderFile.ifEmpty { stringResource(R.string.vulkanCustomShaderNone) })
                }
            }
        }
        androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(top = 16.dp)) {
            @Suppress("UNCHECKED_CAST")
            resetRow(content.showResetDialog as androidx.compose.runtime.MutableState<Boolean>)
        }
    }
}

// The gamepad settings screens' rows (AppUtils2's sections, ComposeContentLambda3 0/4/8, DispatchingLambda 6/11): the
// first commit's SettingsRows (switchRow, sliderRow, divider) and SettingsComponents (header, Card) are not in it,
// nor the reset question fn2.u; these draw them with the rows above.

/** A switch row (SettingsComponents.CheckboxRow); [enabled] false greys it and ignores a click. */
@Composable
fun switchRow(title: String, summary: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true, modifier: Modifier? = null) =
    SettingsComponents.CheckboxRow(title, summary, checked, if (enabled) onCheckedChange else { _ -> }, enabled, modifier,
        currentComposer, 0, 0)

/** A slider row (SettingsComponents.SliderWithLabel) showing the whole value. */
@Composable
fun sliderRow(title: String, summary: String?, value: Float, onValueChange: (Float) -> Unit,
    range: ClosedFloatingPointRange<Float>, steps: Int = 0, enabled: Boolean = true, modifier: Modifier? = null) =
    Box((modifier ?: Modifier).alpha(if (enabled) 1f else 0.38f)) {
        SettingsComponents.SliderWithLabel(title, summary, value, if (enabled) onValueChange else { _ -> }, range, steps,
            enabled, null, currentComposer, 0, 128)
    }

// SettingsComponents.Divider (Java saw it as SettingsRows.divider, the first commit's name).
@JvmName("divider")
@Composable
fun rowDivider() = SettingsComponents.Divider(0, currentComposer)

/** A section's title (and [summary]) above its card (SettingsComponents.ListItemHeader). */
@Composable
fun header(title: String, summary: String? = null) = SettingsComponents.ListItemHeader(title, summary, currentComposer, 0, 0)

/** A section's rows on a card (SettingsComponents.Card). */
@Composable
fun card(content: @Composable ColumnScope.() -> Unit) =
    SettingsComponents.Card(null, 0f, 0f, content as? ComposableLambda ?: rememberComposableLambda(-1, true, content),
        currentComposer, 3072, 7)

/**
 * A TV section's card (TvRowsKt.TvSurfaceCard, pending with the TV palette it reads): a full-width surface in the row
 * background at 94 % alpha, rounded 18 dp, the section's rows in a column.
 */
@Composable
fun tvSurfaceCard(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
    Surface((modifier ?: Modifier).fillMaxWidth(), RoundedCornerShape(18.dp),
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.94f)) { Column(content = content) }
}

/** A settings screen's body: inside [padding] a column scrolled by [scroll], 24 dp free at its end. */
@Composable
fun scrollingBody(padding: PaddingValues, scroll: androidx.compose.foundation.ScrollState, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        Column(Modifier.fillMaxSize().verticalScroll(scroll).padding(bottom = 24.dp)) { content() }
    }
}

/** The reset question while [visible]: yes runs [onConfirm], no or outside calls [onDismiss]. */
@Composable
fun confirmReset(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Any?) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.yes)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.no)) } },
        title = { Text(stringResource(R.string.resetSettings)) },
        text = { Text(stringResource(R.string.resetSettingsHint)) },
    )
}

/** A section's reset row: its click asks the reset question ([resetState] true). */
@Composable
fun resetRow(resetState: androidx.compose.runtime.MutableState<Boolean>) {
    SettingsComponents.SelectableItem(stringResource(R.string.resetSettings), stringResource(R.string.resetSettingsHint),
        { resetState.value = true }, true, null, 0, currentComposer, 0, 56)
}

/** The motion sensor settings' cards (MotionSettingsContent): the emulation switch (greyed with [warning] without the
 * sensors) and the reset card. */
@Composable
fun motionSensorRows(hasSensors: Boolean, warning: String, emulate: Boolean, onEmulateChange: (Boolean) -> Unit,
    resetState: androidx.compose.runtime.MutableState<Boolean>) {
    header(stringResource(R.string.motionSensorBehaviour))
    card {
        switchRow(stringResource(R.string.motionSensorTitle),
            if (hasSensors) stringResource(R.string.motionSensorSummary) else warning, emulate, onEmulateChange, hasSensors)
    }
    header(stringResource(R.string.reset))
    card { resetRow(resetState) }
}
