/*
 * Marks the v20 flag as enforced by remote once a remote query returns "1" after trimming; an
 * already-set flag skips the query, and exceptions are swallowed.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager

class TakionV20FlagSyncer(private val preferenceManager: PreferenceManager) {
    suspend fun sync() {
        if (preferenceManager.isTakionV20EnforcedByRemote()) {
            return
        }

        try {
            val value = RemotePlayUi.queryValue("v20")
            if ((value as String?)?.trim() == "1") {
                preferenceManager.setTakionV20EnforcedByRemote(true)
            }
        } catch (e: Exception) {
            // Continue silently
        }
    }
}
