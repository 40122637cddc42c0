/*
 * Launches the receiver's update in scope, then updates each given widget id in turn with a fresh
 * provideGlance result; an empty id array updates none.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

suspend fun WidgetUpdateCoroutine(
    owner: GlanceWidgetReceiver,
    context: Context,
    appWidgetIds: IntArray,
    scope: CoroutineScope,
) {
    GlanceWidgetReceiver.launchUpdate(owner, scope, context)
    for (appWidgetId in appWidgetIds) {
        owner.provideGlance().update(context, appWidgetId)
    }
}
