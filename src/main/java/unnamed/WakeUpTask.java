/*
 * Runnable with two modes, chosen by the order of the constructor's arguments. Mode 0 (session
 * first) notifies the listener, sends a wake-up signal, shows a toast and posts a mode 1 task
 * after 5000 ms. Mode 1 (owner first) refreshes the console at the session's host.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import psplay.grill.com.R;

public final class WakeUpTask implements Runnable {
    public final int mode;
    public final WifiAddressProvider session;
    public final ConsoleSyncManager owner;

    public WakeUpTask(WifiAddressProvider session, ConsoleSyncManager owner) {
        this.mode = 0;
        this.session = session;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        WifiAddressProvider session = this.session;
        ConsoleSyncManager owner = this.owner;
        switch (i) {
            case 0:
                // Does nothing once the session is stopped or is no longer running.
                if (!session.stopped && session.running) {
                    // An exception from the listener is swallowed, so the signal is still sent.
                    try {
                        session.listener.notifyWakeUp(session);
                    } catch (Exception unused) {
                    }
                    ConsoleSyncManager.sendWakeUpSignal(session, owner);
                    Context context = owner.context;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.toast_wake_up_signal_sent), 0).show();
                    // Putting owner first selects mode 1, the delayed console refresh.
                    owner.handler.postDelayed(new WakeUpTask(owner, session), 5000L);
                }
                break;
            default:
                ConsoleSyncManager.refreshConsole(owner, session.host);
                break;
        }
    }

    public WakeUpTask(ConsoleSyncManager owner, WifiAddressProvider session) {
        this.mode = 1;
        this.owner = owner;
        this.session = session;
    }
}
