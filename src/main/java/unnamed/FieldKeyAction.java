package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

/**
 * The key handler of a TV registration field's frame (FieldElement.ActionButton; kinds 11 account id, 12 user name,
 * 13 PIN; not in the first commit, written from AccountIds): Enter or the D-pad centre starts typing into the field
 * (onSubmit with the field's focus, the screen's TextEntryState.startEditing), focuses it and opens the keyboard.
 * Other keys pass on (false).
 */
public final class FieldKeyAction implements Function1 {
    public final Function1 onSubmit;
    public final FocusRequester fieldFocus;
    public final SoftwareKeyboardController keyboard;
    public final int kind;

    public FieldKeyAction(Function1 onSubmit, FocusRequester fieldFocus, SoftwareKeyboardController keyboard, int kind) {
        this.onSubmit = onSubmit;
        this.fieldFocus = fieldFocus;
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
            onSubmit.invoke(fieldFocus);
            ComposeBridges.requestFocus(fieldFocus);
            if (keyboard != null) {
                keyboard.show();
            }
        }
        return Boolean.TRUE;
    }
}
