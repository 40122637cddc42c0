@file:JvmName("AppearanceSettings")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// The appearance screen's body and its choice dialog (written: AppearanceSettingsContent and the first commit's
// SettingsDialogs.showChoiceDialog are missing; SettingsRows.listDialog is this dialog without summaries).

/** Inside [padding], scrolled by [scroll]: the appearance [rows] (SettingsContent 0) on a card, then the reset card. */
@Composable
fun appearanceBody(padding: PaddingValues, scroll: androidx.compose.foundation.ScrollState, rows: SettingsContent,
    resetState: MutableState<Boolean>) {
    scrollingBody(padding, scroll) {
        card { rows.invoke(this, currentComposer, 0) }
        header(stringResource(R.string.reset))
        card { resetRow(resetState) }
    }
}

/**
 * A one-choice list: [entries] shown, each with its line of [summaries] when given, [values] handed on (same order);
 * the entry of [current] is marked. A choice calls [onSelect] with its value, then [onDismiss].
 */
@Composable
fun choiceDialog(title: String, entries: Array<String>, values: Array<String>, current: String?, onDismiss: () -> Unit,
    onSelect: (String) -> Unit, summaries: Array<String>?) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                entries.forEachIndexed { index, entry ->
                    val value = values.getOrElse(index) { entry }
                    val choose = { onSelect(value); onDismiss() }
                    Row(
                        Modifier.fillMaxWidth().selectable(value == current, role = Role.RadioButton, onClick = choose)
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(value == current, onClick = null)
                        Column(Modifier.padding(start = 12.dp)) {
                            Text(entry)
                            summaries?.getOrNull(index)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        }
                    }
                }
            }
        },
    )
}
