package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Signs in with the pasted [npsso] token and hands the result to the owner.
 */
suspend fun PsnLoginContinuation(npsso: String, owner: SettingsViewModel) {
    // Stays LoginFailed if reading the DUID or signing in throws.
    var result: LoginResult = LoginFailed
    try {
        // A missing fake DUID falls back to an empty value.
        val uuid = owner.preferenceManager.getFakeDuid() ?: ""
        result = withContext(Dispatchers.IO) {
            signInWithNpsso(npsso, uuid)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is neither logged nor shown as a login error.
        throw e
    } catch (e: Exception) {
        Logger2.error("The pasted PSN login token could not be signed in with", e)
    }
    when (result) {
        is LoginSuccess -> {
            owner.loginSessions.a(result.session)
        }
        LoginRejected -> {
            owner.loginErrorState.m(null, LoginErrorState(true))
        }
        LoginFailed -> {
            owner.loginErrorState.m(null, LoginErrorState(false))
        }
    }
}
