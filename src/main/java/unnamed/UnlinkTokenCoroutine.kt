/*
 * Unlinks a token in two stages. First the view model's unlink call runs on the IO dispatcher.
 * Then, back in the caller's context, the token info is removed from preferences and the new state
 * is published.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun unlinkTokenCoroutine(owner: ProfileViewModel, id: Long) {
    withContext(Dispatchers.IO) {
        owner.unlinkCurrentToken(id)
    }
    // Runs only after the IO call returns normally; if that call throws, the preference update and
    // the publish are both skipped.
    owner.preferences.unlinkTokenInfoFromPsn(id)
    owner.publishState()
}

/** ProfileViewModel.unlinkSelectedProfile's coroutine (launched in the view model's scope): unlinkTokenCoroutine. The continuation argument is unused. */
class UnlinkTokenCoroutine(private val owner: ProfileViewModel, private val id: Long, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = unlinkTokenCoroutine(owner, id)
}
