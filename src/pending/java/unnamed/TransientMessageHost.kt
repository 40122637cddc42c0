/*
 * Shows one snackbar at a time. The mutex queues callers, and each request is published in
 * snackbarState together with its continuation. The caller suspends until whatever displays the
 * request resumes that continuation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TransientMessageHost {

    val mutex = Mutex()

    val snackbarState: MutableState<SnackbarHandle?> = mutableStateOf(null)

    val currentSnackbar: SnackbarHandle? get() = snackbarState.value

    suspend fun showMessage(message: String): Any? {
        return showSnackbar(StringKey(message))
    }

    suspend fun showSnackbar(
        key: StringKey
    ): Any? = mutex.withLock {
        try {
            // Whatever value resumes the continuation becomes the result of showSnackbar.
            suspendCancellableCoroutine { continuation ->
                snackbarState.value = SnackbarRequest(
                    message = key,
                    continuation = continuation
                )
            }
        } finally {
            // Clears the request when it is resumed, fails or is cancelled, before the lock passes
            // to the next caller.
            snackbarState.value = null
        }
    }
}
