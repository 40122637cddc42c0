package unnamed

import java.io.File

/** Deletes the cached artwork PNG of this widget. */
internal suspend fun ConsoleWidgetViewModel.deleteWidgetArtwork() {
    val widgetId = appWidgetId
    // Any failure is swallowed, and a missing file is not an error.
    try {
        File(
            File(context.applicationContext.noBackupFilesDir, "game_widget_artwork"),
            "${widgetId}.png",
        ).delete()
    } catch (_: Throwable) {
    }
}
