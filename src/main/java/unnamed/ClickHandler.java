/*
 * Routes a click to the RemoteActivity it was built with, choosing the response by the action
 * number fixed at construction. Actions 0 and 3 dismiss the overlay, 2 opens settings and 4
 * toggles the keyboard. Any other number expands a collapsed view with a short fade-in.
 */
package unnamed;

import android.view.View;

import com.bellarex.psplay.RemoteActivity;

// Split: the stream menu's close, settings, keyboard and expand build; the multiplayer toggle's pin
// (case 1: its holder and what keeps the pin are in no file) waits in ClickHandler.2.java.
public final class ClickHandler implements View.OnClickListener {
   public final int action;
   public final RemoteActivity activity;

   public ClickHandler(RemoteActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         byte[] bytes = RemoteActivity.sharedBytes;
         this.activity.dismissOverlay();
         return;
      }
      case 2: {
         byte[] bytes = RemoteActivity.sharedBytes;
         this.activity.openSettings();
         return;
      }
      case 3: {
         byte[] bytes = RemoteActivity.sharedBytes;
         this.activity.dismissOverlay();
         return;
      }
      case 4: {
         byte[] bytes = RemoteActivity.sharedBytes;
         this.activity.toggleKeyboard();
         return;
      }
      default:
         RemoteActivity activity = this.activity;
         // The expand runs only when controls are unlocked, both views exist and no animation is
         // running. A view that is already expanded is left as it is.
         if (!activity.controlsLocked && activity.expandedView != null && activity.collapsedView != null && !activity.viewAnimating) {
            if (activity.collapsed) {
               activity.collapsed = false;
               activity.prepareExpand();
               // Any running animation on the expanded view is cancelled first, so an earlier fade
               // cannot fight the new one that starts from alpha 0.
               activity.expandedView.animate().cancel();
               // 8 is View.GONE and 0 is View.VISIBLE, so the collapsed view leaves the layout and
               // the expanded view takes its place, starting fully transparent and reaching full
               // opacity in 120 ms.
               activity.collapsedView.setVisibility(8);
               activity.expandedView.setVisibility(0);
               activity.expandedView.setAlpha(0.0F);
               activity.expandedView.animate().alpha(1.0F).setDuration(120L).start();
            }
         }
      }
   }
}
