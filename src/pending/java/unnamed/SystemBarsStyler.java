/*
 * Colors the status and navigation bars, then sets their icon appearance through a controller
 * chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler extends AbstractStyler {
    @Override
    public void apply(BarColors statusBar, BarColors navigationBar, Window window, View decorView, boolean statusDarkIcons, boolean navDarkIcons) {
        // These checks throw NullPointerException for a null argument before any window change is
        // made.
        statusBar.getClass();
        navigationBar.getClass();
        window.getClass();
        decorView.getClass();
        StatusHelper.k(window, false);
        // Each bar takes field b when dark icons are requested and field a otherwise.
        window.setStatusBarColor(statusDarkIcons ? statusBar.b : statusBar.a);
        window.setNavigationBarColor(navDarkIcons ? navigationBar.b : navigationBar.a);
        RemotePlayHelper helper = new RemotePlayHelper(decorView);
        int sdk = Build.VERSION.SDK_INT;
        // API levels below 26 use EdgeController23, 26 to 29 use EdgeToEdgeWindowController, 30 to
        // 34 use InsetsController30, and 35 and up use EdgeController35.
        EdgeController controller = 26 <= sdk ? sdk >= 35 ? new EdgeController35(window, helper) : sdk >= 30 ? new InsetsController30(window, helper) : new EdgeToEdgeWindowController(window, helper) : new EdgeController23(window, helper);
        // o and n receive the inverse of the dark-icon flags.
        controller.o(!statusDarkIcons);
        controller.n(!navDarkIcons);
    }
}
