/*
 * Creates a text classification session for the app's package, with a widget type chosen from c's
 * ordinal. It stores the session in f and then returns it.
 */
package unnamed

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier

internal suspend fun ew3.textClassifierSessionCoroutine(): TextClassifier {
    val context = b
    return (context.getSystemService(TextClassificationManager::class.java))
        .createTextClassificationSession(
            TextClassificationContext.Builder(
                context.packageName, when (c.ordinal) {
                    // Ordinal 0 maps to an edit-text widget and 1 maps to a text view. Any other
                    // ordinal throws.
                    0 -> TextClassifier.WIDGET_TYPE_EDITTEXT
                    1 -> TextClassifier.WIDGET_TYPE_TEXTVIEW
                    else -> throw NoWhenBranchMatchedException()
                }
            ).build()
        ).also { f = it }
}
