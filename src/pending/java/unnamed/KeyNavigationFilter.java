/*
 * Checks key events against the two ends of a focus list. On an event of action type 2 it clears
 * pressedState. It returns true only for primaryKey while the focus index is 0, or for
 * secondaryKey while the index equals AppUtils.lastIndex of keyOrder.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public final class KeyNavigationFilter implements vs1 {
    public final long primaryKey;
    public final long secondaryKey;
    public final List keyOrder;
    public final MutableFlag pressedState;
    public final va3 focusIndex;

    public KeyNavigationFilter(long j, long j2, List list, MutableFlag mutableFlag, va3 focusIndex) {
        this.primaryKey = j;
        this.secondaryKey = j2;
        this.keyOrder = list;
        this.pressedState = mutableFlag;
        this.focusIndex = focusIndex;
    }

    @Override
    public final Object g(Object obj) {
        KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
        keyEvent.getClass();
        boolean z = false;
        if (LambdaKt.keyEventActionType(keyEvent) == 2) {
            this.pressedState.setValue(Boolean.FALSE);
        }
        if (LambdaKt.keyEventActionType(keyEvent) == 2) {
            long n = BoxKtHelper.keyFromCode(keyEvent.getKeyCode());
            if (KeyCodes.matches(n, this.primaryKey)) {
                // focusIndex must be an IntStateHolder at runtime, or this cast throws. For
                // example, a primary-key event at index 0 yields true.
                z = ((IntStateHolder) this.focusIndex).getIntValue() == 0;
            } else {
                z = KeyCodes.matches(n, this.secondaryKey) && ((IntStateHolder) this.focusIndex).getIntValue() == AppUtils.lastIndex(this.keyOrder);
            }
        }
        return Boolean.valueOf(z);
    }
}
