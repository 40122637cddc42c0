/*
 * Drawable wrapper that acts only while enabled is true; otherwise drawing, hotspot updates, state
 * changes and visibility changes are dropped. When disabled, setState and setVisible return false,
 * reporting that nothing changed. setState bypasses the superclass and goes straight to the
 * wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class GatedRipple extends RippleDrawableWrapper {
   public boolean enabled;

   public GatedRipple(Drawable drawable) {
      super(drawable);
   }

   @Override
   public final void draw(Canvas canvas) {
      if (this.enabled) {
         super.draw(canvas);
      }
   }

   @Override
   public final void setHotspot(float x, float y) {
      if (this.enabled) {
         super.setHotspot(x, y);
      }
   }

   @Override
   public final void setHotspotBounds(int left, int top, int right, int bottom) {
      if (this.enabled) {
         super.setHotspotBounds(left, top, right, bottom);
      }
   }

   @Override
   public final boolean setState(int[] stateSet) {
      return this.enabled ? this.wrapped.setState(stateSet) : false;
   }

   @Override
   public final boolean setVisible(boolean visible, boolean restart) {
      return this.enabled ? super.setVisible(visible, restart) : false;
   }
}
