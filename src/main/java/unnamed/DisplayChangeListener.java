/*
 * Watches display events for two display ids and passes them on to a StreamCutoutManager. A change
 * on the secondary display becomes an on/off flag stored on the manager, and the manager reapplies
 * its state only when no edit session is open. Removal of either display asks the manager to
 * refresh its displays, and added displays are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import kotlin.Pair;

import org.tinylog.Logger;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int primaryDisplayId;
    public final int secondaryDisplayId;
    public final StreamCutoutManager manager;

    public DisplayChangeListener(int i, int i2, StreamCutoutManager streamCutoutManager) {
        this.primaryDisplayId = i;
        this.secondaryDisplayId = i2;
        this.manager = streamCutoutManager;
    }

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayChanged(int i) {
        // Only the secondary display's state changes matter here; primary display changes are
        // ignored.
        if (i == this.secondaryDisplayId) {
            StreamCutoutManager streamCutoutManager = this.manager;
            Pair<DisplayHost, DisplayHost> choreographerHolder = streamCutoutManager.connection;
            if (choreographerHolder != null) {
                DisplayHost displayProvider = choreographerHolder.getSecond();
                Display display = displayProvider.getDisplay();
                // Starts as on, so a display whose state can't be read (the call throws) counts as
                // on; only state 1 turns it off.
                boolean zE = true;
                try {
                    // 1 is Display.STATE_OFF
                    if (display.getState() == 1) {
                        zE = false;
                    }
                } catch (Throwable unused) {
                }
                // Acting only on a real flip keeps repeated change events for the same state from
                // logging or reapplying again.
                if (zE != streamCutoutManager.displayOn) {
                    streamCutoutManager.displayOn = zE;
                    Logger.info("[STREAM CUTOUTS]: Second display turned {}", zE ? "on" : "off");
                    // While an edit session is open, the new flag is stored but not applied from
                    // here.
                    if (streamCutoutManager.editSession == null) {
                        streamCutoutManager.applyState();
                    }
                }
            }
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
        if (i == this.primaryDisplayId || i == this.secondaryDisplayId) {
            this.manager.updateDisplays();
        }
    }
}
