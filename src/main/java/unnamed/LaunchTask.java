package unnamed;

import com.bellarex.psplay.RemoteActivity;

/**
 * Written (missing from the first commit): SignalingDispatchTask 18 posts it on the stream screen's handler when the
 * screen's search for its console (RegistrationFlow) found the console awake at address: the screen starts its local
 * session again at that address, unless it is closing. Kind 0 is the only kind posted.
 */
public final class LaunchTask implements Runnable {
    public final RemoteActivity activity;
    public final String address;
    public final int kind;

    public LaunchTask(RemoteActivity activity, String address, int kind) {
        this.activity = activity;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.consoleIp = address;
            activity.startSession(true);
        }
    }
}
