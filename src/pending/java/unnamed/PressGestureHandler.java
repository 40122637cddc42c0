/*
 * Reacts to lifecycle events through the ia6 switch table. An event mapped to 1 sets
 * pressedState.element. An event mapped to 2 acts only while that flag is set: it clears the flag
 * and launches a FocusRestoreCoroutine in scope, carrying the handler's interaction source, focus
 * manager, maps and callbacks.
 */
package unnamed;

import java.util.Map;

public final class PressGestureHandler implements ws2 {
    public final yb3 focusSource;
    public final Map pressTargets;
    public final ho1 onPress;
    public final he5 focusManager;
    public final Map pressOffsets;
    public final vr0 scope;
    public final ts1 onClick;
    public final og4 pressedState;
    public final yb3 interactionSource;

    public PressGestureHandler(og4 pressedState, vr0 scope, yb3 interactionSource, he5 focusManager, yb3 focusSource, Map pressOffsets, Map pressTargets, ho1 onPress, ts1 onClick) {
        this.pressedState = pressedState;
        this.scope = scope;
        this.interactionSource = interactionSource;
        this.focusManager = focusManager;
        this.focusSource = focusSource;
        this.pressOffsets = pressOffsets;
        this.pressTargets = pressTargets;
        this.onPress = onPress;
        this.onClick = onClick;
    }

    @Override
    public final void e(ys2 lifecycleOwner, ns2 lifecycleEvent) {
        int i = ia6.$SwitchMap$unnamed$o96[lifecycleEvent.ordinal()];
        og4 pressed = this.pressedState;
        if (i == 1) {
            pressed.element = true;
            return;
        }
        // The flag is cleared before the launch, so repeated events mapped to 2 start only one
        // coroutine until an event mapped to 1 sets the flag again. Other events do nothing.
        if (i == 2 && pressed.element) {
            pressed.element = false;
            FocusRestoreCoroutine restore = new FocusRestoreCoroutine(this.interactionSource, this.focusManager, this.focusSource, this.pressOffsets, this.pressTargets, this.onPress, this.onClick, null);
            AppUtils2.startCoroutine(this.scope, null, restore, 3);
        }
    }
}
