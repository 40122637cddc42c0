/*
 * Boolean supplier that is true only when the popup layout has coordinates on which i() holds and
 * a non-null content size.
 */
package unnamed;

public final class PopupVisibility extends uj2 implements ts1 {
   final ky3 popupLayout;

   public PopupVisibility(ky3 popupLayout) {
      super(0);
      this.popupLayout = popupLayout;
   }

   @Override
   public final Object a() {
      ik2 coordinates = ky3.i(this.popupLayout);
      return (coordinates == null || !coordinates.i() ? null : coordinates) != null
            && this.popupLayout.getPopupContentSize_bOM6tXw() != null;
   }
}
