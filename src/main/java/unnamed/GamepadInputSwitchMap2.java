/*
 * Turns each GamepadMappingInput constant into a fixed case number from 1 to 18, so that a switch
 * can branch on a small, stable integer instead of the enum's ordinal. The table is filled once,
 * when the class initialises. A constant the loaded enum lacks raises NoSuchFieldError, which is
 * swallowed so the remaining entries are still filled. Any ordinal with no assignment keeps the
 * default 0, and 0 matches no case number.
 */
package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

public abstract class GamepadInputSwitchMap2 {
    /**
     * Sized by values().length, so every ordinal has a slot, including one with no assignment
     * below. Each slot is indexed by ordinal; for example, D_PAD_UP's slot holds 1 and PS_BUTTON's
     * holds 18.
     */
    public static final int[] $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput = new int[GamepadMappingInput.values().length];

    static {
        // Each assignment sits in its own try, so one missing constant cannot stop the ones after
        // it; the empty catch just leaves that slot at 0.
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.D_PAD_UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.D_PAD_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.D_PAD_DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.D_PAD_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order of these assignments, not the enum's declaration
            // order: the d-pad takes 1 to 4 and the face buttons 5 to 8. Renumbering here changes
            // which branch any switch that reads this table takes.
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.CIRCLE_BUTTON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.CROSS_BUTTON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.SQUARE_BUTTON.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.TRIANGLE_BUTTON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.OPTIONS_BUTTON.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.SHARE_BUTTON.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.L1_BUTTON.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.R1_BUTTON.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.L2_BUTTON.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.R2_BUTTON.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.L3_BUTTON.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.R3_BUTTON.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.TOUCH_PAD_BUTTON.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$remoteplay$gamepad$mapping$GamepadMappingInput[GamepadMappingInput.PS_BUTTON.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
