/*
 * Starts a session worker for the widget unless work is already active under its session key. It
 * then runs the block with the manager and the session stored under that key, and `!!` throws if
 * no session is stored there.
 */
package unnamed

import android.content.Context
import android.os.Bundle

internal suspend fun GlanceSessionCoroutine(
    hostScope: SessionWorkerManager,
    context: Context,
    glanceId: WidgetId,
    glanceTheme: SuspendOwner,
    options: Bundle,
    block: suspend (SessionWorkerManager, WidgetSession) -> Unit,
) {
    if (!hostScope.hasActiveWork(context, WidgetKeys.sessionKey(glanceId.appWidgetId)))
        hostScope.ensureSessionWorker(context, WidgetSession(glanceTheme, glanceId, options, 248))
    block(hostScope, hostScope.runningWorkers[WidgetKeys.sessionKey(glanceId.appWidgetId)]!! as WidgetSession)
}
