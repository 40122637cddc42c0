package unnamed;

public final class AnchorPositionProvider implements sp5 {

    public final xp5 anchor;
    public final long offset;

    public AnchorPositionProvider(xp5 anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final TrackListing N() {
        return PunchPacing.n(anchor);
    }

    @Override
    public final long g(SpatialNode container) {
        // Until the anchor's M holds a node, g logs the problem, calls ho0.a() and returns 0.
        // getStream then builds its result from that 0.
        SpatialNode anchored = (SpatialNode) anchor.M.getValue();
        if (anchored != null) {
            return container.I(anchored, offset);
        }
        jc2.d("Tried to open context menu before the anchor was placed.");
        ho0.a();
        return 0L;
    }

    @Override
    public final Rect2 getStream(SpatialNode container) {
        return rm2.k(g(container), 0L);
    }
}
