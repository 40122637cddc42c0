package unnamed

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.tinylog.Logger
import kotlinx.coroutines.launch

val widgetScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

suspend fun bumpWidget(context: Context, appWidgetId: Int) {
    try {
        val appContext = context.applicationContext
        val glanceId = GlanceAppWidgetManager(appContext).getGlanceIdBy(appWidgetId)
        updateAppWidgetState(appContext, glanceId) {
            // The counter rises by 2 on each bump; orZero supplies the starting value.
            it[REFRESH_TIME_KEY] = (it[REFRESH_TIME_KEY] ?: 0L) + 2
        }
        StartupLoader().update(appContext, glanceId)
    } catch (e: Exception) {
        Logger.warn(e, "Console widget glance bump failed (appWidgetId={})", appWidgetId)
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
        val appWidgetManager = GlanceAppWidgetManager(appContext)
        val glanceIds = appWidgetManager.getGlanceIds(StartupLoader::class.java)

        glanceIds.forEach { glanceId ->
            updateAppWidgetState(appContext, glanceId) {
                it[REFRESH_TIME_KEY] = (it[REFRESH_TIME_KEY] ?: 0L) + 2
            }
            StartupLoader().update(appContext, glanceId)
        }
    }
}
