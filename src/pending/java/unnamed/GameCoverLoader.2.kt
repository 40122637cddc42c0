package unnamed

// Split (A.2 convention): loadCover and loadCoverWithFallback stand in src/main/java/unnamed/GameCoverLoader.kt;
// loadAndCacheCover waits here for the game widget's settings screen (its caller) and StoreWidgetArtworkContinuation.

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GameCoverLoader {
    public suspend fun loadAndCacheCover(context: Context, widgetId: Int, url: String): Boolean {
        // False when nothing loaded; otherwise the store result is returned.
        val bitmap = loadCover(context, url) ?: return false
        return withContext(Dispatchers.IO, StoreWidgetArtworkContinuation(context, widgetId, bitmap, null))
    }
}
