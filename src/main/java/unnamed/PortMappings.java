package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Written (not in the first commit; the code's PortSets/PortMappings): the console ports the port forwarding screen
 * asks the router to forward, the ones the app's own code reaches a console at: the session and registration
 * requests (TCP 9295), the stream (UDP 9296), the network test (UDP 9297) and the search and wake-up (UDP 987 on a
 * PS4, 9302 on a PS5). Lease 0: the mapping stays until removed.
 */
public final class PortMappings {
    public static final List<PortMapping> PS4_MAPPINGS = mappings(987);
    public static final List<PortMapping> PS5_MAPPINGS = mappings(9302);

    private PortMappings() {
    }

    private static List<PortMapping> mappings(int searchPort) {
        return Collections.unmodifiableList(Arrays.asList(
                mapping(TransportType.TCP, 9295), mapping(TransportType.UDP, 9296),
                mapping(TransportType.UDP, 9297), mapping(TransportType.UDP, searchPort)));
    }

    private static PortMapping mapping(TransportType protocol, int port) {
        return new PortMapping(protocol, 0, port, port, "Remote Play " + protocol.name() + " " + port);
    }
}
