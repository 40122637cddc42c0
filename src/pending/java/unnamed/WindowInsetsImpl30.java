/*
 * Insets implementation that answers visibility and inset queries directly from the platform
 * WindowInsets. It converts each compat type mask with InsetsType.toPlatformType and each result
 * with Insets2.toCompatInsets. setRootView does nothing here, and CONSUMED wraps the platform's
 * consumed insets with no view attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30 extends GestureInsetsImpl {
   public static final WindowInsetsCompat CONSUMED;

   public WindowInsetsImpl30(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
      super(windowInsetsCompat, insets);
   }

   public WindowInsetsImpl30(WindowInsetsCompat windowInsetsCompat, WindowInsetsImpl30 other) {
      super(windowInsetsCompat, other);
   }

   @Override
   public final void setRootView(View rootView) {
   }

   @Override
   public Insets2 getInsets(int typeMask) {
      return Insets2.toCompatInsets(this.platformInsets.getInsets(InsetsType.toPlatformType(typeMask)));
   }

   @Override
   public Insets2 getInsetsIgnoringVisibility(int typeMask) {
      return Insets2.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsType.toPlatformType(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return this.platformInsets.isVisible(InsetsType.toPlatformType(typeMask));
   }

   static {
      CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);
   }
}
