/*
 * Runnable whose action on the owning RegistrationConnector is picked by the variant given at
 * construction: show a not-found toast, clear or start the search status through the two flows, or
 * show the toast and reset the connector's search and connection state.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import psplay.grill.com.R;

public final class ToastRunnable implements Runnable {
    public final RegistrationConnector owner;
    public final int variant;

    public ToastRunnable(RegistrationConnector registrationConnector, int variant) {
        this.variant = variant;
        this.owner = registrationConnector;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                Context context = this.owner.appContext;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.psNotFound), 0).show();
                return;
            }
            case 1:
                // Clears the registration flag and sets the status text to empty.
                this.owner.registrationFlow.invoke(false);
                this.owner.sessionFlow.invoke("");
                return;
            case 2:
                // Sets the status text to the finding message and then raises the registration
                // flag.
                this.owner.sessionFlow.invoke(this.owner.appContext.getString(R.string.finding));
                this.owner.registrationFlow.invoke(true);
                return;
            case 3: {
                // Toast first, then the search is stopped and each connection field goes back to
                // its idle value: not started, state 0, no registration, no host address, remote
                // wake off.
                Context context = this.owner.appContext;
                Toast.makeText(context, context.getString(R.string.psNotFound), 0).show();
                this.owner.stopSearch();
                this.owner.isStarted.set(false);
                this.owner.connectionState = 0;
                this.owner.registration = null;
                this.owner.hostAddress = null;
                this.owner.remoteWakeEnabled = false;
                return;
            }
            default: {
                Context context = this.owner.appContext;
                Toast.makeText(context, context.getString(R.string.psNotFound), 0).show();
            }
        }
    }
}
