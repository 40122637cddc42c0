package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

/**
 * Written from LoginFormContent (the first commit has no body for it): the key handler of a licence form field's
 * FieldElement.ActionButton. Enter or the D-pad centre picks the field (selected = index), focuses its text field
 * and opens the keyboard; while loading these keys are swallowed. Other keys pass on (false).
 */
public final class StateUpdateLambda implements Function1 {
    public final boolean isLoading;
    public final FocusRequester focusRequester;
    public final SoftwareKeyboardController keyboard;
    public final MutableState selected;
    public final int index;

    public StateUpdateLambda(boolean isLoading, FocusRequester focusRequester, SoftwareKeyboardController keyboard,
            MutableState selected, int index) {
        this.isLoading = isLoading;
        this.focusRequester = focusRequester;
        this.keyboard = keyboard;
        this.selected = selected;
        this.index = index;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = (KeyEvent) event;
        int code = keyEvent.getKeyCode();
        if (code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return Boolean.FALSE;
        }
        if (!isLoading && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            selected.setValue(index);
            ComposeBridges.requestFocus(focusRequester);
            if (keyboard != null) {
                keyboard.show();
            }
        }
        return Boolean.TRUE;
    }
}
