package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Written from UiHelpers.OptionRadioGroup (missing from the first commit): a firmware row's click (0) and its radio
 * button (1) hand the row's option to onSelect; so do the link method rows (UiHelpers.LinkMethodSelector) and the
 * TV form's option rows (AccountIds.optionSelector). */
public final class OptionClick implements Function0 {
    public final Function1 onSelect;
    public final Object option;
    public final int kind;

    public OptionClick(Function1 onSelect, Object option, int kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(option);
        return Unit.INSTANCE;
    }

    /** A TV option row's key handler (AccountIds.optionSelector): Enter or the D-pad centre (released) picks the row's option. */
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
