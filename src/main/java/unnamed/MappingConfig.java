package unnamed;

import com.bellarex.psplay.preference.MappingModel;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A controller's custom mapping as the stream screen's controller input reads it (missing from the first commit,
 * written from MultiTypeHolder's callers): bindings, the key bindings; comboBindings, the touch pad hot keys (may be
 * null); hatMapping, the d-pad's directions by motion-event HAT number (may be null); axisMapping, the sticks' up and
 * right factors (-1/1 keep the stick, -2/2 move it to the other stick; may be null). The mapping editor's store
 * (MappingModel: button mappings, touch pad hot keys, d-pad and joystick motion mappings) is the same four parts.
 */
public final class MappingConfig {
    public final ArrayList<KeyBinding> bindings;
    public final List<KeyBinding> comboBindings;
    public final Map<GamepadMappingInput, Integer> hatMapping;
    public final Map<GamepadMappingInput, Integer> axisMapping;

    public MappingConfig(ArrayList<KeyBinding> bindings, List<KeyBinding> comboBindings,
            Map<GamepadMappingInput, Integer> hatMapping, Map<GamepadMappingInput, Integer> axisMapping) {
        this.bindings = bindings;
        this.comboBindings = comboBindings;
        this.hatMapping = hatMapping;
        this.axisMapping = axisMapping;
    }

    /** The stream screen's form of a stored mapping (null for none); the motion mappings as they are. */
    public static MappingConfig of(MappingModel model) {
        if (model == null) {
            return null;
        }
        return new MappingConfig(bindingsOf(model.getButtonMappings()), bindingsOf(model.getTouchPadHotKeys()),
                model.getDPadMappingsGenericMotion(), model.getJoystickMappingsGenericMotion());
    }

    /** A binding for each input with keys (an input left empty in the editor keeps its key's own button). */
    static ArrayList<KeyBinding> bindingsOf(Map<GamepadMappingInput, List<Integer>> mappings) {
        ArrayList<KeyBinding> bindings = new ArrayList<>();
        if (mappings != null) {
            for (Map.Entry<GamepadMappingInput, List<Integer>> entry : mappings.entrySet()) {
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    bindings.add(new KeyBinding(entry.getKey(), entry.getValue()));
                }
            }
        }
        return bindings;
    }
}
