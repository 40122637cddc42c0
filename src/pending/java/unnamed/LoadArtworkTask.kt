/*
 * Puts a console's loaded artwork image into the given state. The recent-game image URL is passed
 * only when that option is on, and null otherwise.
 */
package unnamed

import android.content.Context

class LoadArtworkTask(
    private val context: Context,
    private val showRecentGameArtwork: Boolean,
    private val rc: RegisteredConsole
) {
    suspend fun run(
        state: CaptureState
    ) {
        val url = if (showRecentGameArtwork) {
            rc.recentPlayedGameImageUrl
        } else {
            null
        }
        state.value = Equality.loadArtwork(
            context,
            url,
            rc.metadata
        ).image
    }
}
