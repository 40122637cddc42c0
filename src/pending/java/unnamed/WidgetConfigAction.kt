/*
 * Passes the owner's widget, the context and it to SuspendOwner.update, suspending until that call
 * returns.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class WidgetConfigAction(
    private val owner: GlanceWidgetReceiver,
    private val context: Context,
    private val it: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuspendOwner.update(owner.widget(), context, it)
    }
}
