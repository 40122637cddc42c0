@file:JvmName("ContentHostBridges")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import psplay.grill.com.R

// The main screen's shell (ConnectionContentHost.render; Java cannot call AlertDialog or CircularProgressIndicator,
// whose JVM names are mangled): the content, over it the busy indicator with the working helper's message (null: none
// busy), and a message the screen hands over as a dialog whose OK (or dismissal) calls its callback.
@Composable
fun contentShell(
    content: @Composable () -> Unit,
    busyMessage: String?,
    pendingMessage: String?,
    onPendingMessageShown: () -> Unit,
    permissionResultMessage: String?,
    onPermissionResultClosed: () -> Unit
) {
    Box(Modifier.fillMaxSize()) {
        content()
        if (busyMessage != null) {
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                if (busyMessage.isNotEmpty()) Text(busyMessage)
            }
        }
    }
    if (!pendingMessage.isNullOrEmpty()) messageDialog(pendingMessage, onPendingMessageShown)
    if (permissionResultMessage != null) messageDialog(permissionResultMessage, onPermissionResultClosed)
}

@Composable
private fun messageDialog(text: String, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.ok)) } },
        text = { Text(text) }
    )
}
