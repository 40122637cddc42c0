/*
 * All instances share one lock, condition and pool created at class load, and useCount changes
 * only while that lock is held. markReleased returns without locking when pendingCount is zero and
 * dirty is false. Otherwise it requires useCount 0, sets it to 1 and passes the record to
 * EmptyValue.enqueue. tryAcquire always sets useCount to 0. From 1 it pushes the record onto the
 * pool and returns false, from 2 it returns true, and from any other value it returns false.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/// Tracks an entered/exited state under a shared lock.
/// [markReleased] marks the record as entered and queues it; [tryAcquire] resets the state
/// and reports whether it had reached state 2.
public class PooledRecord extends RecordBase {
    public static PooledRecord sharedInstance;
    public static final RecordPool pool;
    public static final ReentrantLock poolLock;
    public static final Condition poolNotEmpty;
    public static final long idleTimeoutMillis;
    public static final long idleTimeoutNanos;

    public int useCount;
    public long lastUsedAt;
    public int poolIndex = -1;

    static {
        RecordPool recordPool = new RecordPool();
        // The pool starts with room for eight records.
        recordPool.items = new PooledRecord[8];
        pool = recordPool;
        poolLock = new ReentrantLock();
        Condition condition = poolLock.newCondition();
        condition.getClass();
        poolNotEmpty = condition;
        idleTimeoutMillis = 60000L;
        // Both timeouts hold 60 seconds, once in milliseconds and once in nanoseconds.
        idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(60000L);
    }

    public final void markReleased() {
        long pendingCount = this.pendingCount;
        boolean dirty = this.dirty;
        if (pendingCount == 0L && !dirty) {
            return;
        }

        ReentrantLock lock = poolLock;
        lock.lock();

        try {
            // The exception is thrown while the lock is held, and the finally block still releases
            // it.
            if (this.useCount != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }

            this.useCount = 1;
            EmptyValue.enqueue(this);
        } finally {
            lock.unlock();
        }
    }

    public final boolean tryAcquire() {
        ReentrantLock lock = poolLock;
        lock.lock();

        try {
            int previous = this.useCount;
            this.useCount = 0;
            if (previous == 1) {
                pool.push(this);
                return false;
            }

            return previous == 2;
        } finally {
            lock.unlock();
        }
    }

    public void onRecycle() {
    }

    public IOException onError(IOException cause) {
        throw null;
    }
}
