/*
 * Declares creating a ViewPresenter from a View and an n11, plus an isEnabled check.
 */
package unnamed;

import android.view.View;

public interface ViewPresenterFactory
{
    ViewPresenter createPresenter(final View p0, final n11 p1);
    
    boolean isEnabled();
}
