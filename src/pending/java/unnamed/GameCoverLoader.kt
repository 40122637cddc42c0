package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GameCoverLoader {
    public suspend fun loadCover(context: Context, url: String): Bitmap? {
        // Blank or empty URLs return null without building a request.
        if (url.isBlank()) {
            return null
        }

        return try {
            val builder = f92(context.applicationContext)
            builder.c = url
            builder.c(512, 512)
            builder.k = false
            val request = builder.a()
            val imageLoader = OwnerRef.getImageLoader(context.applicationContext)
            val result = imageLoader.b(request)
            val drawableResult = result as? vg5
            val bitmapDrawable = drawableResult?.a as? BitmapDrawable
            // A recycled bitmap counts as missing and yields null.
            bitmapDrawable?.bitmap?.takeIf { !it.isRecycled }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.logError(e, "[GAME WIDGET]: The cover {} could not be loaded", url)
            null
        }
    }

    public suspend fun loadCoverWithFallback(context: Context, widgetId: Int, url: String): Bitmap? {
        // Stored artwork is read on IO first; only when that gives null is the cover fetched from
        // url.
        return withContext(Dispatchers.IO, WidgetArtworkLoader(context, widgetId, null)) ?: loadCover(context, url)
    }

    public suspend fun loadAndCacheCover(context: Context, widgetId: Int, url: String): Boolean {
        // False when nothing loaded; otherwise the store result is returned.
        val bitmap = loadCover(context, url) ?: return false
        return withContext(Dispatchers.IO, StoreWidgetArtworkContinuation(context, widgetId, bitmap, null))
    }
}
