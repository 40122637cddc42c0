package com.bellarex.psplay.enumeration;

/**
 * The pad's two analog sticks (missing from the first commit, written from its callers: the on-screen JoystickView's
 * config and the stream screen's controller input, PlayerSession.setJoystick): MAIN_JOYSTICK the left stick,
 * SECOND_JOYSTICK the right one.
 */
public enum JoystickType {
    MAIN_JOYSTICK,
    SECOND_JOYSTICK
}
