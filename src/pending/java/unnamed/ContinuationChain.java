/*
 * Records a named group of work requests with an enqueue policy and collects their work ids as
 * strings. enqueue checks the enqueued flag: while it is false, it hands a new EnqueueTask to the
 * manager's task executor and keeps that task's operation in holder; once it is true, it logs a
 * warning listing the ids and returns the stored holder.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ContinuationChain
{
    public static final String logTag = LogFactory.makeTag("WorkContinuationImpl");
    public final WorkManagerCore manager;
    public final String name;
    public final int policy;
    public final List requests;
    public final ArrayList ids;
    public final ArrayList allIds;
    public boolean enqueued;
    public ChoreographerHolder holder;

    public ContinuationChain(WorkManagerCore manager, String name, int policy, List requests)
    {
        this.manager = manager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
        // ids is presized to the request count; both lists receive the same ids in request order.
        ids = new ArrayList(requests.size());
        allIds = new ArrayList();
        // Each request must be a WorkRecord; its workId is kept in string form.
        for (var i = 0; i < requests.size(); i++)
        {
            var workId = ((WorkRecord) requests.get(i)).workId.toString();
            ids.add(workId);
            allIds.add(workId);
        }
    }

    /**
     * Returns a new, empty HashSet on each call.
     */
    public static HashSet newIdSet(ContinuationChain continuation)
    {
        var set = new HashSet();
        continuation.getClass();
        return set;
    }

    public final ChoreographerHolder enqueue()
    {
        if (!enqueued)
        {
            var enqueueRunnable = new EnqueueTask(this);
            manager.taskExecutor.execute(enqueueRunnable);
            // The operation is read from the task object right after submission and kept, so later
            // calls can return it.
            holder = enqueueRunnable.operation;
            return holder;
        }
        LogFactory.get().warning(logTag,
                BitFlags.concat("Already enqueued work ids (",
                        TextUtils.join(", ", ids),
                        ")"),
                new Throwable[0]);
        return holder;
    }
}
