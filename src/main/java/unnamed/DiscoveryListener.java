package unnamed;

import java.util.ArrayList;

/**
 * Receives what a console search or wake-up found. ConsoleManager posts each call on the main looper.
 */
public interface DiscoveryListener {
    /** A console at address was woken; ready tells whether it answered the status poll in time. */
    void onStatus(String address, boolean ready);

    /** A search or wake-up failed; the holder carries the PlatformErrorCode and its text. */
    void onErrorReceived(MultiHolder error);

    /** The DeviceInfo of every console that answered the search. */
    void onClientsFound(ArrayList clients);

    /** The search ended without any console answering. */
    void onComplete();
}
