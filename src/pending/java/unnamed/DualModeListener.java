/*
 * Each callback switches on mode, which is set only by the constructor used, and casts target to
 * the type that constructor took. In mode 0, onCancel latches finished so later resets leave the
 * toolbar alone, while onDetach still sets its visibility to 0. In mode 1, counter tallies onReset
 * calls until it matches the tracker's member count.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Listener with two modes: mode 0 drives a toolbar's visibility, mode 1 forwards
 * events for a tracked group once all of its members have finished.
 */
public final class DualModeListener extends ListenerAdapter {

    public final int mode;
    public final Object target;
    public int counter;
    public boolean finished;

    /** Listener that reports to the tracker's listener after every member has ended. */
    public DualModeListener(UsbTracker target) {
        super();
        this.mode = 1;
        this.target = target;
        this.finished = false;
        this.counter = 0;
    }

    /** Toolbar-aware listener that makes the toolbar visible. */
    public DualModeListener(ToolbarWrapper target, int initialCounter) {
        super();
        this.mode = 0;
        this.target = target;
        this.counter = initialCounter;
        this.finished = false;
    }

    @Override
    public void onCancel() {
        switch (mode) {
            case 0:
                finished = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDetach() {
        switch (mode) {
            case 0:
                ToolbarWrapper tw = (ToolbarWrapper) target;
                tw.toolbar.setVisibility(0);
                break;
            default:
                // finished guards the forward, so only the first detach after construction or
                // after a completed cycle reaches the tracker's listener.
                if(!finished) {
                    finished = true;
                    ActionHandler2 handler = (ActionHandler2) ((UsbTracker) target).listener;
                    if(handler != null) {
                        handler.onDetach();
                    }
                }
                break;
        }
    }

    @Override
    public final void onReset() {
        switch (mode) {
            case 0:
                if (!finished) {
                    ToolbarWrapper tw = (ToolbarWrapper) target;
                    // In this mode counter holds initialCounter and serves as the visibility
                    // value; it is never incremented here.
                    tw.toolbar.setVisibility(counter);
                }
                break;
            default:
                int cnt = counter;
                counter = cnt + 1;
                UsbTracker target = (UsbTracker) this.target;
                // Example: with three members, the third reset makes counter 3, equal to the size,
                // and fires the listener's onReset once; members must be an ArrayList or the cast
                // fails.
                if (counter == ((ArrayList) target.members).size()) {
                    ActionHandler2 handler = (ActionHandler2) target.listener;
                    if(handler != null) {
                        handler.onReset();
                    }
                    // Clearing counter, finished and running starts a fresh cycle, so the next
                    // full round of resets and the next detach notify again.
                    counter = 0;
                    finished = false;
                    target.running = false;
                }
                break;
        }
    }
}
