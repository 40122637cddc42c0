package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import psplay.grill.com.R
import java.io.File

/**
 * The TV log QR overlay: serves the log file on this network (uploadQrLog) and shows its address as a QR code;
 * a phone's full download closes it, as does the close button.
 */
object LogFileViewer {
    @JvmStatic
    @Composable
    fun showLogFile(file: File, onClose: () -> Unit, modifier: Modifier, title: String?) {
        val qrState = remember { mutableStateOf<QrState>(QrPreparing) }
        val onCloseUpdated = rememberUpdatedState(onClose)
        LaunchedEffect(file) { uploadQrLog(file, Handler(Looper.getMainLooper()), onCloseUpdated, qrState) }
        Surface(modifier) {
            Column(Modifier.padding(16.dp)) {
                Text(title ?: stringResource(R.string.tv_share_log_qr_title), style = MaterialTheme.typography.titleMedium)
                when (val state = qrState.value) {
                    QrPreparing -> Text(stringResource(R.string.tv_share_log_qr_preparing))
                    is QrReady -> {
                        Text(stringResource(R.string.tv_share_log_qr_subtitle))
                        val bitmap = remember(state.url) { qrBitmap(state.url, 320) }
                        if (bitmap != null) Image(bitmap.asImageBitmap(), state.url, Modifier.size(240.dp))
                        else Text(stringResource(R.string.tv_share_log_qr_failed))
                    }
                    QrIdle -> Text(stringResource(R.string.tv_share_log_qr_error_no_network))
                    QrFailed -> Text(stringResource(R.string.tv_share_log_qr_error_server))
                }
                TextButton(onClick = onClose) { Text(stringResource(R.string.splash_close)) }
            }
        }
    }

    /** The url as a black-on-white QR code (a two-module margin), or null when it can't be encoded. */
    private fun qrBitmap(url: String, size: Int): Bitmap? = try {
        val hints = mapOf(EncodeHintType.MARGIN to 2, EncodeHintType.CHARACTER_SET to "UTF-8")
        val matrix = MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints)
        Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) -0x1000000 else -0x1)
            }
        }
    } catch (e: Exception) {
        null
    }
}
