package unnamed

import com.bellarex.psplay.preference.TokenModel
import com.bellarex.remoteplay.registration.PSRegistrationModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The connection coordinator's connect through the account (ConsoleConnectionManager.connectAutomatically, launched
 * in its scope): tokenRefreshSuspendLambda2 for the console chosen. The fourth argument is the completion a
 * compiled suspend lambda takes; a new job has none.
 */
class AutoConnectJob(
    private val coordinator: ConsoleConnectionManager,
    private val model: PSRegistrationModel,
    private val snap: ConnectionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.tokenRefreshSuspendLambda2(model, snap)
    }
}

/**
 * Renews the account's sign-in at the sign-in server (PsnTokenRefresher) and keeps the new tokens; the coordinator
 * remembers the account (pendingTimestamp) so a second connect within 30 minutes skips the renewal. False when the
 * server refused or could not be reached.
 */
internal fun startRemotePlayTokenRefresh(
    coordinator: ConsoleConnectionManager,
    accountId: Long,
    tokenInfo: TokenModel.TokenInfo,
): Boolean {
    val refreshed = PsnTokenRefresher.refreshPsnToken(tokenInfo) ?: return false
    coordinator.preferences.saveOrUpdateTokenInfo(refreshed)
    coordinator.pendingTimestamp = accountId
    return true
}
