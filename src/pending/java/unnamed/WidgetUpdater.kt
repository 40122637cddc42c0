/*
 * Starts a session for a widget unless work under its key is already active, then runs that
 * session and returns its result.
 */
package unnamed

import androidx.glance.appwidget.GlanceRemoteViewsService

internal suspend fun SessionWorkerManager.widgetUpdater(
    service: GlanceRemoteViewsService,
    glanceId: WidgetId,
    widget: SuspendOwner
): Any? {
    val workKey = AppUtils2.appWidgetKey(glanceId.appWidgetId)
    // Returns null and starts nothing while work for this widget's key is active.
    if (hasActiveWork(service, workKey)) {
        return null
    }

    val work = SessionWork(
        sessionBlock = widget,
        launchApps = glanceId
    )
    ensureSessionWorker(service, work)
    // The !! throws if no session is registered under that key.
    val session = sessions[AppUtils2.appWidgetKey(glanceId.appWidgetId)]!! as SessionWork
    return session.execute()
}
