/*
 * Refreshes the given widget ids through WidgetRefresher, logging an Exception instead of
 * rethrowing it.
 */
package unnamed

import android.content.Context

suspend fun orphanCleanupJob(app: Context, ids: ArrayList<Int>) {
    try {
        WidgetRefresher.refresh(app, ids.toIntArray())
    } catch (e: Exception) {
        Logger2.error("Game widget orphan cleanup refresh failed", e)
    }
}
