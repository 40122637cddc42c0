/*
 * A Runnable that cancels work inside a WorkDatabase transaction and then reschedules. Mode 0
 * cancels one UUID; any other mode cancels every id that carries a tag. For each cancelled id it
 * walks the dependent work breadth-first and marks each unfinished item CANCELLED, then stops that
 * id's worker in the Processor and notifies every scheduler. run records success or the thrown
 * error in result instead of letting it escape.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public final class WorkCancelTask implements Runnable {
    public final Object argument;
    public final TaskContext database;
    public final int mode;
    public final ChoreographerHolder result;

    public WorkCancelTask(TaskContext database, Object argument, int mode) {
        this.mode = mode;
        this.database = database;
        this.argument = argument;
        this.result = new ChoreographerHolder(2);
    }

    public static void cancelWorkRecursively(TaskContext tn, String workSpecId) {
        WorkDatabase workDatabase = tn.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList cycleDetector = new LinkedList();
        cycleDetector.add(workSpecId);
        // The queue works breadth-first, since each id taken off the front has its dependents
        // appended; a chain a to b to c is handled as a, b, c. An id reached along two paths is
        // taken off once for each path.
        while (!cycleDetector.isEmpty()) {
            String currentId = (String) cycleDetector.remove();
            WorkSpecDaoImpl rawDao = (WorkSpecDaoImpl) workSpecDao;
            WorkInfoState currentState = rawDao.getState(currentId);
            // SUCCEEDED and FAILED work keeps its state; any other state, including one already
            // CANCELLED, is set to CANCELLED.
            if (currentState != WorkInfoState.SUCCEEDED && currentState != WorkInfoState.FAILED) {
                rawDao.setState(WorkInfoState.CANCELLED, currentId);
            }
            ChoreographerHolder dependentWorkIds = (ChoreographerHolder) dependencyDao;
            List<String> dependencies = dependentWorkIds.getDependentWorkIds(currentId);
            cycleDetector.addAll(dependencies);
        }
        Processor processor = tn.processor;
        // Only the root id reaches the Processor and the schedulers; dependent ids change only in
        // the database.
        synchronized (processor.lock) {
            LogFactory.get().debug(Processor.TAG, "Processor cancelling " + workSpecId);
            processor.cancelledIds.add(workSpecId);
            WorkerWrapper removed = (WorkerWrapper) processor.foregroundWorkers.remove(workSpecId);
            // A foreground worker is looked up first, and the foreground service is stopped only
            // when one was removed there. interrupt receives null when the id was in neither map.
            boolean interrupted = removed != null;
            if (removed == null) {
                removed = (WorkerWrapper) processor.enqueuedWorkers.remove(workSpecId);
            }
            Processor.interrupt(workSpecId, removed);
            if (interrupted) {
                processor.stopForegroundService();
            }
        }
        List<ConnectionController> controllers = tn.schedulers;
        for (ConnectionController controller : controllers) {
            controller.sendMessage(workSpecId);
        }
    }

    @Override
    public final void run() {
        ChoreographerHolder complete = this.result;
        try {
            runTask();
            // Any Throwable, including an Error or a wrong argument type, becomes an ErrorResult
            // and is not rethrown.
            complete.markState(ChoreographerHolder.SUCCESS);
        } catch (Throwable outThrowable) {
            complete.markState(new ErrorResult(outThrowable));
        }
    }

    public final void runTask() {
        int mode = this.mode;
        Object obj = this.argument;
        TaskContext taskContext = this.database;
        switch (mode) {
            case 0:
                WorkDatabase workDatabase = taskContext.workDatabase;
                workDatabase.beginTransaction();
                try {
                    UUID identity = (UUID) obj;
                    // The argument must be a UUID in this mode; any other type throws
                    // ClassCastException, which run records.
                    cancelWorkRecursively(taskContext, identity.toString());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    // endTransaction without setTransactionSuccessful rolls the changes back. An
                    // exception then leaves through the finally block and skips rescheduling.
                    workDatabase.endTransaction();
                }
                SchedulerHelper.schedule(taskContext.configuration, taskContext.workDatabase, taskContext.schedulers);
                return;
            default:
                WorkDatabase workDatabase2 = taskContext.workDatabase;
                workDatabase2.beginTransaction();
                try {
                    WorkSpecDao workSpecDao = workDatabase2.workSpecDao();
                    String tag = (String) obj;
                    // Every id with the tag is cancelled; an unknown tag changes nothing. This
                    // branch reschedules after the transaction has ended.
                    List<String> names = ((WorkSpecDaoImpl) workSpecDao).getIdsForTag(tag);
                    for (String name : names) {
                        cancelWorkRecursively(taskContext, name);
                    }
                    workDatabase2.setTransactionSuccessful();
                } finally {
                    workDatabase2.endTransaction();
                }
                SchedulerHelper.schedule(taskContext.configuration, taskContext.workDatabase, taskContext.schedulers);
                return;
        }
    }
}
