package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

/**
 * Written from the register form's field sections (missing from the first commit): the key handler of a field's
 * FieldElement.ActionButton. Enter or the D-pad centre marks the field as the one typed into (onDone gets the kind:
 * 4 account id, 5 PSN user name, 6 PIN), focuses its text field and opens the keyboard. Other keys pass on (false).
 */
public final class FieldDoneAction implements Function1 {
    public final Function1 onDone;
    public final FocusRequester focusRequester;
    public final SoftwareKeyboardController keyboard;
    public final int kind;

    public FieldDoneAction(Function1 onDone, FocusRequester focusRequester, SoftwareKeyboardController keyboard,
            int kind) {
        this.onDone = onDone;
        this.focusRequester = focusRequester;
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = (KeyEvent) event;
        int code = keyEvent.getKeyCode();
        if (code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return Boolean.FALSE;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            onDone.invoke(kind);
            ComposeBridges.requestFocus(focusRequester);
            if (keyboard != null) {
                keyboard.show();
            }
        }
        return Boolean.TRUE;
    }
}
