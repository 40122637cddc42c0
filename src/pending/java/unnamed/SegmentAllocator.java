/*
 * Decides for each item of a wrapping layout whether it stays on the current line or moves to a
 * new one, by comparing its packed size with the space left. The cross axis is checked first and a
 * failure there means the item cannot be placed. When only the main axis fails, the item is tried
 * once more against a fresh line built from the constraints.
 */
package unnamed;

public final class SegmentAllocator {
   public final OverflowSettings config;
   public final long constraints;
   public final int offset;
   public final int padding;

   /**
    * Returns (true, true) when the item cannot be placed, (false, false) when it stays on this
    * line, and (true, x) when it moves to a new line, where x tells whether it also fails there.
    */
   public final SegmentDecision computeSegmentRange(boolean horizontal, int indexInLine, long remaining, PackedSize itemSize, int lineCount, int usedSpace, int lineSpace, boolean lastLine, boolean ellipsis) {
      int total = usedSpace + lineSpace;
      if (itemSize == null) {
         return new SegmentDecision(true, true);
      } else {
         long size = itemSize.value;
         this.config.getClass();
         // remaining and size pack the main axis in the high 32 bits and the cross axis in the low 32 bits
         if (lineCount >= Integer.MAX_VALUE || (int) (remaining & 0xffffffffL) - (int) (size & 0xffffffffL) < 0) {
            return new SegmentDecision(true, true);
         } else {
            // The first item of a line is accepted on the main axis whatever its size, so one item
            // wider than the line is still placed.
            if (indexInLine == 0 || indexInLine < Integer.MAX_VALUE && (int) (remaining >> 32) - (int) (size >> 32) >= 0) {
               Math.max(lineSpace, (int) (size & 0xffffffffL));
               return new SegmentDecision(false, false);
            }

            if (lastLine) {
               return new SegmentDecision(true, true);
            } else {
               // The new line gets the full main-axis maximum, while its cross space loses padding
               // and this line's lineSpace. For example, 500 left, padding 8 and lineSpace 40
               // leaves 452.
               long nextRemaining = PackedSize.of(LayoutConstraints.maxWidth(this.constraints), (int) (remaining & 0xffffffffL) - this.padding - lineSpace);
               long nextSize = PackedSize.of((int) (size >> 32) - this.offset, (int) (size & 0xffffffffL));
               // Retried as the first item of the new line and marked last, so the recursion goes
               // only one level deep.
               SegmentDecision next = this.computeSegmentRange(horizontal, 0, nextRemaining, new PackedSize(nextSize), lineCount + 1, total, 0, true, false);
               return new SegmentDecision(true, next.overflow);
            }
         }
      }
   }

   public final ExceptionReporter obtainSegment(SegmentDecision decision, boolean horizontal, int index, int count, int mainSize, int crossSize) {
      if (decision.overflow) {
         this.config.getClass();
      }

      return null;
   }

   public SegmentAllocator(OverflowSettings config, long constraints, int offset, int padding) {
      this.config = config;
      this.constraints = constraints;
      this.offset = offset;
      this.padding = padding;
   }
}
