/*
 * Key handler for an open popup that returns whether a key event was consumed. It returns false
 * when isOpen is false, or when the key is not Back, Escape, Enter or center. For a matching key,
 * action type 2 is consumed with no change; type 1 sets isOpen and isFocused to false and triggers
 * the popup handler; any other type is not consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class DismissKeyHandler implements ValueMapper
{
    public final ActionHandler popup;
    public final MutableValueHolder isOpen;
    public final MutableValueHolder isFocused;

    public DismissKeyHandler(final ActionHandler popup, final MutableValueHolder isOpen, final MutableValueHolder isFocused) {
        this.popup = popup;
        this.isOpen = isOpen;
        this.isFocused = isFocused;
    }

    @Override
    public final Object map(final Object o) {
        // getClass fails fast with a NullPointerException when the input carries no native event.
        final KeyEvent event = ((KeyInput) o).nativeEvent;
        event.getClass();
        final MutableValueHolder isOpen = this.isOpen;
        if (!(Boolean) isOpen.getValue()) {
            return Boolean.FALSE;
        }
        if (!Keys.matches(KeyCodes.keyOf(event.getKeyCode()), Keys.BACK)) {
            final long key = KeyCodes.keyOf(event.getKeyCode());
            if (!Keys.matches(key, Keys.ESCAPE) && !Keys.matches(key, Keys.ENTER) && !Keys.matches(key, Keys.CENTER)) {
                return Boolean.FALSE;
            }
        }
        final int keyEventActionType = RemotePlayUi.keyEventActionType(event);
        boolean handled = true;
        if (keyEventActionType != 2) {
            if (keyEventActionType == 1) {
                final Boolean closed = Boolean.FALSE;
                isOpen.setValue(closed);
                this.isFocused.setValue(closed);
                ActionHandler.trigger(this.popup);
            } else {
                handled = false;
            }
        }
        return handled;
    }
}
