/*
 * Runnable that acts on an ActionModeHost in one of two ways. Mode 0 refreshes the features
 * flagged in pendingFeatures and then clears the pending state. Any other mode shows the popup
 * window and either fades the content in from fully transparent or makes it fully visible at once.
 */
package unnamed;

import android.view.View;

public final class ShowOrHideTask implements Runnable
{
    public final int mode;
    public final ActionModeHost popup;

    public ShowOrHideTask(ActionModeHost popup, int mode)
    {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
                // Bit 1 triggers feature 0 and bit 4096 triggers feature 108; any other set bits
                // are dropped when pendingFeatures is cleared.
                if ((popup.pendingFeatures & 1) != 0) popup.refreshFeature(0);
                if ((popup.pendingFeatures & 4096) != 0) popup.refreshFeature(108);
                // Both fields are reset after the refreshes, so the next batch starts empty.
                popup.refreshPosted = false;
                popup.pendingFeatures = 0;
                break;
            default:
                // Shown at a fixed gravity with zero offsets; any running fade is cancelled before
                // a new one may start.
                popup.popupWindow.showAtLocation(popup.contentView, 55, 0, 0);
                if (popup.fadeAnimator != null) popup.fadeAnimator.cancelAnimation();
                // The fade runs only when animateOnShow is set and the anchor exists and has been
                // laid out; otherwise the code falls through to the immediate reveal.
                if (popup.animateOnShow && popup.anchorView != null && popup.anchorView.isLaidOut())
                {
                    popup.contentView.setAlpha(0.0F);
                    var animator = ViewCompatApi.animate(popup.contentView);
                    animator.setAlpha(1.0F);
                    popup.fadeAnimator = animator;
                    animator.setListener2(new PopupFadeListener(this, 0));
                    // The break skips the immediate reveal below, because the animator takes alpha
                    // from 0 to 1 instead.
                    break;
                }
                popup.contentView.setAlpha(1.0F);
                popup.contentView.setVisibility(View.VISIBLE);
        }
    }
}
