/*
 * Places three measured children in a row. The first child goes at the start, the last flush to
 * the end, and the middle at an offset kept clear of both. containerWidth serves as the vertical
 * extent, and each child is centred in it. The high word of containerHeight serves as the
 * horizontal extent.
 */
package unnamed;

public final class ChildPlacementMeasure implements ValueMapper {
    public final LayoutBox firstChild;
    public final int containerWidth;
    public final LayoutBox middleChild;
    public final LayoutBox lastChild;
    public final long containerHeight;
    public final DensityScope spacing;

    public ChildPlacementMeasure(final LayoutBox firstChild, final int containerWidth, final LayoutBox middleChild, final LayoutBox lastChild, final long containerHeight, final DensityScope spacing, final PlacementOptions placementOptions, final int flags, final int mask) {
        this.firstChild = firstChild;
        this.containerWidth = containerWidth;
        this.middleChild = middleChild;
        this.lastChild = lastChild;
        this.containerHeight = containerHeight;
        this.spacing = spacing;
    }

    @Override
    public final Object map(final Object o) {
        final DirectionalCursor fv = (DirectionalCursor) o;
        final LayoutBox firstChild = this.firstChild;
        final int height = firstChild.height;
        final int containerWidth = this.containerWidth;
        // Centres vertically: with containerWidth 100 and height 40, y is 30. Integer division
        // rounds an odd remainder down.
        DirectionalCursor.drawAtPointDirectional(fv, firstChild, 0, (containerWidth - height) / 2);
        final float spacingDp = CardDefaults.spacingDp;
        // The middle child may not start before this point, which is the spacing in pixels or the
        // first child's width, whichever is larger.
        final int coerceAtLeast = Math.max(this.spacing.toPx(spacingDp), firstChild.width);
        final LayoutBox lastChild = this.lastChild;
        final int width = lastChild.width;
        final LayoutBox middleChild = this.middleChild;
        final int width2 = middleChild.width;
        final long containerHeight = this.containerHeight;
        int n2 = Math.round((1.0f + -1.0f) * ((PackedLong.getHighWord(containerHeight) - width2) / 2.0f));
        // Keep the middle child clear of the first child and inside the last child's start
        if (n2 < coerceAtLeast) {
            n2 += coerceAtLeast - n2;
        }
        else if (middleChild.width + n2 > PackedLong.getHighWord(containerHeight) - width) {
            n2 += PackedLong.getHighWord(containerHeight) - width - (middleChild.width + n2);
        }
        DirectionalCursor.drawAtPointDirectional(fv, middleChild, n2, (containerWidth - middleChild.height) / 2);
        // The last child's x is the full width minus its own width, so its end edge meets the
        // container's end.
        DirectionalCursor.drawAtPointDirectional(fv, lastChild, PackedLong.getHighWord(containerHeight) - lastChild.width, (containerWidth - lastChild.height) / 2);
        return UnitValue.INSTANCE;
    }
}
