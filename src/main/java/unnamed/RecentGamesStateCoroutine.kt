package unnamed

import androidx.compose.runtime.MutableState

/**
 * Tracks whether recent games were shown and clears their focus once they are hidden.
 */
class RecentGamesStateCoroutine(
    private val showRecentGames: Boolean,
    private val recentGamesWereShown: MutableState<Boolean>,
    private val recentGamesFocused: MutableState<Boolean>,
) {
    suspend fun run() {
        val preference = recentGamesWereShown
        val wereShown = preference.value
        
        preference.value = showRecentGames
        
        // Focus is cleared only on a shown-to-hidden change; staying hidden or showing leaves it
        // untouched.
        if (wereShown && !showRecentGames) {
            recentGamesFocused.value = false
        }
    }
}
