/*
 * Lookahead measurement delegate for a layout node that reaches through its coordinator to the
 * node's lookahead pass, measure policy and children. An alignment-line query can force the
 * children to lay out first so that the value map is current, and each value read is cached.
 * Intrinsic sizes go to the node's intrinsics policy together with the outer wrapper and the child
 * measurables. Remeasure stores the constraints, marks every child unused and applies the result
 * of the node's measure policy.
 */
package unnamed;

public final class LookaheadNodeWrapper extends LookaheadNodeBase {
    @Override
    public final int alignmentLineOf(AlignmentKey key) {
        LookaheadPass lookaheadPass = this.coordinator.layoutNode.delegates.lookaheadPass;
        // getClass() acts only as a null check: a missing lookahead pass throws
        // NullPointerException here.
        lookaheadPass.getClass();
        AlignmentState lookaheadLayoutState = lookaheadPass.alignments;
        // Outside of layout, ask for the lookahead pass to run before the value is read.
        if (!lookaheadPass.layingOut) {
            NodeLayoutState layoutInfo = lookaheadPass.layoutInfo;
            if (layoutInfo.layoutState == LayoutPhase.LookaheadMeasuring) {
                // During lookahead measuring, the query is recorded as a position change, and if
                // the alignments are already dirty the node is also flagged for a pending
                // lookahead layout and a remeasure.
                lookaheadLayoutState.positionChanged = true;
                if (lookaheadLayoutState.dirty) {
                    layoutInfo.lookaheadLayoutPending = true;
                    layoutInfo.measureRequested = true;
                }
            } else {
                // In any other phase, the alignments are only marked as needing measurement.
                lookaheadLayoutState.measureRequired = true;
            }
        }
        LookaheadTarget target = lookaheadPass.innerWrapper().lookaheadDelegate;
        if (target != null) {
            // The inner delegate is flagged for placement only while layoutChildren runs and is
            // cleared afterwards; the second lookup reads the delegate again instead of reusing
            // this one.
            target.needsPlacement = true;
        }
        lookaheadPass.layoutChildren();
        LookaheadTarget target2 = lookaheadPass.innerWrapper().lookaheadDelegate;
        if (target2 != null) {
            target2.needsPlacement = false;
        }
        Integer num = (Integer) lookaheadLayoutState.valueMap.get(key);
        // A key with no recorded value yields Integer.MIN_VALUE, and that sentinel is what gets
        // cached.
        int intValue = num != null ? num.intValue() : Integer.MIN_VALUE;
        alignmentCache.store(intValue, key);
        return intValue;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        PolicyHolder holder = this.coordinator.layoutNode.policyHolder();
        // All four intrinsic methods share this shape and differ only in which policy method they
        // call.
        IntrinsicsPolicy policy = holder.intrinsicsPolicy();
        UiNode owner = (UiNode) holder.owner;
        return policy.maxIntrinsicHeight(owner.nodeChain.outerWrapper, owner.childMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        PolicyHolder holder = this.coordinator.layoutNode.policyHolder();
        IntrinsicsPolicy policy = holder.intrinsicsPolicy();
        UiNode owner = (UiNode) holder.owner;
        return policy.maxIntrinsicWidth(owner.nodeChain.outerWrapper, owner.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        PolicyHolder holder = this.coordinator.layoutNode.policyHolder();
        IntrinsicsPolicy policy = holder.intrinsicsPolicy();
        UiNode owner = (UiNode) holder.owner;
        return policy.minIntrinsicHeight(owner.nodeChain.outerWrapper, owner.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        PolicyHolder holder = this.coordinator.layoutNode.policyHolder();
        IntrinsicsPolicy policy = holder.intrinsicsPolicy();
        UiNode owner = (UiNode) holder.owner;
        return policy.minIntrinsicWidth(owner.nodeChain.outerWrapper, owner.childMeasurables(), i);
    }

    @Override
    public final void clearMeasureState() {
        LookaheadPass lookaheadPass = this.coordinator.layoutNode.delegates.lookaheadPass;
        lookaheadPass.getClass();
        lookaheadPass.resetPlacement();
    }

    @Override
    public final LayoutBox remeasure(long constraints) {
        setConstraints(constraints);
        NodeWrapper wrapper = this.coordinator;
        NodeVector children = wrapper.layoutNode.childNodes();
        Object[] content = children.content;
        int size = children.size;
        // Children start out unused until this measure pass picks them up.
        for (int index = 0; index < size; index++) {
            LookaheadPass childPass = ((UiNode) content[index]).delegates.lookaheadPass;
            childPass.getClass();
            childPass.usedBy = UsageKind.NotUsed;
        }
        UiNode node = wrapper.layoutNode;
        LookaheadNodeBase.applyMeasureResult(this, node.measurePolicy.measure(this, node.childMeasurables(), constraints));
        return this;
    }

    public LookaheadNodeWrapper(NodeWrapper wrapper) {
        super(wrapper);
    }
}
