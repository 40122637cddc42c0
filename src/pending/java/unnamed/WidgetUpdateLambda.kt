/*
 * Starts the receiver's update, then updates each widget id in its own async coroutine on the
 * scope and suspends until all of them finish. awaitAll rethrows the first failure.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun WidgetUpdateLambda(
   receiver: GlanceWidgetReceiver,
   scope: CoroutineScope,
   context: Context,
   appWidgetIds: IntArray
) {
   GlanceWidgetReceiver.launchUpdate(receiver, scope, context)
   val updates = ArrayList<Deferred<Unit>>(appWidgetIds.size)
   for (appWidgetId in appWidgetIds) {
      updates.add(scope.async { receiver.updateWidget(context, appWidgetId) })
   }
   updates.awaitAll()
}
