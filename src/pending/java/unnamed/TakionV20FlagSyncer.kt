package unnamed

import com.bellarex.psplay.preference.PreferenceManager

class TakionV20FlagSyncer(private val preferenceManager: PreferenceManager) {
    suspend fun sync() {
        // Already enforced: skip the lookup, since this method never clears the flag.
        if (preferenceManager.isTakionV20EnforcedByRemote()) {
            return
        }

        try {
            val value = SystemProperties2.executeCommandAsync("v20")
            // Only a trimmed "1" sets it.
            if (StringFunctions.trim(value).toString() == "1") {
                preferenceManager.setTakionV20EnforcedByRemote(true)
            }
        } catch (e: Exception) {
            // Continue silently
        }
    }
}
