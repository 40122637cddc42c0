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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import psplay.grill.com.R

// The main screen's shell (ConnectionContentHost.render; Java cannot call AlertDialog or CircularProgressIndicator,
// whose JVM names are mangled): the content, over it the busy indicator with the working helper's message (null: none
// busy), and a message the screen hands over as a dialog whose OK (or dismissal) calls its callback. Under the content
// (the main screen's dialogs) the screens of the nav graph, starting at tv_home.
@Composable
fun contentShell(
    navController: NavHostController,
    graph: (NavGraphBuilder) -> Unit,
    content: @Composable () -> Unit,
    busyMessage: String?,
    pendingMessage: String?,
    onPendingMessageShown: () -> Unit,
    permissionResultMessage: String?,
    onPermissionResultClosed: () -> Unit
) {
    Box(Modifier.fillMaxSize()) {
        NavHost(navController, startDestination = "tv_home", builder = graph)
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

/** The application the screen runs in. */
@Composable
fun currentApplication(): android.app.Application = LocalContext.current.applicationContext as android.app.Application
