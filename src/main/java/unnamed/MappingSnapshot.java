package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A copy of the mapping editor's four maps (written: the first commit has its callers), compared by content to tell
 * whether the mapping differs from the one loaded or stored.
 */
public final class MappingSnapshot {
    public final Map buttons;
    public final Map hotKeys;
    public final Map dPad;
    public final Map joystick;

    public MappingSnapshot(Map buttons, Map hotKeys, Map dPad, Map joystick) {
        this.buttons = buttons;
        this.hotKeys = hotKeys;
        this.dPad = dPad;
        this.joystick = joystick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MappingSnapshot)) {
            return false;
        }
        MappingSnapshot o = (MappingSnapshot) other;
        return buttons.equals(o.buttons) && hotKeys.equals(o.hotKeys) && dPad.equals(o.dPad) && joystick.equals(o.joystick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(buttons, hotKeys, dPad, joystick);
    }
}
