package unnamed

import android.content.Context
import android.widget.Toast

/** The licence screen's toast: one at a time, a new message replaces the one still showing. */
class ToastHost(private val context: Context) {
    var toast: Toast? = null

    fun show(message: String) {
        toast?.cancel()
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT).also { it.show() }
    }
}
