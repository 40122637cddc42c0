package unnamed

import androidx.glance.session.SessionWorker

// sessionWorkerLookupCoroutine
private suspend fun SessionRegistry.sessionWorkerLookupCoroutine(worker: SessionWorker): SessionEntry? = sessions[worker.H]
