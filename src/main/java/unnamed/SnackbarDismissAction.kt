package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * TunnelScreenKt.ConfiguringContent's effect on each step change: the wait message goes unless an event is out.
 * (The first commit's state.error is ConnectState's second field, event, as in ConfigureFrameCoroutine.)
 */
class SnackbarDismissAction(
    private val state: ConnectState,
    private val snackbarHostState: SnackbarHostState,
    private val waitSnackbarJob: MutableState<Job?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Dismissal happens only once the event is cleared; while an event exists, the job and
        // snackbar stay.
        if (state.event == null) {
            val job = waitSnackbarJob.value
            if (job != null) {
                job.cancel(null)
            }
            // Cleared so a later read sees no pending job.
            waitSnackbarJob.value = null
            val currentSnackbar = snackbarHostState.currentSnackbarData
            if (currentSnackbar != null) {
                currentSnackbar.dismiss()
            }
        }
    }
}
