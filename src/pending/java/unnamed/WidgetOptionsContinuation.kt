/*
 * Handles a widget options change. It launches an update on the given scope and prepares the
 * receiver's glance session. It then hands the session's worker an OptionsChangeTask that carries
 * the widget id, the new options and an OptionsTransform built from them.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

suspend fun WidgetOptionsContinuation(
    receiver: GlanceWidgetReceiver,
    scope: CoroutineScope,
    context: Context,
    appWidgetId: Int,
    newOptions: Bundle,
) {
    GlanceWidgetReceiver.launchUpdate(receiver, scope, context)
    val session = receiver.provideGlance()
    // The session is prepared before its worker is read and the task is executed.
    session.prepare()
    val idHolder = AppWidgetIdHolder(appWidgetId)
    val worker = session.worker
    val transform = OptionsTransform(newOptions, null)
    worker.execute(OptionsChangeTask(context, idHolder, session, newOptions, transform, null))
}
