/*
 * Carries out a setForegroundAsync request on behalf of a worker. Unless the future already holds
 * a cancellation marker, it looks up the work record by id and rejects missing or finished work.
 * It then records the work as foreground with the given details and sends a start-service intent
 * built from the same id and details. The future then completes with null, or with whatever
 * exception any step threw.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class ForegroundStartRunnable implements Runnable {
    public final ForegroundUpdater updater;
    public final WorkerFutureSetter future;
    public final UUID id;
    public final ForegroundDetails foregroundInfo;
    public final Context context;

    public ForegroundStartRunnable(ForegroundUpdater worker, WorkerFutureSetter completer, UUID id, ForegroundDetails foregroundInfo, Context appContext) {
        this.updater = worker;
        this.future = completer;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = appContext;
    }

    @Override
    public final void run() {
        try {
            // If the future already holds a CancellationMarker, the lookup and the start are
            // skipped, but set(null) still runs.
            if (!(this.future.value instanceof CancellationMarker)) {
                String uuid = this.id.toString();
                WorkRecord workRecord = ((WorkRecordDao) this.updater.workRecordDao).getRecord(uuid);
                // Work that is missing or already finished cannot move to the foreground; the
                // exception reaches the future through the catch below.
                if (workRecord == null || workRecord.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // The foreground processor is told first, and the service start intent is sent
                // only after it returns.
                this.updater.foregroundProcessor.startForeground(uuid, this.foregroundInfo);
                Intent intent = ForegroundIntents.createStartIntent(this.context, uuid, this.foregroundInfo);
                this.context.startService(intent);
            }
            this.future.set(null);
        } catch (Throwable th) {
            this.future.setException(th);
        }
    }
}
