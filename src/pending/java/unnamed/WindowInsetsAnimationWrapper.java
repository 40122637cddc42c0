/*
 * Adapts the platform WindowInsetsAnimation to the InsetsAnimationImpl base type. The base
 * constructor gets 0, null and 0L. Each overridden getter and setFraction forwards to the wrapped
 * animation, so alpha, duration, fraction and type mask come from the platform object.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationWrapper extends InsetsAnimationImpl {
   public final WindowInsetsAnimation animation;

   public WindowInsetsAnimationWrapper(WindowInsetsAnimation animation) {
      super(0, null, 0L);
      this.animation = animation;
   }

   @Override
   public final float getAlpha() {
      return this.animation.getAlpha();
   }

   @Override
   public final long getDurationMillis() {
      return this.animation.getDurationMillis();
   }

   @Override
   public final float getInterpolatedFraction() {
      return this.animation.getInterpolatedFraction();
   }

   @Override
   public final int getTypeMask() {
      return this.animation.getTypeMask();
   }

   @Override
   public final void setFraction(float fraction) {
      this.animation.setFraction(fraction);
   }
}
