package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//perform a repeat on lifecycle block in the main thread
private suspend fun CoroutineScope.repeatOnLifecycleJob(
    task: Lifecycle,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    // Main.immediate does not redispatch when already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        // This passes this function's receiver scope, not the withContext scope.
        repeatOnLifecycleBody(task, state, this@repeatOnLifecycleJob, block)
    }
}
