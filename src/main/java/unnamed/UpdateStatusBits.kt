@file:JvmName("UpdateStatusBits")

package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.tinylog.Logger as Logger2
import psplay.grill.com.R

// The pieces of ByteUtils' self-update dialogs that the first commit does not hold (its titles, texts, button row
// and buttons, and the effects): Java calls them (material3's mangled names are out of its reach).

@JvmField
val availableTitle: @Composable () -> Unit = { Text(stringResource(R.string.apk_update_available_title)) }

@JvmField
val readyTitle: @Composable () -> Unit = { Text(stringResource(R.string.apk_update_permission_title)) }

@JvmField
val progressTitle: @Composable () -> Unit = { Text(stringResource(R.string.apk_update_progress_title)) }

@JvmField
val failureTitle: @Composable () -> Unit = { Text(stringResource(R.string.apk_update_failed_title)) }

fun messageText(text: String): @Composable () -> Unit = { Text(text) }

fun messageText(textRes: Int): @Composable () -> Unit = { Text(stringResource(textRes)) }

/** Why the update waits: the app may not install apps yet (or the settings screen for it is missing). */
fun permissionText(state: NeedsInstallPermission): @Composable () -> Unit = {
    Text(stringResource(if (state.settingsUnavailable) R.string.apk_update_permission_unavailable else R.string.apk_update_permission_message))
}

/** The message over a bar: filled to progress when it is known, running otherwise. */
fun progressText(progress: Float?, message: String): @Composable () -> Unit = {
    Column {
        Text(message)
        if (progress != null) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
        else LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}

/** The progress dialog's one button: cancel (NavigationTask 2 resets the updater). */
fun progressButtons(filled: Boolean, focus: FocusRequester, context: Context): @Composable () -> Unit = {
    updateButtonRow {
        ByteUtils.DialogButton(0, 0, androidx.compose.runtime.currentComposer, NavigationTask(context, 2),
            Modifier.focusRequester(focus), stringResource(R.string.cancel), filled)
    }
}

@Composable
fun updateButtonRow(content: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
        content()
    }
}

@Composable
fun dialogFilledButton(onClick: () -> Unit, modifier: Modifier, text: String) {
    Button(onClick = onClick, modifier = modifier) { Text(text) }
}

@Composable
fun dialogTextButton(onClick: () -> Unit, modifier: Modifier, text: String) {
    TextButton(onClick = onClick, modifier = modifier) { Text(text) }
}

/** Puts the focus on the dialog's first button. */
fun requestFocusEffect(focus: FocusRequester): suspend CoroutineScope.() -> Unit = {
    androidx.compose.runtime.withFrameNanos { }
    focus.requestFocus()
}

/** Opens the installer's confirmation screen; without one the install has failed. */
fun confirmInstallEffect(state: AwaitingConfirmation, context: Context): suspend CoroutineScope.() -> Unit = {
    val intent = Intent(state.confirmation)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Logger2.error("The installer's confirmation cannot be shown: {}", e.toString())
        SelfUpdater.state.value = SelfUpdateState.Failure(state.release, DownloadState.INSTALL)
    }
}
