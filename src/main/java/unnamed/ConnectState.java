package unnamed;

import java.util.Objects;

/**
 * Written (not in the first commit): the port forwarding screen's state. step is the running step (null when none
 * runs), event the event the screen shows (null when none), manualIp and consoleType what the user typed for the
 * console, publicIp and publicIpException the public address lookup's result.
 */
public final class ConnectState {
    public final ConnectionStep step;
    public final ConnectEvent event;
    public final String manualIp;
    public final PlatformType consoleType;
    public final String publicIp;
    public final boolean publicIpException;

    public ConnectState(ConnectionStep step, ConnectEvent event, String manualIp, PlatformType consoleType,
                        String publicIp, boolean publicIpException) {
        this.step = step;
        this.event = event;
        this.manualIp = manualIp;
        this.consoleType = consoleType;
        this.publicIp = publicIp;
        this.publicIpException = publicIpException;
    }

    /** A copy with the given values; each set bit of keep (1 step, 2 event, 4 manualIp, 8 consoleType, 16 publicIp,
     * 32 publicIpException) keeps the state's own value instead. */
    public static ConnectState copy(ConnectState state, ConnectionStep step, ConnectEvent event, String manualIp,
                                    PlatformType consoleType, String publicIp, boolean publicIpException, int keep) {
        return new ConnectState((keep & 1) != 0 ? state.step : step, (keep & 2) != 0 ? state.event : event,
                (keep & 4) != 0 ? state.manualIp : manualIp, (keep & 8) != 0 ? state.consoleType : consoleType,
                (keep & 16) != 0 ? state.publicIp : publicIp,
                (keep & 32) != 0 ? state.publicIpException : publicIpException);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectState)) {
            return false;
        }
        ConnectState s = (ConnectState) o;
        return step == s.step && Objects.equals(event, s.event) && Objects.equals(manualIp, s.manualIp)
                && consoleType == s.consoleType && Objects.equals(publicIp, s.publicIp)
                && publicIpException == s.publicIpException;
    }

    @Override
    public int hashCode() {
        return Objects.hash(step, event, manualIp, consoleType, publicIp, publicIpException);
    }

    @Override
    public String toString() {
        return "ConnectState(step=" + step + ", event=" + event + ", manualIp=" + manualIp + ", consoleType="
                + consoleType + ", publicIp=" + publicIp + ", publicIpException=" + publicIpException + ")";
    }
}
