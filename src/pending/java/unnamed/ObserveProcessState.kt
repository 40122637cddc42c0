/*
 * Casts this receiver to fv5 and passes the worker's C.c to its b.
 */
package unnamed

import androidx.glance.session.SessionWorker

internal suspend fun cv5.observeProcessState(worker: SessionWorker) {
    (this as fv5).b(worker.C.c)
}
