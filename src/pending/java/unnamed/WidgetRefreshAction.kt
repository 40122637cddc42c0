/*
 * Has GameWidgetUpdater refresh the single widget appWidgetId through the app context, suspending
 * until it finishes.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class WidgetRefreshAction(
    private val app: Context,
    private val appWidgetId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GameWidgetUpdater.updateWidget(app, appWidgetId)
    }
}
