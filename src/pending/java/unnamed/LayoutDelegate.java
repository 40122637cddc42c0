/*
 * Tracks a layout node's pending measure, layout and placement requests, both for the main pass
 * and for the lookahead pass. While at least one flag of a pair is set, the node adds one to its
 * own count: the two layout flags feed layoutChildCount, and the lookahead place and measure flags
 * feed lookaheadChildCount. A count that crosses zero moves the parent's matching count by one, so
 * each ancestor knows whether anything beneath it still needs work. performLookaheadMeasure and
 * updateLookaheadCoordinates run the lookahead measure of, and read placement results from, the
 * lookaheadChild.
 */
package unnamed;

public final class LayoutDelegate {
    /**
     * Nonzero while this node or a descendant has a layout request. Each child contributes at most
     * one, however much work is pending below it.
     */
    public int layoutChildCount;
    public boolean layoutPending;
    public boolean layoutRequested;
    public final AutofillNode layoutNode;
    public boolean lookaheadLayoutPending;
    public boolean lookaheadLayoutRequested;
    /**
     * Like layoutChildCount, but for lookahead place and measure requests.
     */
    public int lookaheadChildCount;
    public LookaheadChildNode lookaheadChild;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadMeasureRequested;
    public boolean lookaheadPlaceRequested;
    public LayoutState layoutState;
    public final LookaheadPass lookaheadPass;
    public boolean measurePending;
    public boolean measureRequested;
    public int measuredChildCount;
    public int placedChildCount;

    public LayoutDelegate(AutofillNode autofillNode) {
        this.layoutNode = autofillNode;
        this.layoutState = LayoutState.Idle;
        this.lookaheadPass = new LookaheadPass(this);
    }

    /**
     * Returns the drawScope of the node's coordinator. updateLookaheadCoordinates uses it to reach
     * the target and the lookahead owner.
     */
    public final NodeCoordinator getNodeCoordinator() {
        return this.layoutNode.nodeCoordinator.drawScope;
    }

    /**
     * Reads the state of layoutNode's own delegate. During either laying-out state, a pending
     * lookahead layout sets layoutRequested, and otherwise lookaheadLayoutRequested is set. During
     * LookaheadLayingOut, both checks run. In that case, a missing lookaheadChild, or one that
     * does not need layout, adds a place request, and otherwise a measure request is added.
     */
    public final void updateLayoutRequests() {
        LayoutState layoutState = this.layoutNode.layoutDelegate.layoutState;
        if (layoutState == LayoutState.LayingOut || layoutState == LayoutState.LookaheadLayingOut) {
            LookaheadPass lookaheadPass = this.lookaheadPass;
            if (lookaheadPass.hasPendingLayout) {
                setLayoutRequested(true);
            } else {
                setLookaheadLayoutRequested(true);
            }
        }
        if (layoutState == LayoutState.LookaheadLayingOut) {
            LookaheadChildNode lookaheadChildNode = this.lookaheadChild;
            if (!(lookaheadChildNode != null && lookaheadChildNode.needsLayout)) {
                setLookaheadPlaceRequested(true);
            } else {
                setLookaheadMeasureRequested(true);
            }
        }
    }

    /**
     * Does nothing without a lookaheadChild. All the state changes land on the child's delegate,
     * not on this one.
     */
    public final void performLookaheadMeasure(long j) {
        LookaheadChildNode lookaheadChildNode = this.lookaheadChild;
        if (lookaheadChildNode != null) {
            LayoutDelegate layoutDelegate = lookaheadChildNode.delegate;
            // The state stays LookaheadMeasuring while the measure block runs under the snapshot
            // observer, and it is returned to Idle only after the pending flags are set.
            layoutDelegate.layoutState = LayoutState.LookaheadMeasuring;
            AutofillNode autofillNode = layoutDelegate.layoutNode;
            layoutDelegate.lookaheadMeasurePending = false;
            lookaheadChildNode.measureTime = j;
            ObserverHost snapshotObserver = ((SemanticsHost) OwnerAccess.owner(autofillNode)).getSnapshotObserver();
            LookaheadBlock block = lookaheadChildNode.measureBlock;
            ObserverScope scope = snapshotObserver.scope;
            DefaultCameraController observer = snapshotObserver.observer;
            observer.observe(autofillNode, scope, block);
            layoutDelegate.lookaheadLayoutPending = true;
            layoutDelegate.measureRequested = true;
            // A lookahead root marks both measure and place pending on its lookahead pass. Any
            // other node only marks layout pending.
            if (FileUtils.isLookaheadRoot(autofillNode)) {
                LookaheadPass lookaheadPass = layoutDelegate.lookaheadPass;
                lookaheadPass.measurePending = true;
                lookaheadPass.placePending = true;
            } else {
                layoutDelegate.lookaheadPass.layoutPending = true;
            }
            layoutDelegate.layoutState = LayoutState.Idle;
        }
    }

    /**
     * The parent is told only when the count crosses zero. For example, a count going from 0 to 2
     * adds one to the parent, going from 2 to 3 tells the parent nothing, and going from 3 to 0
     * takes one away. The change climbs until a node has no parent or its count does not cross
     * zero.
     */
    public final void updateLayoutChildCount(int i) {
        int i2 = this.layoutChildCount;
        this.layoutChildCount = i;
        if ((i2 == 0) != (i == 0)) {
            AutofillNode parent = this.layoutNode.getParent();
            LayoutDelegate layoutDelegate = parent != null ? parent.layoutDelegate : null;
            if (layoutDelegate == null) {
                return;
            }
            if (i == 0) {
                layoutDelegate.updateLayoutChildCount(layoutDelegate.layoutChildCount - 1);
            } else {
                layoutDelegate.updateLayoutChildCount(layoutDelegate.layoutChildCount + 1);
            }
        }
    }

    /**
     * Same zero-crossing rule as updateLayoutChildCount, applied to the lookahead counts.
     */
    public final void updateLookaheadChildCount(int i) {
        int i2 = this.lookaheadChildCount;
        this.lookaheadChildCount = i;
        if ((i2 == 0) != (i == 0)) {
            AutofillNode parent = this.layoutNode.getParent();
            LayoutDelegate layoutDelegate = parent != null ? parent.layoutDelegate : null;
            if (layoutDelegate == null) {
                return;
            }
            if (i == 0) {
                layoutDelegate.updateLookaheadChildCount(layoutDelegate.lookaheadChildCount - 1);
            } else {
                layoutDelegate.updateLookaheadChildCount(layoutDelegate.lookaheadChildCount + 1);
            }
        }
    }

    /**
     * Setting a flag to the value it already has does nothing, so a request is never counted
     * twice. The count rises when the first of the two layout flags is set and falls when the last
     * is cleared. For example, setting layoutRequested adds one, then setting this flag adds
     * nothing, clearing layoutRequested subtracts nothing, and finally clearing this flag
     * subtracts one.
     */
    public final void setLookaheadLayoutRequested(boolean z) {
        if (this.lookaheadLayoutRequested != z) {
            this.lookaheadLayoutRequested = z;
            if (z && !this.layoutRequested) {
                updateLayoutChildCount(this.layoutChildCount + 1);
            } else if (!z && !this.layoutRequested) {
                updateLayoutChildCount(this.layoutChildCount - 1);
            }
        }
    }

    /**
     * The mirror of setLookaheadLayoutRequested. Together, the two setters keep this node's own
     * contribution to layoutChildCount at either 0 or 1.
     */
    public final void setLayoutRequested(boolean z) {
        if (this.layoutRequested != z) {
            this.layoutRequested = z;
            if (z && !this.lookaheadLayoutRequested) {
                updateLayoutChildCount(this.layoutChildCount + 1);
            } else if (!z && !this.lookaheadLayoutRequested) {
                updateLayoutChildCount(this.layoutChildCount - 1);
            }
        }
    }

    /**
     * Pairs with setLookaheadMeasureRequested under the same rule, using lookaheadChildCount.
     */
    public final void setLookaheadPlaceRequested(boolean z) {
        if (this.lookaheadPlaceRequested != z) {
            this.lookaheadPlaceRequested = z;
            if (z && !this.lookaheadMeasureRequested) {
                updateLookaheadChildCount(this.lookaheadChildCount + 1);
            } else if (!z && !this.lookaheadMeasureRequested) {
                updateLookaheadChildCount(this.lookaheadChildCount - 1);
            }
        }
    }

    public final void setLookaheadMeasureRequested(boolean z) {
        if (this.lookaheadMeasureRequested != z) {
            this.lookaheadMeasureRequested = z;
            if (z && !this.lookaheadPlaceRequested) {
                updateLookaheadChildCount(this.lookaheadChildCount + 1);
            } else if (!z && !this.lookaheadPlaceRequested) {
                updateLookaheadChildCount(this.lookaheadChildCount - 1);
            }
        }
    }

    /**
     * First, when a refresh is pending and there is a cached value or a current target, it caches
     * the target and invalidates the parent's lookahead. Then, for a lookaheadChild with a pending
     * placement, it stores the owner's lookahead state as the child's placeResult.
     */
    public final void updateLookaheadCoordinates() {
        LookaheadPass lookaheadPass = this.lookaheadPass;
        LayoutDelegate layoutDelegate = lookaheadPass.delegate;
        Object obj2 = lookaheadPass.cachedValue;
        AutofillNode autofillNode = this.layoutNode;
        if ((obj2 != null || layoutDelegate.getNodeCoordinator().getTarget() != null) && lookaheadPass.pendingRefresh) {
            lookaheadPass.pendingRefresh = false;
            lookaheadPass.cachedValue = layoutDelegate.getNodeCoordinator().getTarget();
            AutofillNode parent = autofillNode.getParent();
            if (parent != null) {
                AutofillNode.invalidateLookahead$default(parent, false, 7);
            }
        }
        LookaheadChildNode lookaheadChildNode = this.lookaheadChild;
        if (lookaheadChildNode != null) {
            LayoutDelegate layoutDelegate2 = lookaheadChildNode.delegate;
            // With no earlier placeResult and no lookahead state yet, there is nothing to record,
            // so the method returns early.
            if (lookaheadChildNode.placeResult == null) {
                LookaheadOwner lookaheadOwner = layoutDelegate2.getNodeCoordinator().getLookaheadOwner();
                if (lookaheadOwner.lookaheadState.getValue() == null) {
                    return;
                }
            }
            if (lookaheadChildNode.placePending) {
                lookaheadChildNode.placePending = false;
                LookaheadOwner lookaheadOwner2 = layoutDelegate2.getNodeCoordinator().getLookaheadOwner();
                lookaheadChildNode.placeResult = lookaheadOwner2.lookaheadState.getValue();
                // After a placement is stored, a node that is not a lookahead root invalidates its
                // parent's measure, while a lookahead root invalidates its parent's lookahead.
                if (!FileUtils.isLookaheadRoot(autofillNode)) {
                    AutofillNode parent2 = autofillNode.getParent();
                    if (parent2 != null) {
                        AutofillNode.invalidateMeasure$default(parent2, false, 7);
                        return;
                    }
                    return;
                }
                AutofillNode parent3 = autofillNode.getParent();
                if (parent3 != null) {
                    AutofillNode.invalidateLookahead$default(parent3, false, 7);
                }
            }
        }
    }
}
