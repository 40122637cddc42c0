/*
 * Value object carrying the device list offered when a router must be chosen. Equality, hash and
 * text all come from that list alone, so two instances with equal lists are interchangeable.
 */
package unnamed;

import java.util.List;

public final class ChooseRouterState implements ConnectEvent {
    public final List devices;

    public ChooseRouterState(List devices) {
        this.devices = devices;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Any other object must be the same class and hold an
        // equal list.
        if (this != obj) {
            if (obj instanceof ChooseRouterState) {
                ChooseRouterState chooseRouterState = (ChooseRouterState) obj;
                if (this.devices.equals(chooseRouterState.devices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.devices.hashCode();
    }

    @Override
    public final String toString() {
        return "ChooseRouter(devices=" + this.devices + ")";
    }
}
