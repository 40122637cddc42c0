/*
 * Builds fixed lists of GamepadComponentType values once at class load, each naming the set of
 * controls one layout includes, in insertion order. ALL_COMPONENTS holds twelve controls, and each
 * LAYOUT_ list picks a mix of them. The non-remote layouts share a tail of OPTIONS_BUTTON,
 * SHARE_BUTTON, PS_BUTTON and the two shoulder buttons. The remote layouts drop those three center
 * buttons and use the _REMOTE shoulder variants instead. The lists are plain mutable ArrayLists
 * exposed through public static fields, so a caller that adds or removes an entry changes it for
 * every other reader.
 */
package unnamed;

import com.bellarex.customgamepad.enumeration.GamepadComponentType;

import java.util.ArrayList;

public abstract class GamepadLayouts {
    /**
     * Twelve entries; it holds neither ACTION_BUTTONS_TWO nor either _REMOTE shoulder type, so
     * those appear only in the layouts.
     */
    public static final ArrayList ALL_COMPONENTS;
    public static final ArrayList LAYOUT_BASIC;
    public static final ArrayList LAYOUT_POV;
    public static final ArrayList LAYOUT_REMOTE;
    public static final ArrayList LAYOUT_REMOTE_POV;
    public static final ArrayList LAYOUT_REMOTE_SIMPLE;
    public static final ArrayList LAYOUT_REMOTE_TWO;
    public static final ArrayList LAYOUT_TWO_ACTION;

    static {
        ALL_COMPONENTS = new ArrayList<>();
        ALL_COMPONENTS.add(GamepadComponentType.JOYSTICK_MAIN);
        ALL_COMPONENTS.add(GamepadComponentType.JOYSTICK_SECOND);
        ALL_COMPONENTS.add(GamepadComponentType.ACTION_BUTTONS_FOUR);
        ALL_COMPONENTS.add(GamepadComponentType.POV);
        ALL_COMPONENTS.add(GamepadComponentType.OPTIONS_BUTTON);
        ALL_COMPONENTS.add(GamepadComponentType.SHARE_BUTTON);
        ALL_COMPONENTS.add(GamepadComponentType.PS_BUTTON);
        ALL_COMPONENTS.add(GamepadComponentType.TRIGGER_BUTTON_LEFT);
        ALL_COMPONENTS.add(GamepadComponentType.TRIGGER_BUTTON_RIGHT);
        ALL_COMPONENTS.add(GamepadComponentType.SHOULDER_BUTTON_LEFT);
        ALL_COMPONENTS.add(GamepadComponentType.SHOULDER_BUTTON_RIGHT);
        ALL_COMPONENTS.add(GamepadComponentType.MICROPHONE_BUTTON);
        // Eight entries: both joysticks and four action buttons plus the shared five-button tail,
        // with no POV and no triggers.
        LAYOUT_BASIC = new ArrayList<>();
        LAYOUT_BASIC.add(GamepadComponentType.JOYSTICK_MAIN);
        LAYOUT_BASIC.add(GamepadComponentType.JOYSTICK_SECOND);
        LAYOUT_BASIC.add(GamepadComponentType.ACTION_BUTTONS_FOUR);
        LAYOUT_BASIC.add(GamepadComponentType.OPTIONS_BUTTON);
        LAYOUT_BASIC.add(GamepadComponentType.SHARE_BUTTON);
        LAYOUT_BASIC.add(GamepadComponentType.PS_BUTTON);
        LAYOUT_BASIC.add(GamepadComponentType.SHOULDER_BUTTON_LEFT);
        LAYOUT_BASIC.add(GamepadComponentType.SHOULDER_BUTTON_RIGHT);
        // Replaces the joysticks and four action buttons with a POV and two action buttons,
        // keeping the same tail as LAYOUT_BASIC.
        LAYOUT_POV = new ArrayList<>();
        LAYOUT_POV.add(GamepadComponentType.POV);
        LAYOUT_POV.add(GamepadComponentType.ACTION_BUTTONS_TWO);
        LAYOUT_POV.add(GamepadComponentType.OPTIONS_BUTTON);
        LAYOUT_POV.add(GamepadComponentType.SHARE_BUTTON);
        LAYOUT_POV.add(GamepadComponentType.PS_BUTTON);
        LAYOUT_POV.add(GamepadComponentType.SHOULDER_BUTTON_LEFT);
        LAYOUT_POV.add(GamepadComponentType.SHOULDER_BUTTON_RIGHT);
        // One joystick with two action buttons, plus the same tail.
        LAYOUT_TWO_ACTION = new ArrayList<>();
        LAYOUT_TWO_ACTION.add(GamepadComponentType.JOYSTICK_MAIN);
        LAYOUT_TWO_ACTION.add(GamepadComponentType.ACTION_BUTTONS_TWO);
        LAYOUT_TWO_ACTION.add(GamepadComponentType.OPTIONS_BUTTON);
        LAYOUT_TWO_ACTION.add(GamepadComponentType.SHARE_BUTTON);
        LAYOUT_TWO_ACTION.add(GamepadComponentType.PS_BUTTON);
        LAYOUT_TWO_ACTION.add(GamepadComponentType.SHOULDER_BUTTON_LEFT);
        LAYOUT_TWO_ACTION.add(GamepadComponentType.SHOULDER_BUTTON_RIGHT);
        // The only LAYOUT_ list that pairs a POV with both joysticks; it equals
        // LAYOUT_REMOTE_SIMPLE with POV inserted after the action buttons.
        LAYOUT_REMOTE = new ArrayList<>();
        LAYOUT_REMOTE.add(GamepadComponentType.JOYSTICK_MAIN);
        LAYOUT_REMOTE.add(GamepadComponentType.JOYSTICK_SECOND);
        LAYOUT_REMOTE.add(GamepadComponentType.ACTION_BUTTONS_FOUR);
        LAYOUT_REMOTE.add(GamepadComponentType.POV);
        LAYOUT_REMOTE.add(GamepadComponentType.SHOULDER_BUTTON_LEFT_REMOTE);
        LAYOUT_REMOTE.add(GamepadComponentType.SHOULDER_BUTTON_RIGHT_REMOTE);
        // Remote counterpart of LAYOUT_BASIC: same first three controls, _REMOTE shoulders, no
        // center buttons.
        LAYOUT_REMOTE_SIMPLE = new ArrayList<>();
        LAYOUT_REMOTE_SIMPLE.add(GamepadComponentType.JOYSTICK_MAIN);
        LAYOUT_REMOTE_SIMPLE.add(GamepadComponentType.JOYSTICK_SECOND);
        LAYOUT_REMOTE_SIMPLE.add(GamepadComponentType.ACTION_BUTTONS_FOUR);
        LAYOUT_REMOTE_SIMPLE.add(GamepadComponentType.SHOULDER_BUTTON_LEFT_REMOTE);
        LAYOUT_REMOTE_SIMPLE.add(GamepadComponentType.SHOULDER_BUTTON_RIGHT_REMOTE);
        // Remote counterpart of LAYOUT_POV, four entries.
        LAYOUT_REMOTE_POV = new ArrayList<>();
        LAYOUT_REMOTE_POV.add(GamepadComponentType.POV);
        LAYOUT_REMOTE_POV.add(GamepadComponentType.ACTION_BUTTONS_TWO);
        LAYOUT_REMOTE_POV.add(GamepadComponentType.SHOULDER_BUTTON_LEFT_REMOTE);
        LAYOUT_REMOTE_POV.add(GamepadComponentType.SHOULDER_BUTTON_RIGHT_REMOTE);
        // Remote counterpart of LAYOUT_TWO_ACTION, four entries.
        LAYOUT_REMOTE_TWO = new ArrayList<>();
        LAYOUT_REMOTE_TWO.add(GamepadComponentType.JOYSTICK_MAIN);
        LAYOUT_REMOTE_TWO.add(GamepadComponentType.ACTION_BUTTONS_TWO);
        LAYOUT_REMOTE_TWO.add(GamepadComponentType.SHOULDER_BUTTON_LEFT_REMOTE);
        LAYOUT_REMOTE_TWO.add(GamepadComponentType.SHOULDER_BUTTON_RIGHT_REMOTE);
    }
}
