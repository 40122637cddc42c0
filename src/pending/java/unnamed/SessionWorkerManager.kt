package unnamed

import android.content.Context
import androidx.glance.session.SessionWorker
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

class SessionWorkerManager(
    val workerFactory: SessionWorkerFactory
) {
    /**
     * map to control and check running the SessionWorker instances
     */
    val runningWorkers = mutableMapOf<String, ChannelCollector>()

    /**
     * This method indicates that there is a worker already running session data
     */
    suspend fun hasActiveWork(context: Context, name: String): Boolean {
        val workInfos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).await()
        val isRunning = workInfos.any {
            // Enqueued work counts as running as well as work already executing.
            it.state in listOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)
        }
        if (isRunning) {
            // the in-memory session must still be marked active as well
            return runningWorkers[name]?.active?.get() ?: false
        }
        // Returns false when no unique work with this name is running or enqueued.
        return false
    }

    /**
     * Replaces any session stored under the same name and enqueues its SessionWorker
     */
    suspend fun ensureSessionWorker(context: Context, ns: WorkerRequest) {
        // put returns the session stored earlier under this name; that session is shut down only
        // after the new one has replaced it.
        runningWorkers.put(ns.name, ns)?.let {
            it.channel.cancel()
            it.active.set(false)
            (it as WorkerRequest).job.cancel(null)
        }
        // The worker gets the session name under the "KEY" input.
        val sessionWorkerRunRequest = OneTimeWorkRequest.Builder(SessionWorker::class.java)
            .setInputData(workDataOf("KEY" to ns.name))
            .build()
        // REPLACE cancels any unique work with this name; awaiting result suspends until the
        // enqueue has finished.
        WorkManager.getInstance(context).enqueueUniqueWork(
            ns.name,
            ExistingWorkPolicy.REPLACE,
            sessionWorkerRunRequest
        ).result.await()

        // keep a far-delayed SessionWorker enqueued that may only run while charging
        val keepEnabledRequest = OneTimeWorkRequest.Builder(SessionWorker::class.java)
            .setInitialDelay(3650, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiresCharging(true).build())
            .build()
        // KEEP makes only the first call enqueue, so later calls never reset the delay; this
        // enqueue is not awaited.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "sessionWorkerKeepEnabled",
            ExistingWorkPolicy.KEEP,
            keepEnabledRequest
        )
    }
}
