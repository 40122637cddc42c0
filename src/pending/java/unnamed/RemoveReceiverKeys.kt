/*
 * Prunes stored receiver keys that are absent from the given set. It returns either the same
 * preferences or an updated copy.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Drops every receiver key that is no longer in [receivers], together with its stored value.
private fun removeReceiverKeys(receivers: Set<String>, nb: MutablePreferences): Preferences {
    val receiverKeys = nb[PreferencesKeys.receiverKeys]
    if (receiverKeys != null) {
        val stale = receiverKeys.filter { !receivers.contains(it) }
        if (stale.isNotEmpty()) {
            // Edits a copy so nb itself stays unchanged, and when nothing is stale nb is returned
            // as it is.
            val updated = nb.toMutablePreferences()
            updated[PreferencesKeys.receiverKeys] = EncodedKeyFactory.subtract(receiverKeys, stale)
            for (key in stale) {
                // Each stored value is found by building a string key from keyPrefix and the
                // receiver key.
                updated.remove(PreferenceKeyFactory.stringKey(PreferencesKeys.keyPrefix, key))
            }
            return updated.toPreferences()
        }
    }
    return nb
}
