/*
 * Closes the widget configuration activity once the shared state reports finished, returning the
 * widget id; if not finished, it does nothing.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetConfigActivity

suspend fun WidgetConfigFinisher(
    activity: PxPlayGameWidgetConfigActivity,
    widgetId: Int,
    state: MutableStateFlow<WidgetConfigState>,
) {
    if (state.value.finished) {
        // -1 is Activity.RESULT_OK, and "appWidgetId" is the AppWidgetManager.EXTRA_APPWIDGET_ID
        // key.
        activity.setResult(-1, Intent().putExtra("appWidgetId", widgetId))
        activity.finish()
    }
}
