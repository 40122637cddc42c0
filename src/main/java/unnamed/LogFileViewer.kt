package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import psplay.grill.com.R
import java.io.File

/** The main screen's log viewer: the app's log file as text, read off the main thread, with a close button. */
object LogFileViewer {
    @JvmStatic
    @Composable
    fun showLogFile(file: File, onClose: () -> Unit, modifier: Modifier, title: String?) {
        val text by produceState<String?>(null, file) {
            value = withContext(Dispatchers.IO) { if (file.isFile) file.readText() else "" }
        }
        Surface(modifier) {
            Column(Modifier.padding(16.dp)) {
                if (title != null) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                }
                TextButton(onClick = onClose) { Text(stringResource(R.string.splash_close)) }
                val shown = text
                when {
                    shown == null -> Text(stringResource(R.string.pleaseWait))
                    shown.isEmpty() -> Text(stringResource(R.string.noLogFile))
                    else -> Text(shown, Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
