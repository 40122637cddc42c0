/*
 * Forwards alpha, translation, duration, listener and cancel calls to a view's property animator
 * through a weak reference, so holding this object does not keep the view reachable; once the view
 * is collected every call does nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {

   public final WeakReference<View> viewRef;

   public ViewAnimator(View v) {
      viewRef = new WeakReference<View>(v);
   }

   public final void setAlpha(float alpha) {
      View view = viewRef.get();
      if (view != null) {
         // Android returns the same ViewPropertyAnimator for a view on each animate() call, so
         // settings made through separate methods apply to one animator.
         view.animate()
            .alpha(alpha);
      }

   }

   public final void cancelAnimation() {
      View view = viewRef.get();
      if (view != null) {
         view.animate()
            .cancel();
      }

   }

   public final void setDuration2(long duration) {
      View view = (View)viewRef.get();
      if (view != null) {
         view.animate()
            .setDuration(duration);
      }

   }

   public final void setListener2(ActionHandler2 listener) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         // A null listener clears the animator's listener; any other listener is wrapped in a
         // bridge together with the view.
         if (listener != null) {
            view.animate()
               .setListener(new AnimatorListenerBridge(listener, view));
         } else {
            view.animate()
               .setListener(null);
         }

      }
   }

   public final void setTranslationY(float translationY) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate()
            .translationY(translationY);
      }

   }
}
