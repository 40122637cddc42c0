package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun unlinkTokenCoroutine(owner: ProfileViewModel, id: Long) {
    withContext(Dispatchers.IO) {
        owner.unlinkCurrentToken(id)
    }
    // Runs only after the IO unlink returns; if that throws, preferences and state are untouched.
    owner.preferences.unlinkTokenInfoFromPsn(id)
    owner.publishState()
}
