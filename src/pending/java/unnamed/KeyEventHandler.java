/*
 * Maps a KeyEventHolder to a Boolean, with mode choosing one of two behaviours fixed at
 * construction. Modes 0 to 2, set by the second constructor, turn the first directional key of
 * action type 2 into a one-time ActionHandler request. When enabled, they also move a PagerState
 * on down and up keys of action type 1. Any other mode, including the 3 always set by the first
 * constructor, runs a SetStateAction on special or escape keys and reports whether a
 * PrimaryEditable variant takes tab, down or up. Each call may write state, which the first
 * behaviour reads back.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements ValueMapper {
    /**
     * Picks the branch in map: 0, 1 and 2 run the same pager logic, and any other value runs the
     * text-field logic.
     */
    public final int mode;
    /**
     * An ActionHandler in modes 0 to 2 and a String UI variant otherwise. map casts it by mode, so
     * a target that does not match its mode fails with ClassCastException when reached.
     */
    public final Object target;
    public final boolean enabled;
    /**
     * A Pager, cast to PagerState when animating, in modes 0 to 2; a SetStateAction otherwise.
     */
    public final Object listener;
    /**
     * Must hold a Boolean. Modes 0 to 2 read it as a once-only latch; the default mode overwrites
     * it on every call.
     */
    public final MutableValueHolder state;

    /**
     * Fixes mode at 3, so map always takes the default branch for handlers built here.
     */
    public KeyEventHandler(String target, SetStateAction listener, boolean enabled, MutableValueHolder state) {
        this.mode = 3;
        this.target = target;
        this.listener = listener;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object map(Object event) {
        int mode = this.mode;
        boolean handled = false;
        boolean flag = this.enabled;
        Object target = this.target;
        Object listener = this.listener;
        MutableValueHolder state = this.state;
        switch (mode) {
            // Cases 0, 1 and 2 run the same steps.
            case 0: {
                KeyEvent event1 = ((KeyEventHolder) event).event;
                Pager pager = (Pager) listener;
                // getClass() dereferences the wrapped event, so a holder with a null event throws
                // NullPointerException before any state changes.
                event1.getClass();
                Boolean result;
                // This branch fires for the first down, up, left or right key of action type 2
                // while state is false. It latches state to true, requests the ActionHandler and
                // reports the key handled. Later such keys skip it because state stays true.
                if (!((Boolean) state.getValue()).booleanValue() && RemotePlayUi.keyEventActionType(event1) == 2 && (KeyCodes.matches(ByteUtils.toLongKey(event1.getKeyCode()), KeyCodes.directionDown)
                        || KeyCodes.matches(ByteUtils.toLongKey(event1.getKeyCode()), KeyCodes.directionUp) || KeyCodes.matches(ByteUtils.toLongKey(event1.getKeyCode()), KeyCodes.directionLeft)
                        || KeyCodes.matches(ByteUtils.toLongKey(event1.getKeyCode()), KeyCodes.directionRight))) {
                    result = Boolean.TRUE;
                    state.setValue(result);
                    ActionHandler.request((ActionHandler) target);
                } else {
                    // Otherwise the pager moves only when enabled and the action type is 1: down
                    // animates it to 6 and up to 5, while left, right and other keys return false.
                    // Example: state already true, enabled, down key of type 1 → animateTo(6,
                    // true), returns true.
                    if (flag && RemotePlayUi.keyEventActionType(event1) == 1) {
                        long key = ByteUtils.toLongKey(event1.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.directionDown)) {
                            ((PagerState) pager).animateTo(6, true);
                            handled = true;
                        } else if (KeyCodes.matches(key, KeyCodes.directionUp)) {
                            ((PagerState) pager).animateTo(5, true);
                            handled = true;
                        }
                    }
                    result = handled;
                }
                return result;
            }
            // Repeats case 0 step for step, as does case 2.
            case 1: {
                KeyEvent event2 = ((KeyEventHolder) event).event;
                Pager pager = (Pager) listener;
                event2.getClass();
                Boolean result;
                if (!((Boolean) state.getValue()).booleanValue() && RemotePlayUi.keyEventActionType(event2) == 2 && (KeyCodes.matches(ByteUtils.toLongKey(event2.getKeyCode()), KeyCodes.directionDown)
                        || KeyCodes.matches(ByteUtils.toLongKey(event2.getKeyCode()), KeyCodes.directionUp) || KeyCodes.matches(ByteUtils.toLongKey(event2.getKeyCode()), KeyCodes.directionLeft)
                        || KeyCodes.matches(ByteUtils.toLongKey(event2.getKeyCode()), KeyCodes.directionRight))) {
                    result = Boolean.TRUE;
                    state.setValue(result);
                    ActionHandler.request((ActionHandler) target);
                } else {
                    if (flag && RemotePlayUi.keyEventActionType(event2) == 1) {
                        long key = ByteUtils.toLongKey(event2.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.directionDown)) {
                            ((PagerState) pager).animateTo(6, true);
                            handled = true;
                        } else if (KeyCodes.matches(key, KeyCodes.directionUp)) {
                            ((PagerState) pager).animateTo(5, true);
                            handled = true;
                        }
                    }
                    result = handled;
                }
                return result;
            }
            case 2: {
                KeyEvent event3 = ((KeyEventHolder) event).event;
                Pager pager = (Pager) listener;
                event3.getClass();
                Boolean result;
                if (!((Boolean) state.getValue()).booleanValue() && RemotePlayUi.keyEventActionType(event3) == 2 && (KeyCodes.matches(ByteUtils.toLongKey(event3.getKeyCode()), KeyCodes.directionDown)
                        || KeyCodes.matches(ByteUtils.toLongKey(event3.getKeyCode()), KeyCodes.directionUp) || KeyCodes.matches(ByteUtils.toLongKey(event3.getKeyCode()), KeyCodes.directionLeft)
                        || KeyCodes.matches(ByteUtils.toLongKey(event3.getKeyCode()), KeyCodes.directionRight))) {
                    result = Boolean.TRUE;
                    state.setValue(result);
                    ActionHandler.request((ActionHandler) target);
                } else {
                    if (flag && RemotePlayUi.keyEventActionType(event3) == 1) {
                        long key = ByteUtils.toLongKey(event3.getKeyCode());
                        if (KeyCodes.matches(key, KeyCodes.directionDown)) {
                            ((PagerState) pager).animateTo(6, true);
                            handled = true;
                        } else if (KeyCodes.matches(key, KeyCodes.directionUp)) {
                            ((PagerState) pager).animateTo(5, true);
                            handled = true;
                        }
                    }
                    result = handled;
                }
                return result;
            }
            // Default branch: target is the UI variant string and listener the action to run.
            default: {
                KeyEvent event4 = ((KeyEventHolder) event).event;
                SetStateAction action = (SetStateAction) listener;
                String uiVariant = (String) target;
                // On action type 1 with a special key or escape, the action runs outside
                // PrimaryEditable and evaluation continues. In PrimaryEditable only a special key
                // runs it, returning true at once and leaving state untouched; escape there does
                // nothing in this block.
                if (RemotePlayUi.keyEventActionType(event4) == 1 && (BlendModeMapper.isSpecialKey(event4) || KeyCodes.matches(ByteUtils.toLongKey(event4.getKeyCode()), KeyCodes.escape))) {
                    if (!uiVariant.equals("PrimaryEditable")) {
                        action.run();
                    } else if (BlendModeMapper.isSpecialKey(event4)) {
                        action.run();
                        return Boolean.TRUE;
                    }
                }
                Boolean result;
                // The result is true only for PrimaryEditable, when enabled, on tab, down or up,
                // whatever the action type, and state is set to the result either way. Example:
                // variant "Other", escape of type 1 → the action runs, then state and result are
                // false.
                if (uiVariant.equals("PrimaryEditable") && flag && (KeyCodes.matches(ByteUtils.toLongKey(event4.getKeyCode()), KeyCodes.tab)
                        || KeyCodes.matches(ByteUtils.toLongKey(event4.getKeyCode()), KeyCodes.directionDown) || KeyCodes.matches(ByteUtils.toLongKey(event4.getKeyCode()), KeyCodes.directionUp))) {
                    result = Boolean.TRUE;
                    state.setValue(result);
                } else {
                    result = Boolean.FALSE;
                    state.setValue(result);
                }
                return result;
            }
        }
    }

    /**
     * Used for modes 0 to 2. The mode is taken as given, so any other value reaches the default
     * branch with an ActionHandler target.
     */
    public KeyEventHandler(ActionHandler target, boolean enabled, Pager listener, MutableValueHolder state, int mode) {
        this.mode = mode;
        this.target = target;
        this.enabled = enabled;
        this.listener = listener;
        this.state = state;
    }
}
