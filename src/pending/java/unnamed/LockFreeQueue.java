/*
 * An unbounded queue built from a chain of QueueCore segments. curUpdater holds the core currently
 * in use. When a core reports that it is full or frozen, an operation moves cur to that core's
 * successor with compare-and-set and then retries. Any thread whose compare-and-set fails stops
 * trying as soon as another thread has already moved cur, and retries from the new core.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile = new QueueCore(8, false);

    public final boolean addTask(Runnable element) {
        while (true) {
            QueueCore current = (QueueCore) curUpdater.get(this);
            // Status 0 means the element was added and status 2 makes addTask return false. Status
            // 1 is handled below.
            int status = current.tryAdd(element);
            if (status != 0) {
                if (status == 1) {
                    // The current core is full or frozen: move on to its successor and retry.
                    QueueCore next = current.next();
                    // The compare-and-set is retried only while cur still points at the old core.
                    // Once another thread has advanced it, this loop exits and the outer loop
                    // reads the new core.
                    do {
                        if (curUpdater.compareAndSet(this, current, next)) {
                            break;
                        }
                    } while (curUpdater.get(this) == current);
                } else if (status == 2) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Keeps advancing through the chain until one core's tryClose returns true.
     */
    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            QueueCore current = (QueueCore) updater.get(this);
            if (current.tryClose()) {
                return;
            }
            QueueCore next = current.next();
            do {
                if (updater.compareAndSet(this, current, next)) {
                    break;
                }
            } while (updater.get(this) == current);
        }
    }

    public final int size() {
        QueueCore current = (QueueCore) curUpdater.get(this);
        long state = QueueCore.STATE.get(current);
        // The core's state word packs one 30-bit field in bits 0 to 29 and another in bits 30 to
        // 59. The size is the second minus the first, masked to 30 bits so that wrap-around still
        // works. Example: 2 minus 0x3ffffffe, masked, gives 4.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object poll() {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            QueueCore current = (QueueCore) updater.get(this);
            Object element = current.tryPoll();
            // Any value other than FROZEN is returned as it is. FROZEN means this core is done, so
            // the poll moves to the next core and tries again.
            if (element != QueueCore.FROZEN) {
                return element;
            }
            QueueCore next = current.next();
            do {
                if (updater.compareAndSet(this, current, next)) {
                    break;
                }
            } while (updater.get(this) == current);
        }
    }
}
