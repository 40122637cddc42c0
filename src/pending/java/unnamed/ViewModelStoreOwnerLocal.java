/*
 * Finds the view-model store owner for the current composition. A value provided for
 * viewModelOwnerKey takes precedence. Otherwise the owner is derived from the hosting view, read
 * from an Android composition local.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewModelStoreOwnerLocal {
    public static final zi0 viewModelOwnerKey = new zi0(new LocalDefaultFactory(10));

    public static ji6 currentViewModelStoreOwner(bi0 composer) {
        hi0 composerImpl = (hi0) composer;

        // A null result means no owner was provided for the key, so the hosting-view fallback runs
        // instead.
        ji6 javaOwner = (ji6) composerImpl.j(viewModelOwnerKey);
        ji6 owner;
        if(javaOwner != null) {
            composerImpl.d0(1260196492);
            owner = javaOwner;
        } else {
            composerImpl.d0(1260197608);
            // Falls back to the owner attached to the hosting view.
            View rootContent = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            owner = q56.e(rootContent);
        }
        composerImpl.p(false);
        return owner;
    }
}
