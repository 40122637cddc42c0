/*
 * Helpers for directional focus moves between views. They convert between internal direction codes
 * and the Android View.FOCUS_ constants, compute a view's focused rectangle relative to another
 * view, and request focus on a view or one of its descendants. The two static buffers are reused
 * by every call, so calls must not overlap across threads.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusHelper {
   public static final int[] windowLocation;
   public static final Rect focusRect;

   static {
      windowLocation = new int[2];
      focusRect = new Rect();
   }

   /**
    * Offsets current's focused rectangle by the difference between the two views' window
    * positions. Example: current at (100, 200), focused at (40, 50), focused rect left 10, top 5,
    * 20 wide, 30 high gives (70, 155, 90, 185).
    */
   public static final Rect2 getRelativeBounds(View current, View focused) {
      int[] location = FocusHelper.windowLocation;
      current.getLocationInWindow(location);
      int currentLeft = location[0];
      int currentTop = location[1];
      focused.getLocationInWindow(location);
      float left = currentLeft - location[0];
      float top = currentTop - location[1];

      Rect focusRect = FocusHelper.focusRect;
      current.getFocusedRect(focusRect);
      left += (float)focusRect.left;
      top += (float)focusRect.top;
      float right = left + (float)focusRect.width();
      float bottom = top + (float)focusRect.height();

      return new Rect2(left, top, right, bottom);
   }

   /**
    * Maps codes 5, 6, 3, 4, 1 and 2 to View.FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT,
    * FOCUS_FORWARD and FOCUS_BACKWARD; any other code gives null.
    */
   public static final Integer toFocusDirection(int direction) {
      if(direction == 5) {
         return 33;
      }
      if(direction == 6) {
         return 130;
      }
      if(direction == 3) {
         return 17;
      }
      if(direction == 4) {
         return 66;
      }
      if(direction == 1) {
         return 2;
      }
      if(direction == 2) {
         return 1;
      }
      return null;
   }

   /**
    * Inverse of toFocusDirection: each View.FOCUS_ constant goes back to its code wrapped in a
    * FocusMove, and any other value gives null.
    */
   public static final FocusMove toDirection(int focusDirection) {
      if(focusDirection != 130) {
         if(focusDirection != 17) {
            if(focusDirection != 33) {
               if(focusDirection != 66) {
                  if(focusDirection != 1) {
                     if(focusDirection != 2) {
                        return null;
                     }
                     return new FocusMove(1);
                  }
                  return new FocusMove(2);
               }
               return new FocusMove(4);
            }
            return new FocusMove(5);
         }
         return new FocusMove(3);
      }
      return new FocusMove(6);
   }

   /**
    * Tries the view itself first when it is a focusable group that does not yet hold focus. A
    * SemanticsHost handles the request itself. Otherwise FocusFinder searches the group, from rect
    * when one is given or else from the currently focused child, and the group is asked directly
    * only if no next view is found.
    */
   public static final boolean requestFocusWithDirection(View view, Integer direction, Rect rect) {
      boolean canTakeFocus = true;
      if(direction == null) {
         return view.requestFocus();
      }
      if(!(view instanceof ViewGroup)) {
         return view.requestFocus(((int)direction), rect);
      }
      if(((ViewGroup)view).isFocused()) {
         return true;
      }
      if(!((ViewGroup)view).isFocusable() || ((ViewGroup)view).hasFocus()) {
         canTakeFocus = false;
      }
      if(canTakeFocus) {
         return ((ViewGroup)view).requestFocus(((int)direction), rect);
      }
      if(view instanceof SemanticsHost) {
         return ((SemanticsHost)view).requestFocus(((int)direction), rect);
      }
      if(rect != null) {
         View next = FocusFinder.getInstance().findNextFocusFromRect(((ViewGroup)view), rect, ((int)direction));
         if(next != null) {
            return next.requestFocus(((int)direction), rect);
         }
         return ((ViewGroup)view).requestFocus(((int)direction), rect);
      }
      View focusedChild = null;
      if(((ViewGroup)view).hasFocus()) {
         focusedChild = ((ViewGroup)view).findFocus();
      }
      View next = FocusFinder.getInstance().findNextFocus(((ViewGroup)view), focusedChild, ((int)direction));
      if(next != null) {
         return next.requestFocus(((int)direction));
      }
      return view.requestFocus(((int)direction));
   }
}
