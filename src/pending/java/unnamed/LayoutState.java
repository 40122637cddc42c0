/*
 * Tracks layout bookkeeping for one owner node: flags for pending relayout, remeasure, size,
 * position and measure changes, a dirty marker, and valueMap, an integer table keyed by
 * ContentHolder. Subclasses supply childMap, getChildValue and computeOffset. propagateValue uses
 * them to carry a value from a scope up to the root, and refreshMap rebuilds valueMap by visiting
 * the owner's nodes. invalidateLayout pushes change requests up the parent chain, and
 * resolveParent caches the nearest node with a pending change, the owner or an ancestor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LayoutState {
    public boolean relayoutPending;

    public boolean remeasurePending;

    public boolean sizeChanged;

    public boolean positionChanged;

    public boolean measureRequired;

    public k8 resolvedParent;

    public final k8 owner;

    /**
     * Starts true, so valueMap counts as stale until refreshMap has run once; invalidateLayout
     * sets it again.
     */
    public boolean dirty;

    /**
     * Keyed by ContentHolder with boxed Integer values; propagateValue and refreshMap write it.
     */
    public final HashMap valueMap;

    public LayoutState(k8 layoutNode) {
        this.owner = layoutNode;
        this.dirty = true;
        this.valueMap = new HashMap();
    }

    public abstract Map childMap(gh3 scope);

    public abstract int getChildValue(gh3 scope, ContentHolder contentHolder);

    /**
     * 将值沿父节点逐级向根节点传播，并写入映射
     *
     * @param contentHolder  映射值的内容持有者
     * @param initialValue   初始值
     * @param initialScope   起始节点
     */
    public static final void propagateValue(LayoutState layoutState, ContentHolder contentHolder, int initialValue, gh3 initialScope) {
        // initialScope must lie strictly below the root. The loop steps to scope.parent before
        // checking for the root, so starting at the root moves past it instead of stopping.
        HashMap holder = layoutState.valueMap;

        // 将初始值同时写入偏移量的高32位和低32位
        float y = (float) initialValue;
        long yInt = Float.floatToRawIntBits(y);
        long xInt = Float.floatToRawIntBits(y);
        long offset = ((long) (yInt & 0xffffffffL)) | ((long) (xInt << 32));

        gh3 scope = initialScope;

        while (true) {
            // computeOffset runs on the current scope before moving up, so the starting scope's
            // own offset is applied as well.
            offset = layoutState.computeOffset(scope, offset);
            scope = scope.parent;

            if (scope.equals(layoutState.owner.getRoot())) {
                // 到达根节点时，处理最终结果

                // 将偏移值提取为浮点数
                float finalOffset;
                if (contentHolder instanceof BooleanHolder) {
                    // BooleanHolder 取低32位
                    int yInt2 = (int) (offset & 0xffffffffL);
                    finalOffset = Float.intBitsToFloat(yInt2);
                } else {
                    int xInt2 = (int) (offset >> 32);
                    finalOffset = Float.intBitsToFloat(xInt2);
                }

                // Math.round rounds half up, so 2.5f becomes 3 and -2.5f becomes -2.
                int roundedOffset = (int) Math.round(finalOffset);

                // A key already present is merged rather than replaced. With a stored 5 and a new
                // 3, the map receives content.invoke(5, 3).
                if (holder.containsKey(contentHolder)) {
                    int previousValue = ((Number) MapHelper.getValue(contentHolder, holder)).intValue();
                    BooleanHolder defaultHolder = HolderDefaults.primary;
                    int combinedValue = ((Number) contentHolder.content.invoke(previousValue, roundedOffset)).intValue();
                    roundedOffset = combinedValue;
                }

                holder.put(contentHolder, roundedOffset);
                return;
            }

            // When a higher scope already holds its own value for this key, the accumulated offset
            // is discarded. It restarts from that value in both halves, and later computeOffset
            // calls build on it.
            if (layoutState.childMap(scope).containsKey(contentHolder)) {
                int childValue = layoutState.getChildValue(scope, contentHolder);
                offset = ((long) (Float.floatToRawIntBits((float) childValue) & 0xffffffffL))
                        | (((long) Float.floatToRawIntBits((float) childValue)) << 32);
            }
        }
    }

    public abstract long computeOffset(gh3 scope, long j);

    public final boolean hasPendingChange() {
        // remeasurePending alone does not count as a pending change here.
        return this.relayoutPending || this.sizeChanged || this.positionChanged || this.measureRequired;
    }

    public final boolean hasResolvedParent() {
        // Refreshes the cache first, so the answer reflects the current flags.
        resolveParent();
        return this.resolvedParent != null;
    }

    public final void invalidateLayout() {
        // The node is marked dirty first. The recursive call at the end marks every ancestor dirty
        // too, up to the node whose parent is null.
        this.dirty = true;
        k8 layoutNode = this.owner;
        k8 parent = layoutNode.getParent();
        if (parent != null) {
            // relayoutPending takes precedence. When it is set, the parent is relaid out and no
            // requestLayout is sent for size or remeasure changes.
            if (this.relayoutPending) {
                parent.relayout();
            } else if (this.sizeChanged || this.remeasurePending) {
                parent.requestLayout();
            }

            // These two checks act on the node itself, independent of what was sent to the parent.
            if (this.positionChanged) {
                layoutNode.relayout();
            }

            if (this.measureRequired) {
                layoutNode.requestLayout();
            }

            parent.getLayoutState().invalidateLayout();
        }

    }

    public final void refreshMap() {
        HashMap map = this.valueMap;
        map.clear();
        NodeVisitor nodeVisitor = new NodeVisitor(this);
        k8 node = this.owner;
        node.visit(nodeVisitor);
        // Root entries are put after the visit, so for a key present in both, the root's childMap
        // value wins.
        map.putAll(this.childMap(node.getRoot()));
        this.dirty = false;
    }

    public final void resolveParent() {
        k8 resolvedParent;
        // A node with its own pending change resolves to itself.
        if (!this.hasPendingChange()) {
            k8 parent = this.owner.getParent();
            if (parent == null) {
                return;
            }

            k8 parentResolved = parent.getLayoutState().resolvedParent;
            // The parent's cached answer is reused only when it is non-null and still pending.
            if (parentResolved == null || !parentResolved.getLayoutState().hasPendingChange()) {
                resolvedParent = this.resolvedParent;
                // Otherwise the old cache is kept while it is null or still pending. Once it has
                // settled, the search restarts from that node's parent and takes whatever that
                // parent resolves to, which may be null.
                if (resolvedParent == null || resolvedParent.getLayoutState().hasPendingChange()) {
                    return;
                }

                k8 grandParent = resolvedParent.getParent();
                if (grandParent != null && grandParent.getLayoutState() != null) {
                    grandParent.getLayoutState().resolveParent();
                }

                grandParent = resolvedParent.getParent();
                if (grandParent != null && grandParent.getLayoutState() != null) {
                    parentResolved = grandParent.getLayoutState().resolvedParent;
                } else {
                    parentResolved = null;
                }

                resolvedParent = parentResolved;
            } else {
                resolvedParent = parentResolved;
            }
        } else {
            resolvedParent = this.owner;
        }

        this.resolvedParent = resolvedParent;
    }
}
