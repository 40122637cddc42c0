package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

/**
 * Written from its caller (UiComposables.editProfilesScreen, EditProfilesContent's arguments): the stored accounts,
 * a tap selects one; the selected account's card (name, account id, online id); the sign-in that links it to PSN or
 * renews it ([PsnAccountAction]), unlink (shown while it holds tokens) and delete.
 */
@Composable
internal fun editProfilesContent(state: EditProfilesUiState, onBack: () -> Any?, onSelectProfile: (Long) -> Any?,
                                 onSignIn: () -> Any?, onUnlink: () -> Any?, onDelete: () -> Any?, modifier: Modifier) {
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
        Text(stringResource(R.string.edit_profiles_title), style = MaterialTheme.typography.headlineSmall)
        val summary = state.summary
        if (summary == null) {
            Text(stringResource(R.string.edit_profiles_empty), Modifier.padding(vertical = 16.dp))
            return@Column
        }
        for (profile in state.profiles) {
            val row = profile as InteractionEvent
            Column(Modifier.fillMaxWidth().clickable { onSelectProfile(row.accountId) }.padding(vertical = 12.dp)) {
                profileRowText(row)
            }
        }
        Card(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(summary.title, style = MaterialTheme.typography.titleMedium)
                accountIds(state)
            }
        }
        Button(onClick = { onSignIn() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(signInLabel(state)))
        }
        if (state.showUnlinkButton) {
            OutlinedButton(onClick = { onUnlink() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.edit_profiles_unlink))
            }
        }
        OutlinedButton(onClick = { onDelete() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.edit_profiles_delete))
        }
    }
}

/** A stored account's row: its title, and "selected" on the selected one (the phone's list and the TV's list pane). */
@Composable
internal fun profileRowText(row: InteractionEvent) {
    Text(row.title, style = MaterialTheme.typography.titleMedium)
    if (row.selected) Text(stringResource(R.string.edit_profiles_selected), style = MaterialTheme.typography.bodySmall)
}

/** The selected account's account id and online id (the phone's card and the TV's detail pane). */
@Composable
internal fun accountIds(state: EditProfilesUiState) {
    state.details?.let { card ->
        Text(stringResource(R.string.edit_profiles_account_id, card.displayName))
        card.onlineId?.let { Text(stringResource(R.string.edit_profiles_online_id, it)) }
    }
}

/** The sign-in button's text: renew the tokens, or link the account. */
internal fun signInLabel(state: EditProfilesUiState): Int =
    if (state.primaryAction == PsnAccountAction.RefreshTokens) R.string.edit_profiles_refresh else R.string.edit_profiles_link
