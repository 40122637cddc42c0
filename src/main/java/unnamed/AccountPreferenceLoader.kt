/*
 * Delegates unchanged to loadAccountPreference with the same three arguments, returning whatever
 * it returns.
 */
package unnamed

import android.content.Context

import com.bellarex.psplay.preference.PreferenceManager

internal fun accountPreferenceLoader(appContext: Context, preferenceManager: PreferenceManager, accountId: Long) =
    loadAccountPreference(appContext, preferenceManager, accountId)
