/*
 * Signs in with the pasted npsso token on the IO dispatcher, then sends the session to the owner's
 * event channel or sets a login error state.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.tinylog.Logger

/**
 * Signs in with the pasted [npsso] token and hands the result to the owner.
 */
suspend fun PsnLoginContinuation(npsso: String, owner: SettingsViewModel) {
    // Any exception leaves this LoginFailed, giving LoginErrorState(false).
    var result: LoginResult = LoginFailed
    try {
        val uuid = owner.preferences.getFakeDuid() ?: ""
        result = withContext(Dispatchers.IO) {
            signInWithNpsso(npsso, uuid)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is neither logged nor shown as a failure.
        throw e
    } catch (e: Exception) {
        Logger.error(e, "The pasted PSN login token could not be signed in with")
    }
    when (result) {
        is LoginSuccess -> {
            owner.eventChannel.send(result.session)
        }
        LoginRejected -> {
            owner.state.value = LoginErrorState(true)
        }
        LoginFailed -> {
            owner.state.value = LoginErrorState(false)
        }
    }
}
