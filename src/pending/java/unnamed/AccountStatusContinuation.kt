/*
 * Launches titleId through the shared GameLauncher instance and returns launchTitle's result.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager
import java.util.concurrent.atomic.AtomicReference

suspend fun AccountStatusContinuation(
    preferenceManager: PreferenceManager,
    accountId: Long,
    duid: String,
    titleId: String,
    statusListener: AtomicReference<vs1>
): Any? {
    // The callback reads statusListener when invoked, skipping the call while it holds null.
    return GameLauncher.instance.launchTitle(
        preferenceManager,
        accountId,
        duid,
        titleId,
        { statusListener.get()?.g() })
}
