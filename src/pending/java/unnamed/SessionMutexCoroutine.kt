package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Starts a new session, cancelling the previous one, and runs [session] with its value.
 */
class SessionMutexCoroutine(
    private val sessionInitializer: (CoroutineScope) -> Any?,
    private val reference: AtomicReference<SessionHolder>,
    private val session: suspend (Any?) -> Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        val sessionJob = scope.coroutineContext.job
        val session = SessionHolder(sessionJob, sessionInitializer(scope))
        
        // Cancel existing session
        reference.getAndSet(session)?.let { existing ->
            existing.job.cancel(null)
            existing.job.join()
        }
        
        return try {
            this.session(session.value)
        } finally {
            // Clear the reference only while it still holds this session
            while (!reference.compareAndSet(session, null) && reference.get() == session) {
                // Retry
            }
        }
    }
}
