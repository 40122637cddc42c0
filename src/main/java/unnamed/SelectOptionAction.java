package unnamed;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An option row's choice (AccountIds.optionSelector; not in the first commit, written from its caller): kinds 2
 * (the row's click) and 3 (its radio button) hand the row's option to onSelect.
 */
public final class SelectOptionAction implements Function0 {
    public final Function1 onSelect;
    public final Enum option;
    public final int kind;

    public SelectOptionAction(Function1 onSelect, Enum option, int kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 2 && kind != 3) {
            throw new IllegalArgumentException("SelectOptionAction kind " + kind);
        }
        onSelect.invoke(option);
        return Unit.INSTANCE;
    }

    /** Kind 1: the row's key handler: Enter or the D-pad centre (released) picks the row's option. */
    public static final class OnKey implements Function1 {
        public final Function1 onSelect;
        public final Enum option;

        public OnKey(Function1 onSelect, Enum option) {
            this.onSelect = onSelect;
            this.option = option;
        }

        @Override
        public final Object invoke(Object event) {
            KeyEvent keyEvent = (KeyEvent) event;
            int code = keyEvent.getKeyCode();
            if (code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                return Boolean.FALSE;
            }
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                onSelect.invoke(option);
            }
            return Boolean.TRUE;
        }
    }
}
