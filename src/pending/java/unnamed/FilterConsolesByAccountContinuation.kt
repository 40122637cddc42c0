package unnamed

import androidx.compose.runtime.MutableState
import com.bellarex.remoteplay.registration.PSRegistrationModel

class FilterConsolesByAccountContinuation(
    private val registrations: List<PSRegistrationModel>,
    private val selectedAccount: MutableState<Long?>,
    private val consolesForAccount: MutableState<List<PSRegistrationModel>>
) {

    suspend operator fun invoke() {
        // Reads the selection at call time; a null selection matches no registration with a
        // non-null account id.
        consolesForAccount.value = registrations.filter { it.accountId == selectedAccount.value }
    }
}
