/*
 * Stores into a shared AtomicBoolean whether the insets type mask passed to
 * onControllableInsetsChanged includes the IME type, so any holder of that flag can read it.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Only the IME bit is tested; other types in the mask are ignored.
        imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
