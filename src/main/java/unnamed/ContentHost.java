package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.List;
import java.util.Objects;

/**
 * The mapping editor's screen state (written: the first commit has its callers, not the class), immutable; the view
 * model replaces it with a copy. devices: the connected controllers (DeviceDescriptor, by id); selectedDevice: the one
 * being edited; pickerVisible: ask which controller (several connected, none chosen); selectedInput: the input being
 * captured, null when none; slot: the capture's count (5 when a capture starts); counter: bumped to restart it;
 * keyCombo: the keys held for the capture ("96+100"), null when none; revision: bumped when the mapping maps change;
 * dirty: the maps differ from what was loaded or stored; selectedIndex: the position in MappingEntries.INPUTS of the
 * input whose capture ended last.
 */
public final class ContentHost {
    public final List devices;
    public final DeviceDescriptor selectedDevice;
    public final boolean pickerVisible;
    public final GamepadMappingInput selectedInput;
    public final int slot;
    public final long counter;
    public final String keyCombo;
    public final int revision;
    public final boolean dirty;
    public final Integer selectedIndex;

    public ContentHost(List devices, DeviceDescriptor selectedDevice, boolean pickerVisible, GamepadMappingInput selectedInput,
            int slot, long counter, String keyCombo, int revision, boolean dirty, Integer selectedIndex) {
        this.devices = devices;
        this.selectedDevice = selectedDevice;
        this.pickerVisible = pickerVisible;
        this.selectedInput = selectedInput;
        this.slot = slot;
        this.counter = counter;
        this.keyCombo = keyCombo;
        this.revision = revision;
        this.dirty = dirty;
        this.selectedIndex = selectedIndex;
    }

    /** A copy: a set bit i of keep keeps field i (in constructor order) of state, a clear bit takes the argument. */
    public static ContentHost copy$default(ContentHost state, List devices, DeviceDescriptor selectedDevice,
            boolean pickerVisible, GamepadMappingInput selectedInput, int slot, long counter, String keyCombo, int revision,
            boolean dirty, Integer selectedIndex, int keep) {
        return new ContentHost((keep & 1) != 0 ? state.devices : devices,
                (keep & 2) != 0 ? state.selectedDevice : selectedDevice,
                (keep & 4) != 0 ? state.pickerVisible : pickerVisible,
                (keep & 8) != 0 ? state.selectedInput : selectedInput,
                (keep & 16) != 0 ? state.slot : slot,
                (keep & 32) != 0 ? state.counter : counter,
                (keep & 64) != 0 ? state.keyCombo : keyCombo,
                (keep & 128) != 0 ? state.revision : revision,
                (keep & 256) != 0 ? state.dirty : dirty,
                (keep & 512) != 0 ? state.selectedIndex : selectedIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentHost)) {
            return false;
        }
        ContentHost o = (ContentHost) other;
        return devices.equals(o.devices) && Objects.equals(selectedDevice, o.selectedDevice)
                && pickerVisible == o.pickerVisible && selectedInput == o.selectedInput && slot == o.slot
                && counter == o.counter && Objects.equals(keyCombo, o.keyCombo) && revision == o.revision
                && dirty == o.dirty && Objects.equals(selectedIndex, o.selectedIndex);
    }

    @Override
    public int hashCode() {
        return Objects.hash(devices, selectedDevice, pickerVisible, selectedInput, slot, counter, keyCombo, revision,
                dirty, selectedIndex);
    }
}
