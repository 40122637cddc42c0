package com.bellarex.customgamepad.enumeration;

/** The parts of the on-screen gamepad that a layout places (the constants GamepadLayouts lists). */
public enum GamepadComponentType {
    JOYSTICK_MAIN,
    JOYSTICK_SECOND,
    ACTION_BUTTONS_FOUR,
    ACTION_BUTTONS_TWO,
    POV,
    OPTIONS_BUTTON,
    SHARE_BUTTON,
    PS_BUTTON,
    TRIGGER_BUTTON_LEFT,
    TRIGGER_BUTTON_RIGHT,
    SHOULDER_BUTTON_LEFT,
    SHOULDER_BUTTON_RIGHT,
    SHOULDER_BUTTON_LEFT_REMOTE,
    SHOULDER_BUTTON_RIGHT_REMOTE,
    MICROPHONE_BUTTON
}
