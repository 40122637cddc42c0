package com.bellarex.psplay.preference;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.List;
import java.util.Map;

/**
 * One controller's custom mapping as the mapping editor stores it (GamepadMappingViewModel.saveMappings), kept by
 * the controller's input device descriptor under a profile name: the key codes (as ControllerMappingUtils.remapKeyCode
 * gives them; -435 / -445 the trigger axes) bound to each pad input and to each touch pad hot key, and the d-pad's and
 * the sticks' motion mappings (a HAT number per d-pad direction, a factor per stick direction).
 */
public class MappingModel {
    private final String descriptor;
    private final String mappingProfileName;
    private final Map<GamepadMappingInput, List<Integer>> buttonMappings;
    private final Map<GamepadMappingInput, Integer> dPadMappingsGenericMotion;
    private final Map<GamepadMappingInput, Integer> joystickMappingsGenericMotion;
    private final Map<GamepadMappingInput, List<Integer>> touchPadHotKeys;

    public MappingModel(String descriptor, String mappingProfileName, Map<GamepadMappingInput, List<Integer>> buttonMappings,
            Map<GamepadMappingInput, Integer> dPadMappingsGenericMotion, Map<GamepadMappingInput, Integer> joystickMappingsGenericMotion,
            Map<GamepadMappingInput, List<Integer>> touchPadHotKeys) {
        this.descriptor = descriptor;
        this.mappingProfileName = mappingProfileName;
        this.buttonMappings = buttonMappings;
        this.dPadMappingsGenericMotion = dPadMappingsGenericMotion;
        this.joystickMappingsGenericMotion = joystickMappingsGenericMotion;
        this.touchPadHotKeys = touchPadHotKeys;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getMappingProfileName() {
        return mappingProfileName;
    }

    public Map<GamepadMappingInput, List<Integer>> getButtonMappings() {
        return buttonMappings;
    }

    public Map<GamepadMappingInput, Integer> getDPadMappingsGenericMotion() {
        return dPadMappingsGenericMotion;
    }

    public Map<GamepadMappingInput, Integer> getJoystickMappingsGenericMotion() {
        return joystickMappingsGenericMotion;
    }

    public Map<GamepadMappingInput, List<Integer>> getTouchPadHotKeys() {
        return touchPadHotKeys;
    }
}
