package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val widgetScope = CoroutineScope(TakionComposeUtils.newEmptyHolder() + DispatchersMain.dispatcher.immediate)

suspend fun bumpWidget(context: Context, appWidgetId: Int) {
    try {
        val appContext = context.applicationContext
        val glanceId = AppWidgetManager3(appContext).getGlanceId(appWidgetId)
        updateAppWidgetState(appContext, glanceId) {
            // The counter rises by 2 on each bump; orZero supplies the starting value.
            it[counter] = it[counter].orZero() + 2
        }
        ConsoleWidget3().update(appContext, glanceId)
    } catch (e: Exception) {
        AppLog.warn(e, "Console widget glance bump failed (appWidgetId={})", appWidgetId)
    }
}

fun bumpWidgets(context: Context) {
    val appContext = context.applicationContext
    // Televisions are skipped entirely.
    if (AppUtils3.isTelevision(appContext)) {
        return
    }

    // Returns at once; the widgets are updated later in widgetScope, one after another.
    widgetScope.launch {
        val appWidgetManager = AppWidgetManager3(appContext)
        val glanceIds = appWidgetManager.getGlanceIds(ConsoleWidget3())

        glanceIds.forEach { glanceId ->
            updateAppWidgetState(appContext, glanceId) {
                it[counter] = it[counter].orZero() + 2
            }
            ConsoleWidget3().update(appContext, glanceId)
        }
    }
}
