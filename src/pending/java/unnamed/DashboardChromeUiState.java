/*
 * Immutable value holding two background styles and a card-shadow flag, with value-style toString,
 * hashCode and equals.
 */
package unnamed;

public final class DashboardChromeUiState {
   public final ContentSlot homeBackgroundStyle;
   public final boolean showCardShadow;
   public final RotationHolder tvHomeBackgroundStyle;

   public DashboardChromeUiState(ContentSlot homeBackgroundStyle, boolean showCardShadow, RotationHolder tvHomeBackgroundStyle) {
      // Both style arguments are checked with getClass, which throws NullPointerException on null,
      // before anything is stored.
      homeBackgroundStyle.getClass();
      tvHomeBackgroundStyle.getClass();
      super();
      this.homeBackgroundStyle = homeBackgroundStyle;
      this.showCardShadow = showCardShadow;
      this.tvHomeBackgroundStyle = tvHomeBackgroundStyle;
   }

   public final ContentSlot getHomeBackgroundStyle() {
      return this.homeBackgroundStyle;
   }

   public String toString() {
      return "DashboardChromeUiState(homeBackgroundStyle=" + this.homeBackgroundStyle + ", showCardShadow=" + this.showCardShadow + ", tvHomeBackgroundStyle=" + this.tvHomeBackgroundStyle + ")";
   }

   public int hashCode() {
      // Combines the fields with multiplier 31, as (h1 * 31 + shadowHash) * 31 + h3, where
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return (this.homeBackgroundStyle.hashCode() * 31 + Boolean.hashCode(this.showCardShadow)) * 31 + this.tvHomeBackgroundStyle.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DashboardChromeUiState)) {
         return false;
      } else {
         DashboardChromeUiState state = (DashboardChromeUiState)other;
         // The style fields are compared with ==, so they match only when they are the same
         // instance.
         if (this.homeBackgroundStyle != state.homeBackgroundStyle) {
            return false;
         } else if (this.showCardShadow != state.showCardShadow) {
            return false;
         } else {
            return this.tvHomeBackgroundStyle == state.tvHomeBackgroundStyle;
         }
      }
   }
}
