/*
 * A single-method callback that takes an Android KeyEvent and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler2 {

    boolean onKeyEvent(KeyEvent keyEvent);
}
