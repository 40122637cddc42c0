package unnamed;

import java.net.InetAddress;

/**
 * Receives the address of the console that answered the registration search, or null when none did.
 */
public interface RegistrationTask {
    void accept(InetAddress address);
}
