/*
 * Lists every input a gamepad mapping can name: face, shoulder and stick-click buttons, d-pad
 * directions, stick directions, touch pad hot keys, and the microphone and exit-stream controls.
 */
package com.bellarex.remoteplay.gamepad.mapping;

public enum GamepadMappingInput {
    CIRCLE_BUTTON,
    CROSS_BUTTON,
    SQUARE_BUTTON,
    TRIANGLE_BUTTON,
    OPTIONS_BUTTON,
    SHARE_BUTTON,
    L1_BUTTON,
    R1_BUTTON,
    L2_BUTTON,
    R2_BUTTON,
    L3_BUTTON,
    R3_BUTTON,
    TOUCH_PAD_BUTTON,
    PS_BUTTON,
    D_PAD_UP,
    D_PAD_LEFT,
    D_PAD_DOWN,
    D_PAD_RIGHT,
    /**
     * Each stick has only an up and a right constant here; there are no down or left entries.
     */
    MAIN_JOYSTICK_UP,
    MAIN_JOYSTICK_RIGHT,
    SECOND_JOYSTICK_UP,
    SECOND_JOYSTICK_RIGHT,
    TOUCH_PAD_HOT_KEY_SWIPE_UP,
    TOUCH_PAD_HOT_KEY_SWIPE_RIGHT,
    TOUCH_PAD_HOT_KEY_SWIPE_DOWN,
    TOUCH_PAD_HOT_KEY_SWIPE_LEFT,
    TOUCH_PAD_HOT_KEY_CLICK_RIGHT,
    TOUCH_PAD_HOT_KEY_CLICK_CENTER,
    TOUCH_PAD_HOT_KEY_CLICK_LEFT,
    MICROPHONE_BUTTON,
    EXIT_STREAM_BUTTON
}
