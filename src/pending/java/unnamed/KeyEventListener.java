/*
 * Listener with two key-event hooks, onPreKeyEvent and onKeyEvent, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends Listener3 {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
