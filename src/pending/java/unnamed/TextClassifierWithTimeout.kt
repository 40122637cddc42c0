/*
 * Runs a caller block with a text classifier under two time limits. The holder's mutex lets only
 * one coroutine reuse or recreate the classifier at a time. If creation exceeds 300 ms, null is
 * used instead. If the final call exceeds 200 ms, null is returned.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class TextClassifierWithTimeout(
    private val holder: TextClassificationHolder,
    private val block: suspend (TextClassifier?) -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val textClassifier: TextClassifier? = holder.mutex.withLock {
            val current = holder.textClassifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                // Create a new classifier, waiting at most 300 ms
                withTimeoutOrNull(300L, TextClassifierInitializer(holder))
            }
        }
        return withTimeoutOrNull(200L, TextClassifierCall(textClassifier, block))
    }
}
