package unnamed;

import java.util.Map;

/** Written (not in the first commit): one service of a router's description, the fields asked for by name. */
public final class ServiceEntry {
    public Map fields;
}
