/*
 * Restart lambda that renders BoxKtHelper with the captured visible flag. It always uses
 * updateChangedFlags(7) and ignores the constructor's changed argument and its own second
 * argument.
 */
package unnamed;

public final class VisibilityWrapper implements Function2 {
   public final boolean visible;

   public VisibilityWrapper(boolean visible, int changed) {
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      int flags = TypefaceListener.updateChangedFlags(7);
      BoxKtHelper.render(this.visible, composer, flags);
      return Unit.INSTANCE;
   }
}
