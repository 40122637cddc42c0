/*
 * Checks the selected account's token, then updates the connection state. A valid token refreshed
 * under 30 minutes ago is reused when pendingTimestamp matches the account. Otherwise a refresh
 * runs on the IO dispatcher and its result decides. On success it launches remote play and resets;
 * on failure it signals login failure.
 */
package unnamed

import com.bellarex.remoteplay.registration.PSRegistrationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConsoleConnectionManager.tokenRefreshSuspendLambda2(
    selectedModel: PSRegistrationModel,
    snap: ConnectionState
) {
    val hostTargetId = selectedModel.accountId
    val tokenInfo = preferences.getTokenInfoForAccountId(hostTargetId)
    val isAccountValid = if (tokenInfo == null || !tokenInfo.isValidTokenInfo) false else {
            // Tokens refreshed within the last 30 minutes are reused for the same account
            val duration = (System.currentTimeMillis() - tokenInfo.lastRefreshTimestamp) / 60000
            // Whole minutes: 29.9 minutes gives 29, so hostOnline is false; a future timestamp
            // gives a negative count, so hostOnline is true.
            val hostOnline = !(duration in 0L..29L)

            if (this.pendingTimestamp?.toLong() == hostTargetId && !hostOnline) {
                true
            } else {
                withContext(Dispatchers.IO) {
                    startRemotePlayTokenRefresh(this@tokenRefreshSuspendLambda2, hostTargetId, tokenInfo)
                }
            }
        }

    // Checked after the token step, so a refresh may already have run when this returns early.
    if (this.isProcessing.get()) {
        return
    }

    this.statusMessage.invoke(false)
    this.errorMessage.invoke("")
    this.isConnecting.set(false)

    if (isAccountValid) {
        this.launchRemote(snap.console.id, selectedModel)
        reset()
    } else {
        this.loginFailedFlag.invoke()
    }
}
