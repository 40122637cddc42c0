/*
 * Loads game cover bitmaps through Coil's shared image loader and returns null instead of throwing
 * when loading fails. loadCoverWithFallback first tries the widget's artwork loader on the IO
 * dispatcher, and fetches the URL only if that gives null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import org.tinylog.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GameCoverLoader {
    public suspend fun loadCover(context: Context, url: String): Bitmap? {
        // A blank URL returns null at once, so no request is sent.
        if (url.isBlank()) {
            return null
        }

        return try {
            val builder = ImageRequest.Builder(context.applicationContext)
            builder.data(url)
            builder.size(512, 512)
            // Hardware bitmaps are turned off, so any loaded bitmap is a software one.
            builder.allowHardware(false)
            val request = builder.build()
            val imageLoader = Coil.imageLoader(context.applicationContext)
            val result = imageLoader.execute(request)
            val drawableResult = result as? SuccessResult
            val bitmapDrawable = drawableResult?.drawable as? BitmapDrawable
            bitmapDrawable?.bitmap?.takeIf { !it.isRecycled }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error(e, "[GAME WIDGET]: The cover {} could not be loaded", url)
            null
        }
    }

    public suspend fun loadCoverWithFallback(context: Context, widgetId: Int, url: String): Bitmap? {
        return withContext(Dispatchers.IO) { WidgetArtworkLoader(context, widgetId)() } ?: loadCover(context, url)
    }
}
