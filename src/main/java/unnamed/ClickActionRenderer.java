/*
 * Runs when focus changes on an item and, only if the FocusState reports focus gained, selects
 * that item's index. Mode 0 hands the index and shared int state to ConsoleScreensKt.selectItem,
 * and any other mode writes the index straight into the state. Losing focus leaves the selection
 * as it is.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickActionRenderer implements Function1 {
    public final int mode;
    public final int index;
    public final MutableIntState target;

    /**
     * The argument order (index, target, mode) differs from the field order; a caller passing mode
     * second would fail to compile only because target is typed.
     */
    public ClickActionRenderer(int index, MutableIntState target, int mode) {
        this.mode = mode;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        MutableIntState itemModel = this.target;
        switch (i) {
            case 0:
                // The event must be a FocusState, or the cast throws ClassCastException.
                FocusState pointerScope = (FocusState) event;
                pointerScope.getClass();
                if (pointerScope.isFocused()) {
                    ConsoleScreensKt.selectItem(index, itemModel);
                }
                break;
            default:
                FocusState otherPointerScope = (FocusState) event;
                otherPointerScope.getClass();
                if (otherPointerScope.isFocused()) {
                    itemModel.setIntValue(index);
                }
                break;
        }
        return unit;
    }
}
