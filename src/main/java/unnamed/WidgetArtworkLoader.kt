/*
 * Loads one widget's saved artwork from a per-widget PNG in no-backup storage, returning null when
 * the file is missing, can't be decoded or decoding throws.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

internal class WidgetArtworkLoader(private val context: Context, private val appWidgetId: Int) {
    suspend operator fun invoke(): Bitmap? {
        val file = File(File(context.applicationContext.noBackupFilesDir, "game_widget_artwork"), "$appWidgetId.png")
        return if (file.isFile) {
            runCatching {
                BitmapFactory.decodeFile(file.absolutePath)
            }.getOrNull()
        } else null
    }
}
