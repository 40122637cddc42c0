@file:JvmName("DashboardDialogBridges")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// The main screen's dialogs as DashboardDialogs.showSettingsForm draws them (Java cannot call AlertDialog or
// OutlinedTextField, whose JVM names are mangled). color is the dialogs' container colour (unspecifiedColor: the
// theme's).

/** Color.Unspecified as the Long Java passes (the code's ColorSource.defaultColor). */
val unspecifiedColor: Long
    get() = Color.Unspecified.value.toLong()

private fun container(color: Long): Color = Color(color.toULong()).takeOrElse { Color.Unspecified }

/** A dialog with a title, an optional text and an OK that closes it (dismissal closes it too). */
@Composable
fun noticeDialog(color: Long, title: String, text: String?, onClose: () -> Unit) {
    choiceDialog(color, title, text, stringResource(R.string.ok), onClose, null, onClose, null, onClose)
}

/** A dialog with up to three buttons: confirm, dismiss (also on dismissal) and, when its label is given, another. */
@Composable
fun choiceDialog(color: Long, title: String, text: String?, confirmLabel: String, onConfirm: () -> Unit,
    dismissLabel: String?, onDismiss: () -> Unit, otherLabel: String?, onOther: () -> Unit) {
    val background = container(color)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = if (dismissLabel == null && otherLabel == null) null else {
            {
                if (otherLabel != null) TextButton(onClick = onOther) { Text(otherLabel) }
                if (dismissLabel != null) TextButton(onClick = onDismiss) { Text(dismissLabel) }
            }
        },
        title = { Text(title) },
        text = if (text == null) null else {
            { Column(Modifier.verticalScroll(rememberScrollState())) { Text(text) } }
        },
        containerColor = if (background == Color.Unspecified) AlertDialogDefaults.containerColor else background
    )
}

/** The address prompt: the typed address (onAddressChange), connect, cancel and, when given, another way. */
@Composable
fun addressDialog(color: Long, title: String, address: String, onAddressChange: (String) -> Unit,
    onConnect: () -> Unit, onCancel: () -> Unit, otherLabel: String?, onOther: () -> Unit) {
    val background = container(color)
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onClick = onConnect) { Text(stringResource(R.string.dashboard_connect)) } },
        dismissButton = {
            if (otherLabel != null) TextButton(onClick = onOther) { Text(otherLabel) }
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        },
        title = { Text(title) },
        text = {
            OutlinedTextField(value = address, onValueChange = onAddressChange, singleLine = true,
                label = { Text(stringResource(R.string.dashboard_ip_address)) })
        },
        containerColor = if (background == Color.Unspecified) AlertDialogDefaults.containerColor else background
    )
}

/** The account's consoles to choose from: each row shows the console's name and second text; tapping runs its action. */
@Composable
fun clientChoiceDialog(color: Long, title: String, items: List<ClientListItem>, onClose: () -> Unit) {
    val background = container(color)
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.cancel)) } },
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                for (item in items) {
                    Column(Modifier.fillMaxWidth().clickable { item.onClick.invoke() }.padding(vertical = 8.dp)) {
                        Text(item.name, style = MaterialTheme.typography.titleMedium)
                        if (item.detail.isNotEmpty()) Text(item.detail, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        },
        containerColor = if (background == Color.Unspecified) AlertDialogDefaults.containerColor else background
    )
}
