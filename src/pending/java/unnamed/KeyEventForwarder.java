/*
 * Adapts a ThemedDialog to KeyEventHandler2 by handing each key event to dispatchKeyEventSuper and
 * returning its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventHandler2 {
    public final ThemedDialog keyProcessor;

    public KeyEventForwarder(ThemedDialog keyProcessor) {
        this.keyProcessor = keyProcessor;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        return this.keyProcessor.dispatchKeyEventSuper(event);
    }
}
