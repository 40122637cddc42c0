/*
 * Reconciles the license prompt with the license state when invoked with a coroutine scope. An
 * activated license clears a license prompt that is showing. A missing license raises the prompt
 * only after start, and only when no other prompt is active.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.PromptKind as LicenseState

internal class LicensePromptCollector(
    private val licenseActivated: Boolean,
    private val activePrompt: MutableFlag<
        LicenseState?
    >,
    private val dismissSignal: MutableFlag<
        Any?
    >,
    private val hasStarted: MutableFlag<
        Boolean
    >,
    private val blockingUiFlow: Flow<
        Any?
    >,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (licenseActivated) {
            if (activePrompt.value == LicenseState.LicenseRequired) {
                // The cast hands the typed prompt state to the shared dismissal helper, which
                // takes an untyped state.
                RemotePlayUi.dismissDialog(dismissSignal, activePrompt as MutableFlag<Any?>)
            }
        } else if (hasStarted.value && (activePrompt.value == null)) {
            // Show the license prompt once the blocking UI is done, unless another prompt came up meanwhile.
            awaitUiUnblocked(blockingUiFlow)
            if (activePrompt.value == null) {
                activePrompt.value = LicenseState.LicenseRequired
            }
        }
    }
}
