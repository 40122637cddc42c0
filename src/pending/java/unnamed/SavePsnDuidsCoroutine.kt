/*
 * Saves each match's duid, keyed as in result.matches, through the preference manager's
 * savePs5PsnDuids.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope

class SavePsnDuidsCoroutine(
    private val manager: PreferenceManager,
    private val result: Ps5LibraryResult,
) : SuspendLambda(2, null) {

    override suspend fun CoroutineScope.run() {
        manager.savePs5PsnDuids(result.matches.mapValues { it.value.duid })
    }
}
