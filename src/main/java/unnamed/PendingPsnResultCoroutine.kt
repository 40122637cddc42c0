package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The PSN sign-in the connection coordinator asked for came back (RegistrationScreenKt's LaunchedEffect keyed on the
 * result): the coordinator takes it (null: the sign-in was left, the wait ends).
 */
class PendingPsnResultCoroutine(
    private val coordinator: ConsoleConnectionManager,
    private val result: MutableState<PsnLoginResult?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.onLoginResult(result.value)
    }
}
