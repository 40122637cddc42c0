package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** The console address the user typed, as a numeric address. */
public final class HostResolver {
    private HostResolver() {
    }

    /** The address of the trimmed name, or null when it is blank or does not resolve. */
    public static String resolveHost(String host) {
        String name = host.trim();
        if (name.isEmpty()) {
            return null;
        }
        try {
            return InetAddress.getByName(name).getHostAddress();
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
