/*
 * Sets system bar appearance and behavior for a window. It uses the decor view's
 * systemUiVisibility flags whenever a window is held, and the WindowInsetsController otherwise.
 * Hiding the keyboard goes through the callback instead of the controller. Light status bars use
 * flag 8192 on the view and appearance bit 8 on the controller; light navigation bars use 16 for
 * both.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class LegacyWindowInsetsController extends InsetsControllerBase {
   public final WindowInsetsController insetsController;
   public final RemotePlayHelper callback;
   public final Window window;

   public LegacyWindowInsetsController(Window window, RemotePlayHelper callback) {
      this.insetsController = window.getInsetsController();
      this.callback = callback;
      this.window = window;
   }

   @Override
   public final void hide(int types) {
      // Bit 8 is WindowInsets.Type.ime(). It is handled by the callback and then cleared, so
      // hiding types 9 hides only type 1 through the controller.
      if ((types & 8) != 0) {
         ((RemotePlayHelper)this.callback.target).hideKeyboard();
      }

      this.insetsController.hide(types & -9);
   }

   @Override
   public boolean isLightStatusBars() {
      Window window = this.window;
      boolean isLight;
      if (window != null) {
         isLight = (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
      } else {
         InsetsHelper.prepare(this.insetsController);
         isLight = (this.insetsController.getSystemBarsAppearance() & 8) != 0;
      }

      return isLight;
   }

   @Override
   public void setLightNavigationBars(boolean isLight) {
      Window window = this.window;
      if (window != null) {
         if (isLight) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
         } else {
            this.clearSystemUiFlags(16);
         }
      } else if (isLight) {
         this.insetsController.setSystemBarsAppearance(16, 16);
      } else {
         InsetsHelper.setAppearance(this.insetsController, 16);
      }
   }

   @Override
   public void setLightStatusBars(boolean isLight) {
      Window window = this.window;
      if (window != null) {
         if (isLight) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
         } else {
            this.clearSystemUiFlags(8192);
         }
      } else if (isLight) {
         this.insetsController.setSystemBarsAppearance(8, 8);
      } else {
         InsetsHelper.setAppearance(this.insetsController, 8);
      }
   }

   @Override
   public void setStickyBehavior() {
      Window window = this.window;
      if (window != null) {
         View decorView = window.getDecorView();
         Integer behavior = 2;
         // The value 2 matches WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE and is
         // kept as a tag on the decor view.
         decorView.setTag(356039078, behavior);
         // Clears SYSTEM_UI_FLAG_IMMERSIVE (2048) before setting SYSTEM_UI_FLAG_IMMERSIVE_STICKY
         // (4096), so only the sticky variant remains set.
         this.clearSystemUiFlags(2048);
         decorView = window.getDecorView();
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 4096);
      } else {
         InsetsHelper.setBehaviorSticky(this.insetsController);
      }
   }

   public final void clearSystemUiFlags(int flags) {
      Window window = this.window;
      View decorView = window.getDecorView();
      // Clears only the given bits, e.g. flags 16 turns off the light navigation bar flag and
      // keeps every other bit.
      decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
   }
}
