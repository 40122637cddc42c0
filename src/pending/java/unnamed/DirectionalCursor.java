/*
 * Positions LayoutBox children for a cursor that reports its layout direction and content width.
 * Each draw helper hands the cursor's selected flag to ValueListener boxes through applyState,
 * then lays the box out at a position combined with its centerOffset. Positions pack x in the high
 * 32 bits and y in the low 32; the directional helpers mirror x when the direction isn't Ltr and
 * contentWidth is non-zero. Helpers differ in passing no mapper, DefaultMapper.IDENTITY or the
 * caller's mapper.
 */
package unnamed;

public abstract class DirectionalCursor implements Density {
   public boolean selected;

   public static final void applyState(DirectionalCursor cursor, LayoutBox box) {
      // Other boxes get no selection update.
      if (box instanceof ValueListener) {
         ((ValueListener)box).onValueChanged(cursor.selected);
      }

   }

   public float measureWidth(Measurable measurable) {
      // Gives NaN for every input unless a subclass overrides it.
      return Float.NaN;
   }

   public abstract LayoutDirection layoutDirection();

   public abstract int contentWidth();

   public static void drawAtPoint(DirectionalCursor cursor, LayoutBox box, int x, int y) {
      // Delegates to drawAt at z index 0 with no mapper.
      cursor.drawAt(box, x, y, 0.0F);
   }

   // Mirrors the x position for right-to-left layouts.
   public static void drawAtPointWithDefaults(DirectionalCursor cursor, LayoutBox box, int x, int y) {
      int defaultValue = DefaultConstants.defaultInt;
      DefaultMapper mapper = DefaultMapper.IDENTITY;
      // Masking y keeps a negative y from filling the high word with sign bits.
      long position = (long)x << 32 | (long)y & 4294967295L;
      if (cursor.layoutDirection() != LayoutDirection.Ltr && cursor.contentWidth() != 0) {
         // Example: content width 300, box width 50 and x 20 give 230, putting the box 20 from the
         // right edge.
         int mirroredX = cursor.contentWidth() - box.width - (int)(position >> 32);
         long high = (long)mirroredX << 32;
         long low = (long)((int)(position & 4294967295L)) & 4294967295L;
         applyState(cursor, box);
         box.layout(PackedOffsets.combine(high | low, box.centerOffset), 0.0F, mapper);
      } else {
         applyState(cursor, box);
         box.layout(PackedOffsets.combine(position, box.centerOffset), 0.0F, mapper);
      }

   }

   public static void drawAtPointWithOptions(DirectionalCursor cursor, LayoutBox box, int x, int y, ValueMapper mapper, int mask) {
      ValueMapper effectiveMapper = mapper;
      // A mask containing 8 swaps the caller's mapper for DefaultMapper.IDENTITY.
      if ((mask & 8) != 0) {
         int defaultValue = DefaultConstants.defaultInt;
         effectiveMapper = DefaultMapper.IDENTITY;
      }

      applyState(cursor, box);
      box.layout(PackedOffsets.combine((long)y & 4294967295L | (long)x << 32, box.centerOffset), 0.0F, effectiveMapper);
   }

   public static void drawAtOffset(DirectionalCursor cursor, LayoutBox box, long offset) {
      applyState(cursor, box);
      // The offset is already packed, x high and y low, and is used without mirroring.
      box.layout(PackedOffsets.combine(offset, box.centerOffset), 0.0F, (ValueMapper)null);
   }

   public static void drawAtOffsetWithDefaults(DirectionalCursor cursor, LayoutBox box, long offset) {
      int defaultValue = DefaultConstants.defaultInt;
      DefaultMapper mapper = DefaultMapper.IDENTITY;
      applyState(cursor, box);
      box.layout(PackedOffsets.combine(offset, box.centerOffset), 0.0F, mapper);
   }

   public static void drawAtPointDirectional(DirectionalCursor cursor, LayoutBox box, int x, int y) {
      long position = (long)x << 32 | (long)y & 4294967295L;
      if (cursor.layoutDirection() != LayoutDirection.Ltr && cursor.contentWidth() != 0) {
         int mirroredX = cursor.contentWidth() - box.width - (int)(position >> 32);
         long high = (long)mirroredX << 32;
         long low = (long)((int)(position & 4294967295L)) & 4294967295L;
         applyState(cursor, box);
         box.layout(PackedOffsets.combine(high | low, box.centerOffset), 0.0F, (ValueMapper)null);
      } else {
         applyState(cursor, box);
         box.layout(PackedOffsets.combine(position, box.centerOffset), 0.0F, (ValueMapper)null);
      }

   }

   public static void drawAtOffsetDirectional(DirectionalCursor cursor, LayoutBox box, long offset) {
      int defaultValue = DefaultConstants.defaultInt;
      DefaultMapper mapper = DefaultMapper.IDENTITY;
      if (cursor.layoutDirection() != LayoutDirection.Ltr && cursor.contentWidth() != 0) {
         // Mirrors the packed offset's x the same way drawAtPointWithDefaults does.
         long high = (long)(cursor.contentWidth() - box.width - (int)(offset >> 32)) << 32;
         long low = (long)((int)(offset & 4294967295L)) & 4294967295L;
         applyState(cursor, box);
         box.layout(PackedOffsets.combine(low | high, box.centerOffset), 0.0F, mapper);
      } else {
         applyState(cursor, box);
         box.layout(PackedOffsets.combine(offset, box.centerOffset), 0.0F, mapper);
      }

   }

   public final void drawAt(LayoutBox box, int x, int y, float zIndex) {
      applyState(this, box);
      // The only helper taking a z index; the static ones all use 0.
      box.layout(PackedOffsets.combine((long)y & 4294967295L | (long)x << 32, box.centerOffset), zIndex, (ValueMapper)null);
   }
}
