/*
 * Base for an element that is measured and then placed: it stores a packed measured size and
 * packed constraints. Whenever either value changes, it clamps the size into the constraints and
 * records the offset that centres the measured size in the clamped one.
 */
package unnamed;

public abstract class LayoutBox {
  /**
   * Width in the high 32 bits and height in the low 32 bits.
   */
  public long packedSize;
  public int width;
  public int height;
  public long packedOffset;
  public long centerOffset;

  public LayoutBox() {
    this.packedSize = 0L;
    // updateBounds reads packedOffset through SizeConstraints as the min and max width and height.
    this.packedOffset = DefaultConstants.defaultLong;
    this.centerOffset = 0L;
  }

  public abstract int measure(ContentHolder contentHolder);

  public abstract void layout(long j, float f, Function interactionHandler);

  public Object getLayoutData() {
    return null;
  }

  public int getLowWord() {
    return (int) (packedSize & 0xFFFFFFFFL);
  }

  public int getHighWord() {
    return (int) (packedSize >> 32);
  }

  public final void updateBounds() {
    int finalWidth = MiscUtils.coerceIn((int) (packedSize >> 32), SizeConstraints.minWidth(packedOffset), SizeConstraints.maxWidth(packedOffset));
    width = finalWidth;
    int finalHeight = MiscUtils.coerceIn((int) (packedSize & 0xFFFFFFFFL), SizeConstraints.minHeight(packedOffset), SizeConstraints.maxHeight(packedOffset));
    height = finalHeight;
    long sizePacked = packedSize;
    // Half the gap between the clamped and measured size on each axis, width in the high word and
    // height in the low word. A 100×50 size clamped to 120×50 gives (10, 0); a size above the
    // maximum gives a negative half.
    centerOffset =
        ((long) ((finalWidth - (int) (sizePacked >> 32)) / 2) << 32)
            | ((long) ((finalHeight - (int) (sizePacked & 0xFFFFFFFFL)) / 2) & 0xFFFFFFFFL);
  }

  /**
   * place ignores the drawer argument and passes null to layout.
   */
  public void place(long packedOffset, float zIndex, LayerContentsDrawer interactionHandler) {
    layout(packedOffset, zIndex, null);
  }

  public final void setPackedSize(long newSize) {
    // An equal value skips updateBounds, so the bounds are recomputed only on a real change.
    if (!IntSizeUtil.areEqual(packedSize, newSize)) {
      packedSize = newSize;
      updateBounds();
    }
  }

  public final void setPackedOffset(long newOffset) {
    if (!SizeConstraints.areEqual(packedOffset, newOffset)) {
      packedOffset = newOffset;
      updateBounds();
    }
  }
}
