@file:JvmName("RegistrationSheet")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

/**
 * The main screen's remote registration sheet (fn2.toggleSection): while shown, the registration's step (the
 * console repository's registration state), a progress bar while it runs, the failure text when it failed; its
 * button stops the registration (CancelAction: disconnect, then the sheet hides). On a TV it is the same dialog.
 */
@Composable
fun toggleSection(visible: Boolean, onVisibleChange: (Boolean) -> Unit, manager: RemoteRegistrationManager, tv: Boolean) {
    if (!visible) return
    val details by manager.registrationView.registrationState.collectAsState()
    val cancel = remember(manager, onVisibleChange) { CancelAction(manager, onVisibleChange, 0) }
    AlertDialog(
        onDismissRequest = { if (!details.busy) onVisibleChange(false) },
        confirmButton = { TextButton(onClick = { cancel.invoke() }) { Text(stringResource(R.string.splash_cancel)) } },
        text = {
            Column {
                Text(stringResource(if (details.failed) R.string.registrationFailedTitle else details.labelResId))
                if (details.busy && details.enabled) {
                    Spacer(Modifier.height(12.dp))
                    LinearProgressIndicator()
                }
            }
        },
    )
}
