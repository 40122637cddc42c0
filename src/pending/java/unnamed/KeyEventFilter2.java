/*
 * Key handler that invokes callback with state and returns true only when
 * RemotePlayUi.keyEventActionType gives 1 and the key code, mapped by ByteUtils.mapKeyCode,
 * matches BUTTON_A, BUTTON_B or BUTTON_START; otherwise it returns false without calling back.
 * Both switch arms run the same check, so mode does not change the result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventFilter2 implements ValueMapper {
    public final int mode;
    public final ValueMapper callback;
    public final PairingMode state;

    public KeyEventFilter2(ValueMapper callback, PairingMode state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        boolean handled = false;
        PairingMode state = this.state;
        ValueMapper callback = this.callback;
        switch(mode) {
            case 0: {
                KeyEvent event = ((KeyEventHolder) obj).event;
                // The action test comes first, so codes are mapped and matched only for events
                // whose action type is 1; each failed match maps the code again.
                if(RemotePlayUi.keyEventActionType(event) == 1 && (KeyCodes.matches(ByteUtils.mapKeyCode(event.getKeyCode()), KeyCodes.BUTTON_A) || KeyCodes.matches(ByteUtils.mapKeyCode(event.getKeyCode()), KeyCodes.BUTTON_B) || KeyCodes.matches(ByteUtils.mapKeyCode(event.getKeyCode()), KeyCodes.BUTTON_START))) {
                    callback.invoke(state);
                    handled = true;
                }
                return handled;
            }
            default: {
                KeyEvent event = ((KeyEventHolder) obj).event;
                if(RemotePlayUi.keyEventActionType(event) == 1 && (KeyCodes.matches(ByteUtils.mapKeyCode(event.getKeyCode()), KeyCodes.BUTTON_A) || KeyCodes.matches(ByteUtils.mapKeyCode(event.getKeyCode()), KeyCodes.BUTTON_B) || KeyCodes.matches(ByteUtils.mapKeyCode(event.getKeyCode()), KeyCodes.BUTTON_START))) {
                    callback.invoke(state);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
