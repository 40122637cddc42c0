/*
 * Increments the stored Long counter; an unset counter becomes 1.
 */
package unnamed

fun counterIncrement(prefs: MutablePreferences) {
    val key: PreferencesKey<Long> = AlignmentBias.counterKey
    val stored: Long? = prefs[key]
    val count = stored ?: 0L
    prefs[key] = count + 1L
}
