package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Loads the tile for tileKey, caching it, then publishes it to tiles and brings ribbonOpacity to
 * 1. A null key, or a load that yields nothing, leaves both unchanged.
 */
internal class RibbonTileUpdate(
    private val tileKey: AmbientTileKey?,
    private val ribbonOpacity: Animatable<
        Float, AnimationVector1D
    >,
    private val tiles: MutableFlag<TileEntry?>,
) {
    suspend operator fun invoke() {
        val key = tileKey ?: return
        // Cache hit: move the entry to the front of the recency list.
        val cached: TileEntry? = synchronized(TileCache.lock) {
            TileCache.entries.firstOrNull { it.key == key }?.also {
                TileCache.entries.remove(it)
                TileCache.entries.addFirst(it)
            }
        }
        var entry: TileEntry? = cached
        if (entry == null) {
            // Cache miss: load off the main thread, put the result at the front of the
            // recency list and keep only the two newest entries.
            if (tiles.value != null) delay(160)
            entry = withContext(Dispatchers.Default) { TileLoader.load(key) }
            if (entry != null) {
                val loaded: TileEntry = entry
                synchronized(TileCache.lock) {
                    val entries = TileCache.entries
                    // Dropping any entry with the same key first keeps keys unique in the list.
                    entries.removeAll { it.key == loaded.key }
                    entries.addFirst(loaded)
                    while (entries.size > 2) entries.removeAt(entries.size - 1)
                }
            }
        }
        val tile = entry ?: return

        // Decode the bitmaps before the tile is published.
        val hardCut = tiles.value == null
        tile.pairs.forEach { p ->
            p.first.image.prepareToDraw()
            p.second.image.prepareToDraw()
        }
        tiles.value = tile
        // The first tile, when it came from the cache, snaps to full opacity; otherwise fade in over 400 ms.
        if (ribbonOpacity.value < 1f) {
            if (hardCut && cached != null) {
                ribbonOpacity.snapTo(1f)
            } else {
                ribbonOpacity.animateTo(1f, tween(durationMillis = 400))
            }
        }
    }
}
