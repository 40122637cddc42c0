/*
 * Receives one message from busyReceive while a PendingWorkLoop job, started through Navigator,
 * runs alongside it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class BusyReceiveCoroutine(
    private val busyReceive: BusyChannel
) : SuspendLambda(
    2, null
) {
    override suspend fun CoroutineScope.run(): Message {
        val job: Job = Navigator.start(this, null, PendingWorkLoop(2, null), 3)

        return try {
            busyReceive.receive()
        } finally {
            job.cancel(null)
        }
    }
}
