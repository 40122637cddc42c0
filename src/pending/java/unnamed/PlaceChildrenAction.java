/*
 * Places a run of children. For each index from startIndex up to endIndex, it takes the child's
 * element from its layout data or from the scope default, computes a position from spacing, the
 * child's low word and the arrangement, adds a shared offset, and draws the child through the
 * cursor.
 */
package unnamed;

public final class PlaceChildrenAction implements ValueMapper {

   public final int[] offsets;
   public final int offsetIndex;
   public final int startIndex;
   public final int endIndex;
   public final LayoutBox[] children;
   public final an1 scope;
   public final int spacing;
   public final jk2 arrangement;
   public final int[] positions;

   public PlaceChildrenAction(int[] offsets, int offsetIndex, int startIndex, int endIndex,
                              LayoutBox[] children, an1 scope, int spacing,
                              jk2 arrangement, int[] positions) {
      this.offsets = offsets;
      this.offsetIndex = offsetIndex;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.children = children;
      this.scope = scope;
      this.spacing = spacing;
      this.arrangement = arrangement;
      this.positions = positions;
   }

   @Override
   public final Object g(Object input) {
      DirectionalCursor cursor = (DirectionalCursor) input;
      int[] offsets = this.offsets;
      // A null offsets array means an offset of 0.
      int offset = offsets != null ? offsets[this.offsetIndex - 0] : 0;
      int index;
      int first = this.startIndex - 0;
      for (index = this.startIndex; index < this.endIndex; index++) {
         LayoutBox box = this.children[index - 0];
         LayoutDataHolder holder;
         box.getClass();
         Object layoutData = box.getLayoutData();
         if (layoutData instanceof LayoutDataHolder) {
            holder = (LayoutDataHolder) layoutData;
         } else {
            holder = null;
         }
         FieldElement element = holder != null ? holder.element : null;
         // A child without a LayoutDataHolder, or whose holder has a null element, uses the
         // scope's defaultElement.
         if (element == null) {
            element = this.scope.defaultElement;
         }
         int lowWord = box.getLowWord();
         int position = element.encodeTo(this.spacing, lowWord, this.arrangement) + offset;
         // positions is indexed relative to startIndex. With startIndex 3 and endIndex 5, children
         // 3 and 4 read positions[0] and positions[1].
         DirectionalCursor.drawAtPoint(cursor, box, this.positions[index - first], position);
      }
      return ec6.a;
   }
}
