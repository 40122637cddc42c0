/*
 * A Runnable with two jobs, chosen by taskIndex. Index 0 runs every queued task in z inside a
 * trace section. Any other index clears X0 and re-sends the stored P0 event through L, but only if
 * it is a hover exit. Otherwise the message goes to h.o.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OutOfFrameTask implements Runnable {

    public final SemanticsHost owner;

    public final int taskIndex;

    public OutOfFrameTask(SemanticsHost semanticsHost, int i) {
        this.taskIndex = i;
        this.owner = semanticsHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskIndex;
        SemanticsHost semanticsHost = this.owner;
        switch (i) {
            case 0:
                qt tasks = semanticsHost.z;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the end until z is empty, so a task that adds to z
                    // while running is also run in this loop. The finally block ends the trace
                    // section even if a task throws.
                    while (!tasks.isEmpty()) {
                        ((ts1) tasks.removeLast()).a();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            default:
                semanticsHost.X0 = false;
                MotionEvent motionEvent = semanticsHost.P0;
                // getClass() makes a null P0 throw NullPointerException here, before it is used.
                motionEvent.getClass();
                // A masked action of 10 is MotionEvent.ACTION_HOVER_EXIT.
                if (motionEvent.getActionMasked() == 10) {
                    semanticsHost.L(motionEvent);
                    return;
                } else {
                    h.o("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
        }
    }
}
