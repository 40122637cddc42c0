package unnamed;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

/**
 * One wake-up of a registered console: the console (its id and registration), its address on the home network
 * once a search has found it, and who is told when the wake-up goes out. Runs once host is known; a stopped
 * session sends nothing.
 */
public final class WifiAddressProvider {
    /** Told when the wake-up signal is about to be sent. */
    public interface Listener {
        void notifyWakeUp(WifiAddressProvider session);
    }

    public final String consoleId;
    public final PSRegistrationModel device;
    public final Listener listener;
    public volatile String host;
    public volatile boolean running;
    public volatile boolean stopped;

    public WifiAddressProvider(String consoleId, PSRegistrationModel device, Listener listener) {
        this.consoleId = consoleId;
        this.device = device;
        this.listener = listener;
    }
}
