/*
 * Maps GamepadMappingInput ordinals to case numbers for switch statements: four joystick
 * directions get 1 to 4, and every other ordinal stays 0.
 */
package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

public abstract class GamepadInputSwitchMap {
    public static final int[] $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput;

    static {
        // Sized from values() so every ordinal is a valid index. Each store sits in its own try,
        // so a constant missing at runtime leaves its slot 0 instead of failing class
        // initialization.
        int[] ordinals = new int[GamepadMappingInput.values().length];
        try {
            ordinals[GamepadMappingInput.MAIN_JOYSTICK_UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GamepadMappingInput.MAIN_JOYSTICK_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GamepadMappingInput.SECOND_JOYSTICK_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GamepadMappingInput.SECOND_JOYSTICK_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput = ordinals;
    }
}
