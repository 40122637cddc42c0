/*
 * Writes the bitmap as a PNG named after the widget id into a .tmp file, renames that file onto
 * the target, and returns whether the target exists afterwards. A failed compress or any exception
 * gives false, and deleting the temp file is attempted on every path.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File

internal fun storeWidgetArtwork(context: Context, appWidgetId: Int, bitmap: Bitmap): Boolean {
    val storageDir = File(context.applicationContext.noBackupFilesDir, "game_widget_artwork")
    val target = File(storageDir, "$appWidgetId.png")
    val tempFile = File(target.parentFile, "${target.name}.tmp")

    return try {
        target.parentFile?.mkdirs()

        tempFile.outputStream().use { outputStream ->
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                return false
            }
        }

        // If the rename fails, the old target is removed and the rename is retried once.
        if (!tempFile.renameTo(target)) {
            target.delete()
            tempFile.renameTo(target)
        }

        target.exists()
    } catch (exception: Exception) {
        Logger.log(
            exception,
            "[GAME WIDGET]: The cover of widget {} could not be stored",
            appWidgetId
        )
        false
    } finally {
        tempFile.delete()
    }
}
