@file:JvmName("TvEditProfilesParts")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// Written for ComposeComponents.DialogContent (the TV's account profiles screen), whose list and detail panes, dialog
// buttons and dialog texts are missing from the first commit: plain Compose with the D-pad focus links the screen
// hands them (its five FocusRequesters).

// The screen's backdrop (the code's GradientConstants.backdrop, missing): the theme's background.
fun backdrop(scheme: ColorScheme): Long = scheme.background.value.toLong()

// The code's LayoutBoxes.container(modifier, null, content): a Box around a pane, its texts in the backdrop's
// content colour.
@Composable
fun paneBox(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground) {
        Box(modifier) { content() }
    }
}

// ListPaneContent: the heading and one row per stored account; a row selects its account. The selected row (or the
// first) carries listFocus, where the screen puts the focus; right goes to rightFocus (the detail pane's active
// button).
@Composable
fun listPane(state: EditProfilesUiState, listFocus: FocusRequester, rightFocus: FocusRequester, onSelect: (Long) -> Any?) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 40.dp, top = 36.dp, end = 8.dp)) {
        Text(stringResource(R.string.edit_profiles_selector_heading), style = MaterialTheme.typography.titleMedium)
        val rows = state.profiles.map { it as InteractionEvent }
        val focused = rows.firstOrNull { it.selected } ?: rows.firstOrNull()
        for (row in rows) {
            var modifier = Modifier.fillMaxWidth()
            if (row === focused) modifier = modifier.focusRequester(listFocus)
            Column(modifier.focusProperties { right = rightFocus }.clickable { onSelect(row.accountId) }
                .padding(vertical = 12.dp)) {
                profileRowText(row)
            }
        }
    }
}

// DetailPaneContent: the selected account (name, account id, online id) with its sign-in (editFocus), unlink
// (addFocus; shown while it holds tokens) and delete; unlink and delete ask first (showUnlink, showDelete). Left goes
// back to the list. With no account: the empty message (detailFocus and idleFocus).
@Composable
fun detailPane(state: EditProfilesUiState, detailFocus: FocusRequester, onSignIn: () -> Any?, editFocus: FocusRequester,
               addFocus: FocusRequester, idleFocus: FocusRequester, listFocus: FocusRequester,
               showUnlink: MutableState<Boolean>, showDelete: MutableState<Boolean>) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        val summary = state.summary
        if (summary == null) {
            Text(stringResource(R.string.edit_profiles_empty),
                Modifier.focusRequester(detailFocus).focusRequester(idleFocus).focusable())
            return@Column
        }
        Text(summary.title, style = MaterialTheme.typography.headlineSmall)
        accountIds(state)
        val toList = Modifier.fillMaxWidth().padding(top = 12.dp).focusProperties { left = listFocus }
        Button(onClick = { onSignIn() }, modifier = toList.focusRequester(editFocus)) {
            Text(stringResource(signInLabel(state)))
        }
        if (state.showUnlinkButton) {
            OutlinedButton(onClick = { showUnlink.value = true }, modifier = toList.focusRequester(addFocus)) {
                Text(stringResource(R.string.edit_profiles_unlink))
            }
        }
        OutlinedButton(onClick = { showDelete.value = true }, modifier = toList) {
            Text(stringResource(R.string.edit_profiles_delete))
        }
    }
}

// The confirmations' confirm button (the code's ConfirmButtonContent 5 / ColoredConfirmContent 1): closes the dialog
// and runs the action; color, when given, is the button's.
fun confirmButton(onConfirm: () -> Any?, show: MutableState<Boolean>, label: Int, color: Long?): @Composable () -> Unit = {
    Button(onClick = { show.value = false; onConfirm() },
        colors = if (color == null) ButtonDefaults.buttonColors() else ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))) {
        Text(stringResource(label))
    }
}

// The confirmations' cancel button: closes the dialog.
fun cancelButton(show: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton(onClick = { show.value = false }) { Text(stringResource(R.string.cancel)) }
}

// The code's AccountIds.firstDialogTitle / firstDialogText (unlink) and secondDialogTitle / secondDialogText (delete).
val firstDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.edit_profiles_unlink_title)) }
val firstDialogText: @Composable () -> Unit = { Text(stringResource(R.string.edit_profiles_unlink_text)) }
val secondDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.edit_profiles_delete_title)) }
val secondDialogText: @Composable () -> Unit = { Text(stringResource(R.string.edit_profiles_delete_text)) }
