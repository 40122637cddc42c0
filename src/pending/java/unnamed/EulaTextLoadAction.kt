/*
 * Reads the text for eulaLabel on the IO dispatcher, then stores it in eulaTextBody once back on
 * the caller's context.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EulaTextLoadAction(
    private val appContext: Context,
    private val eulaLabel: String,
    private val eulaTextBody: MutableValueHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eulaTextBody.value = withContext(Dispatchers.IO, EulaTextReadAction(appContext, eulaLabel))
    }
}
