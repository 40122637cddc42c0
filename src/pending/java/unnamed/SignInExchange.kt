/*
 * Exchanges a sign-in from the card for Remote Play tokens on the IO dispatcher and imports them
 * into the owner's preferences. It then settles the pending sign-in held in the shared reference,
 * either failing it with a message or posting a RemotePlayAttempt to the main thread.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

internal class SignInExchange(
    private val authCode: String,
    private val npsso: String,
    private val current: AtomicReference<
        PendingSignIn?
    >,
    private val owner: PreferenceHolder
) {
    suspend operator fun invoke() {
        val exchanged = try {
            withContext(Dispatchers.IO) { LoginRequest(authCode, npsso).send() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other error becomes a
            // null result.
            throw e
        } catch (e: Exception) {
            Logger.warn("Multiplayer: the sign-in on the card could not be exchanged", e)
            null
        }
        if (current.get() == null) return
        val fresh = exchanged?.let { PsnAuthUtils.importTokens(owner.preferences, it) }
        // getAndSet claims the pending sign-in, so only one caller can settle it.
        val pending = current.getAndSet(null)
        when {
            pending == null -> Unit
            exchanged == null -> pending.fail(
                "the sign-in on the card could not be exchanged"
            )
            fresh == null -> pending.fail(
                "the sign-in on the card brought no usable Remote Play tokens"
            )
            else -> pending.controller.activityController.postToMainThread(
                RemotePlayAttempt(pending, pending.attempt, fresh)
            )
        }
    }
}
