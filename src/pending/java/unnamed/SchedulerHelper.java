/*
 * Hands stored work to a list of controllers. Inside one database transaction it fetches two sets
 * of work: the set limited by schedulerLimit, which is marked as scheduled at a single timestamp,
 * and the set of all eligible work. Only after the transaction ends does it dispatch the limited
 * set to connected controllers and the full set to controllers that are not connected.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerHelper {
    public static final String TAG;

    static {
        TAG = LogFactory.createTag("Schedulers");
    }

    public static void scheduleEligibleWork(WorkConfiguration config, WorkDatabase workDatabase, List list) {
        ArrayList eligible;
        ArrayList all;
        // A null or empty controller list returns at once, without opening a transaction or
        // marking anything.
        if (list != null && list.size() != 0) {
            WorkSpecDao dao = workDatabase.workSpecDao();
            workDatabase.beginTransaction();
            try {
                int scheduleId = config.schedulerLimit;
                eligible = ((WorkSpecDaoImpl) dao).getEligibleWorkForScheduling(scheduleId);
                all = ((WorkSpecDaoImpl) dao).getAllEligibleWorkForScheduling();
                if (eligible.size() > 0) {
                    // One timestamp is shared by every spec marked in this pass.
                    long currentTimeMillis = System.currentTimeMillis();
                    for (int i = 0; i < eligible.size(); i++) {
                        ((WorkSpecDaoImpl) dao).markWorkSpecScheduled(currentTimeMillis, ((WorkSpec) eligible.get(i)).id);
                    }
                }
                // Marking is committed only if no exception was thrown. endTransaction in finally
                // always closes the transaction, which rolls it back when this line was not
                // reached.
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            // Dispatch happens outside the transaction, so controllers are not called while the
            // database lock is held.
            if (eligible.size() > 0) {
                // The array is built once and shared by every connected controller.
                WorkSpec[] workSpecArr = (WorkSpec[]) eligible.toArray(new WorkSpec[eligible.size()]);
                for (ConnectionController connectionController : (List<ConnectionController>) list) {
                    if (connectionController.isConnected()) {
                        connectionController.dispatch(workSpecArr);
                    }
                }
            }
            if (all.size() > 0) {
                WorkSpec[] workSpecArr2 = (WorkSpec[]) all.toArray(new WorkSpec[all.size()]);
                for (ConnectionController connectionController2 : (List<ConnectionController>) list) {
                    // Controllers that report not connected receive the full eligible set instead
                    // of the limited one.
                    if (!connectionController2.isConnected()) {
                        connectionController2.dispatch(workSpecArr2);
                    }
                }
            }
        }
    }
}
