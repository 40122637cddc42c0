/*
 * Global-layout callback that waits until the given view has a nonzero width and height, then
 * detaches itself and hands the action to the owner's runWhenLaidOut.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class RunWhenLaidOutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final PresentationController owner;
    public final View view;
    public final Runnable action;

    public RunWhenLaidOutListener(PresentationController owner, View view, Runnable action)
    {
        this.owner = owner;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onGlobalLayout()
    {
        View controlsRoot = view;

        // Both sides must be positive, so a pass reporting 0 by 100 is ignored and the listener
        // stays registered.
        if (controlsRoot.getWidth() > 0 && controlsRoot.getHeight() > 0)
        {
            // Removal errors are swallowed so the action still reaches the owner.
            try
            {
                ViewTreeObserver observer = controlsRoot.getViewTreeObserver();
                observer.removeOnGlobalLayoutListener(this);
            }
            catch (Throwable ignored)
            {
            }

            owner.runWhenLaidOut(action);
        }
    }
}
