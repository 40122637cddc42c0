/*
 * Increments the counterKey value in preferences, treating an absent value as zero.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

private fun counterIncrement(nb: MutablePreferences) {
    val key = counterKey
    val current = nb[key] ?: 0L
    nb[key] = current + 1L
}
