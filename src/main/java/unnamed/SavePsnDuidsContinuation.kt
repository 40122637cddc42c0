/*
 * Saves result.matches to preferences as a map with the same keys, each mapped to its match's id.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager

class SavePsnDuidsContinuation(
    private val preferenceManager: PreferenceManager,
    private val result: Ps5LibraryResult
) {

    suspend operator fun invoke() {
        preferenceManager.savePs5PsnDuids(result.matches.mapValues { it.value.id })
    }
}
