/*
 * Placement callback that positions up to three items in a row within a given container height;
 * the constructor chosen sets variant, and the two variants read the same fields differently.
 */
package unnamed;

public final class RowPlacementLambda implements UnaryFunction {
   public final int variant;
   public final int leadingExtent;
   public final PlacedItem leading;
   public final int containerHeight;
   public final PlacedItem middle;
   public final int middleOffset;
   public final int trailingExtent;
   public final PlacedItem trailing;

   /**
    * Variant 1: leadingExtent is the leading item's x, middleOffset the gap after it, and
    * trailingExtent the gap after the middle item.
    */
   public RowPlacementLambda(int leadingExtent, PlacedItem leading, int containerHeight, PlacedItem middle, int middleOffset, int trailingExtent, PlacedItem trailing) {
      this.variant = 1;
      this.leadingExtent = leadingExtent;
      this.leading = leading;
      this.containerHeight = containerHeight;
      this.middle = middle;
      this.middleOffset = middleOffset;
      this.trailingExtent = trailingExtent;
      this.trailing = trailing;
   }

   /**
    * Variant 0: the extents are the leading and trailing items' heights used for centring, and
    * middleOffset is the middle item's x.
    */
   public RowPlacementLambda(PlacedItem leading, int leadingExtent, int containerHeight, PlacedItem middle, int middleOffset, PlacedItem trailing, int trailingExtent) {
      this.variant = 0;
      this.leading = leading;
      this.leadingExtent = leadingExtent;
      this.containerHeight = containerHeight;
      this.middle = middle;
      this.middleOffset = middleOffset;
      this.trailing = trailing;
      this.trailingExtent = trailingExtent;
   }

   @Override
   public final Object invoke(Object scope) {
      UnitValue result = UnitValue.INSTANCE;
      PlacementArea area = (PlacementArea) scope;
      switch (this.variant) {
         // Leading and trailing are optional and centred with float rounding; for containerHeight
         // 48 and an extent of 21, (48 - 21) / 2 = 13.5 rounds to y 14. The middle item sits at
         // the top, and trailing starts right after it.
         case 0:
            if (this.leading != null) {
               PlacementArea.place(area, this.leading, 0, Math.round((this.containerHeight - this.leadingExtent) / 2.0F * 1.0F));
            }
            PlacementArea.place(area, this.middle, this.middleOffset, 0);
            if (this.trailing != null) {
               PlacementArea.place(
                  area,
                  this.trailing,
                  this.middleOffset + this.middle.width,
                  Math.round((this.containerHeight - this.trailingExtent) / 2.0F * 1.0F)
               );
            }
            return result;
         default: {
            // Items are centred vertically and laid out left to right
            PlacementArea.place(area, this.leading, this.leadingExtent, (this.containerHeight - this.leading.height) / 2);
            // Centring here uses integer division, so height 48 with an item of 21 gives y 13.
            // Middle and trailing are placed only when middle is non-null; leading is always
            // required, and trailing is required whenever middle is present.
            int x = this.leadingExtent + this.leading.width;
            if (this.middle != null) {
               int middleX = x + this.middleOffset;
               PlacementArea.place(area, this.middle, middleX, (this.containerHeight - this.middle.height) / 2);
               PlacementArea.place(
                  area,
                  this.trailing,
                  middleX + this.middle.width + this.trailingExtent,
                  (this.containerHeight - this.trailing.height) / 2
               );
            }
            return result;
         }
      }
   }
}
