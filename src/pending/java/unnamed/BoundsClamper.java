/*
 * Works on positions packed as two floats in one long. clampToBounds pins a position into the end
 * anchor's box as measured from the start anchor. mapToStart and mapToEnd convert positions
 * between the two nodes, but only while both are attached. indexOfClamped and isInside chain these
 * steps: clamp, map into the start anchor's space, then ask bounds for an index or for the x range
 * of the row chosen by y. startAnchor starts null and is public, so until it is set the mappings
 * return their input and clamping uses Rect2.ZERO as the box.
 */
package unnamed;

/// Clamps packed positions to the end anchor's box as seen from [startAnchor] and maps
/// positions between the two anchors; [bounds] resolves clamped positions to indices.
public final class BoundsClamper {
    public final BoundsSpec bounds;
    public SpatialNode startAnchor;
    public SpatialNode endAnchor;

    public BoundsClamper(BoundsSpec bounds, SpatialNode endAnchor) {
        this.bounds = bounds;
        this.startAnchor = null;
        this.endAnchor = endAnchor;
    }

    /// Clamps the packed x (high 32 bits) and y (low 32 bits) floats into the anchor box.
    public final long clampToBounds(long packed) {
        SpatialNode start = this.startAnchor;
        Rect2 box = Rect2.ZERO;
        // Without a start anchor, or with a detached one, the box stays Rect2.ZERO. An attached
        // start with a null end also keeps ZERO, because found stays null.
        if (start != null) {
            Rect2 found;
            if (start.isAttached()) {
                SpatialNode end = this.endAnchor;
                if (end != null) {
                    found = end.localBoundingBoxOf(start, true);
                } else {
                    found = null;
                }
            } else {
                found = box;
            }
            if (found != null) {
                box = found;
            }
        }
        int xBits = (int) (packed >> 32);
        float x = box.left;
        // The tests are negated, so a NaN coordinate fails both and passes through unclamped.
        // Example: with left 0 and right 100, x = 150 becomes 100 and x = -5 becomes 0.
        if (!(Float.intBitsToFloat(xBits) < x)) {
            x = box.right;
            if (!(Float.intBitsToFloat(xBits) > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (packed & 0xffffffffL);
        float y = box.top;
        if (!(Float.intBitsToFloat(yBits) < y)) {
            y = box.bottom;
            if (!(Float.intBitsToFloat(yBits) > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }
        // The low half is masked so that a negative y bit pattern does not sign-extend over the x
        // bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public final int indexOfClamped(long packed, boolean clamp) {
        // Clamping is optional, but mapping into the start anchor's space always happens before
        // the lookup.
        long mapped = this.mapToStart(clamp ? this.clampToBounds(packed) : packed);
        return this.bounds.indexer.indexOf(mapped);
    }

    public final boolean isInside(long packed) {
        long mapped = mapToStart(clampToBounds(packed));
        float y = Float.intBitsToFloat((int) (0xffffffffL & mapped));
        BoundsSpec bounds = this.bounds;
        // The row comes from y alone, and x must then lie within that row's inclusive min and max.
        int index = bounds.indexer.indexOfValue(y);
        int xBits = (int) (mapped >> 32);
        return Float.intBitsToFloat(xBits) >= bounds.minAt(index) && Float.intBitsToFloat(xBits) <= bounds.maxAt(index);
    }

    public final long mapToStart(long packed) {
        SpatialNode start = this.startAnchor;
        if (start != null && start.isAttached()) {
            SpatialNode end = this.endAnchor;
            if (end != null && end.isAttached()) {
                return start.localPositionOf(end, packed);
            }
        }

        return packed;
    }

    public final long mapToEnd(long packed) {
        SpatialNode start = this.startAnchor;
        if (start != null && start.isAttached()) {
            SpatialNode end = this.endAnchor;
            if (end != null && end.isAttached()) {
                return end.localPositionOf(start, packed);
            }
        }

        return packed;
    }
}
