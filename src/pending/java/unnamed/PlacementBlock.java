package unnamed;

/**
 * Placement callback for one box: it aligns the box within the measured size and draws it at the
 * resulting offset.
 */
public final class PlacementBlock extends ArityFunction implements ValueMapper {
   final LayoutScope scope;
   final LayoutBox placeable;
   final long measuredSize;

   public PlacementBlock(LayoutScope scope, LayoutBox placeable, long measuredSize) {
      super(1);
      this.scope = scope;
      this.placeable = placeable;
      this.measuredSize = measuredSize;
   }

   @Override
   public final Object map(Object input) {
      DirectionalCursor cursor = (DirectionalCursor)input;
      AlignmentSpec alignment = this.scope.config.alignment;
      // Example: width 100 and height 40 pack to 100L << 32 | 40. The mask stops a negative height
      // from filling the high bits. Alignment always uses left-to-right here.
      LayoutBox box = this.placeable;
      // Packs width and height into one long: width in the high 32 bits, height in the low 32 bits.
      long offset = alignment.align((long)box.width << 32 | box.height & 0xffffffffL, this.measuredSize, ReadingDirection.Ltr);
      DirectionalCursor.drawAtOffset(cursor, this.placeable, offset);
      return ec6.a;
   }
}
