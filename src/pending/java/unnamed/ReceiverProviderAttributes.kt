/*
 * Returns updated preferences that add receiverName to the stored name set and map it to
 * providerName under a per-receiver key.
 */
package unnamed

internal class ReceiverProviderAttributes(
    private val receiverName: String,
    private val providerName: String,
) {
    suspend operator fun invoke(prefs: PreferencesSnapshot): PreferencesSnapshot {
        val m = prefs.toMutable()

        // A missing set reads as empty, and a duplicate name leaves it unchanged.
        val receivers = prefs.read(ReceiverPreferenceKeys.receiverNames) as Set<String>? ?: emptySet()
        m.write(ReceiverPreferenceKeys.receiverNames, receivers + receiverName)

        m.write(PreferenceKeyFactory.create(ReceiverPreferenceKeys.providerKeyPrefix, receiverName), providerName)

        return m.toSnapshot()
    }
}
