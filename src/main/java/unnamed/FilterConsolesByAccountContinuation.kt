/*
 * Recomputes which registrations belong to the selected account and writes that list into Compose
 * state, so readers of consolesForAccount recompose with it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.bellarex.remoteplay.registration.PSRegistrationModel

class FilterConsolesByAccountContinuation(
    private val registrations: List<PSRegistrationModel>,
    private val selectedAccount: MutableState<Long?>,
    private val consolesForAccount: MutableState<List<PSRegistrationModel>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // selectedAccount is read when invoke runs. A null selection keeps only registrations
        // whose accountId is null, and no matches gives an empty list.
        consolesForAccount.value = registrations.filter { it.accountId == selectedAccount.value }
    }
}
