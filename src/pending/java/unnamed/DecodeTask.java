/*
 * Runs one of two actions on a PlayerSession over a from/to range. Mode 0 applies the range and
 * sets seeking. Any other mode clears flag bit 14, queues the flags, marks the task state dirty,
 * dispatches the range from its buffer into the session queue, and clears running.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

public final class DecodeTask implements Runnable {
    public final int mode;
    public final PlayerSession owner;
    public final int from;
    public final int to;

    public DecodeTask(PlayerSession owner, int from, int to, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int to = this.to;
        int from = this.from;
        PlayerSession owner = this.owner;
        switch (mode) {
            case 0:
                owner.applyRange(from, to);
                owner.seeking = true;
                return;
        }
        TaskState p = owner.taskState;
        // -16385 is ~16384, so this clears only bit 14 and does so before the flags are queued.
        p.flags &= -16385;
        owner.pendingFlags.offer(Long.valueOf(p.flags));
        p.dirty = true;
        ArrayBlockingQueue<Object> target = owner.queue;
        Builders.dispatch(from, to, p.buffer, false, target);
        owner.running = false;
    }
}
