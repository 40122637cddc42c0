/*
 * Measurement proxy for a ModifierCoordinator: each intrinsic query and each measure call is
 * handed to the coordinator's layoutModifier, with this wrapper as scope and the wrapped node's
 * MeasuringDelegate as the thing measured. Coordinator fields are read afresh on every call, so a
 * replaced modifier or wrapped node takes effect on the next query.
 */
package unnamed;

public final class MeasureWrapper extends MeasuringDelegate {
    public final ModifierCoordinator layoutNode;

    public MeasureWrapper(ModifierCoordinator layoutNode) {
        super(layoutNode);
        this.layoutNode = layoutNode;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        ModifierCoordinator coordinator = this.layoutNode;
        IntrinsicMeasurer modifier = coordinator.layoutModifier;
        gh3 wrapped = coordinator.wrapped;
        // getClass() calls act as null checks: a missing wrapped node or delegate throws
        // NullPointerException before the modifier runs.
        wrapped.getClass();
        MeasuringDelegate delegate = wrapped.V0();
        delegate.getClass();
        return modifier.minIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        ModifierCoordinator coordinator = this.layoutNode;
        IntrinsicMeasurer modifier = coordinator.layoutModifier;
        gh3 wrapped = coordinator.wrapped;
        wrapped.getClass();
        MeasuringDelegate delegate = wrapped.V0();
        delegate.getClass();
        return modifier.maxIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ModifierCoordinator coordinator = this.layoutNode;
        IntrinsicMeasurer modifier = coordinator.layoutModifier;
        gh3 wrapped = coordinator.wrapped;
        wrapped.getClass();
        MeasuringDelegate delegate = wrapped.V0();
        delegate.getClass();
        return modifier.minIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        ModifierCoordinator coordinator = this.layoutNode;
        IntrinsicMeasurer modifier = coordinator.layoutModifier;
        gh3 wrapped = coordinator.wrapped;
        wrapped.getClass();
        MeasuringDelegate delegate = wrapped.V0();
        delegate.getClass();
        return modifier.maxIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final LayoutBox measure(long j) {
        // Constraints are recorded on this wrapper before the modifier measures; the modifier's
        // result is then copied into this wrapper, which is returned as the placeable.
        applyConstraints(j);
        new PackedConstraints(j);
        ModifierCoordinator coordinator = this.layoutNode;
        IntrinsicMeasurer modifier = coordinator.layoutModifier;
        gh3 wrapped = coordinator.wrapped;
        wrapped.getClass();
        MeasuringDelegate delegate = wrapped.V0();
        delegate.getClass();
        MeasuringDelegate.assignResult(this, modifier.measure(this, delegate, j));
        return this;
    }

    @Override
    public final int getAlignmentLine(ContentHolder contentHolder) {
        // The computed value is stored in alignmentCache together with the queried holder before
        // being returned.
        int v = eb.v(this, contentHolder);
        alignmentCache.put(v, contentHolder);
        return v;
    }
}
