/*
 * A runnable that does one of two view tasks, chosen by the constructor that built it. The menu
 * form first closes the next menu immediately, if there is one, and then opens the hovered item's
 * submenu when the item is enabled and has one. The insets form dispatches an animation start for
 * the view before starting the animator, so the dispatch always comes first.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The listener goes into fourth and the other arguments shift forward, matching the slots that
    * run reads for kind 0.
    */
   public ViewRunnable(MenuHoverListener listener, LayoutPair nextInfo, MenuEntry item, SubMenuCallback menu) {
      this.kind = 0;
      this.fourth = listener;
      this.first = nextInfo;
      this.second = item;
      this.third = menu;
   }

   public ViewRunnable(View view, InterpolatorCompat animation, SsdpDiscovery insets, ValueAnimator animator) {
      this.kind = 1;
      this.first = view;
      this.second = animation;
      this.third = insets;
      this.fourth = animator;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            SubMenuPopup popup = (SubMenuPopup)((MenuHoverListener)fourth).owner;
            MenuEntry item = (MenuEntry)second;
            LayoutPair nextInfo = (LayoutPair)first;
            if (nextInfo != null) {
               // closingImmediately is true only for the duration of close(false) and is reset
               // right after it.
               popup.closingImmediately = true;
               nextInfo.menu.close(false);
               popup.closingImmediately = false;
            }

            // The item action runs only for enabled entries that have a submenu; any other entry
            // only gets the close above.
            if (item.isEnabled() && item.hasSubMenu()) {
               ((SubMenuCallback)third).performItemAction(item, null, 4);
            }
            return;
         }
         default:
            InsetsAnimationDispatcher.dispatchStart((View)first, (InterpolatorCompat)second, (SsdpDiscovery)third);
            ((ValueAnimator)fourth).start();
            return;
      }
   }
}
