/*
 * Key handler whose kind decides which keys it reacts to. Each kind unwraps the native KeyEvent
 * and acts only when RemotePlayUi.keyEventActionType reports 2. It then maps the key code with
 * ByteUtils.keyFromCode and compares it with KeyCodes groups. On a match it runs the action and
 * reports true; otherwise it reports false.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyActionPredicate implements ValueMapper {
    /**
     * Selects the branch in map: 0 and 1 confirm, 2 cancel, 3 and 4 close, 5 activate. Any other
     * value means cancel, answered by the action itself.
     */
    public final int kind;
    public final ts1 action;

    public KeyActionPredicate(ts1 function, int kind) {
        this.kind = kind;
        this.action = function;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 behave the same, matching CONFIRM, CONFIRM_ALT or SELECT.
            case 0: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                if (RemotePlayUi.keyEventActionType(keyEvent) == 2 && (KeyCodes.matches(ByteUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodes.CONFIRM) || KeyCodes.matches(ByteUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodes.CONFIRM_ALT) || KeyCodes.matches(ByteUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodes.SELECT))) {
                    this.action.a();
                } else {
                    return false;
                }
                return true;
            }
            case 1: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                if (RemotePlayUi.keyEventActionType(keyEvent) == 2 && (KeyCodes.matches(ByteUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodes.CONFIRM) || KeyCodes.matches(ByteUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodes.CONFIRM_ALT) || KeyCodes.matches(ByteUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodes.SELECT))) {
                    this.action.a();
                } else {
                    return false;
                }
                return true;
            }
            case 2: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                if (RemotePlayUi.keyEventActionType(keyEvent) == 2 && KeyCodes.matches(ByteUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodes.CANCEL)) {
                    this.action.a();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 3: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                if (RemotePlayUi.keyEventActionType(keyEvent) == 2 && KeyCodes.matches(ByteUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodes.CLOSE)) {
                    this.action.a();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 4: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                if (RemotePlayUi.keyEventActionType(keyEvent) == 2 && KeyCodes.matches(ByteUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodes.CLOSE)) {
                    this.action.a();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 5: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                // Kind 5 also reports true for SWALLOWED keys without running the action. Other
                // keys, or other action types, give false.
                if (RemotePlayUi.keyEventActionType(keyEvent) == 2) {
                    long j = ByteUtils.keyFromCode(keyEvent.getKeyCode());
                    if (KeyCodes.matches(j, KeyCodes.ACTIVATE)) {
                        this.action.a();
                    } else if (!KeyCodes.matches(j, KeyCodes.SWALLOWED)) {
                        return false;
                    }
                    return true;
                }
                return Boolean.FALSE;
            }
            // Any other kind, negative ones included, returns the action's own result, which must
            // then be a Boolean. In kinds 0 to 5 that result is ignored.
            default: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                if (RemotePlayUi.keyEventActionType(keyEvent) == 2) {
                    long j = ByteUtils.keyFromCode(keyEvent.getKeyCode());
                    if (KeyCodes.matches(j, KeyCodes.CANCEL)) {
                        return ((Boolean) this.action.a()).booleanValue();
                    }
                    return false;
                }
                return false;
            }
        }
    }
}
