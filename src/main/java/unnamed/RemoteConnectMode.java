package unnamed;

import java.util.List;

/**
 * How the console widget connects from outside the home network, stored in the widget's settings by its code:
 * through the sign-in service, or to a host typed in.
 */
public enum RemoteConnectMode {
    AUTOMATIC_PSN(0),
    MANUAL_IP(1);

    public static final List<RemoteConnectMode> allValues = List.of(values());

    private final int code;

    RemoteConnectMode(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
