/*
 * Publishes the local session as active while its connection lasts, clearing it in finally even on
 * cancellation or failure.
 */
package unnamed

internal class LocalSessionBinder(
    private val owner: SessionHolder,
    private val localSession: CloseableChannel,
) {
    suspend operator fun invoke() {
        try {
            owner.activeSession.value = localSession
            localSession.connection.awaitEnd()
        } finally {
            owner.activeSession.value = null
        }
    }
}
