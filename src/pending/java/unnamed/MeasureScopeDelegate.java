/*
 * Measure scope used during subcomposition. Density, unit conversion and layout calls go to the
 * state's measure scope. subcompose resolves a slot id for the approach pass. Slots already placed
 * before currentIndex in the main pass return their measurables as they are. Otherwise the id is
 * recorded at currentApproachIndex, and a node is found or created by reusing a pooled node,
 * moving a main-pass node, or inserting a new one at the end of the root's children. The node is
 * composed, and its children are marked dirty before they are returned.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasureScopeDelegate implements SubcomposeScope, LayoutMeasureScope {
    public final NodeMeasureScope layoutDelegate;
    public final SubcompositionState scope;

    public MeasureScopeDelegate(SubcompositionState scope) {
        this.scope = scope;
        // Captured once at construction, so the delegate is not replaced later even if
        // scope.measureScope changes.
        this.layoutDelegate = scope.measureScope;
    }

    @Override
    public float getDensity() {
        return this.layoutDelegate.density;
    }

    @Override
    public LayoutDirectionType getLayoutDirection() {
        return this.layoutDelegate.layoutDirection;
    }

    @Override
    public float getFontScale() {
        return this.layoutDelegate.fontScale;
    }

    @Override
    public boolean isLookingAhead() {
        return this.layoutDelegate.isLookingAhead();
    }

    @Override
    public float toDp(int i) {
        return this.layoutDelegate.toDp(i);
    }

    @Override
    public float toPx(float f) {
        // Computed from density rather than forwarded: 10 at density 2.5 gives 25 px.
        return this.layoutDelegate.getDensity() * f;
    }

    @Override
    public long toSp(float f) {
        return this.layoutDelegate.toSp(f);
    }

    @Override
    public float toDp(float f) {
        // Inverse of toPx(float): 25 px at density 2.5 gives 10.
        return f / this.layoutDelegate.getDensity();
    }

    @Override
    public int roundToPx(float f) {
        return this.layoutDelegate.roundToPx(f);
    }

    @Override
    public long toDpSize(float f) {
        return this.layoutDelegate.toDpSize(f);
    }

    @Override
    public long toDpSize(long j) {
        return this.layoutDelegate.toDpSize(j);
    }

    @Override
    public float toDp(long j) {
        return this.layoutDelegate.toDp(j);
    }

    @Override
    public float toPx(long j) {
        return this.layoutDelegate.toPx(j);
    }

    @Override
    public LayoutResult layout(int i, int i2, Map map, ValueMapper valueMapper, ValueMapper valueMapper2) {
        return this.layoutDelegate.layout(i, i2, map, valueMapper, valueMapper2);
    }

    @Override
    public int roundToPx(long j) {
        return this.layoutDelegate.roundToPx(j);
    }

    @Override
    public long toSize(long j) {
        return this.layoutDelegate.toSize(j);
    }

    @Override
    public LayoutResult layout(int i, int i2, Map map, ValueMapper valueMapper) {
        // The four-argument overload passes null as the first mapper and forwards the given one as
        // the second.
        return this.layoutDelegate.layout(i, i2, map, null, valueMapper);
    }

    @Override
    public List subcompose(Object obj, BinaryFunction content) {
        SubcompositionState state = this.scope;
        KeyValueMap approachNodes = state.approachNodes;
        KeyValueMap approachHandles = state.approachHandles;
        RecordType rootNode = state.rootNode;
        KeyValueMap slotNodes = state.slotNodes;
        RecordType record = (RecordType) slotNodes.get(obj);
        // A slot whose node sits before currentIndex in the root's children was already composed
        // in the main pass, so its measurables are returned unchanged.
        if (record != null && ((ItemList) ((BackedList) rootNode.getChildren()).backing).indexOf(record) < state.currentIndex) {
            return record.getChildMeasurables();
        }
        ItemList slotIds = state.approachComposedSlotIds;
        if (slotIds.size < state.currentApproachIndex) {
            // Only logs; execution continues past this check.
            DebugLog.reportError("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        RecordType node2 = (RecordType) slotNodes.get(obj);
        // When the index equals the list size, the id is appended; otherwise it overwrites the
        // entry at that index. With size 3 and index 1, the id goes to position 1 and the index
        // becomes 2.
        if (slotIds.size == state.currentApproachIndex) {
            slotIds.add(obj);
        } else {
            Object[] objArr = slotIds.items;
            int i = state.currentApproachIndex;
            objArr[i] = obj;
        }
        state.currentApproachIndex++;
        boolean hasNode = approachNodes.containsKey(obj);
        // For a slot in neither map, composing happens only while the root is attached; a pooled
        // node is moved to the end, or a new one is inserted there.
        if (!hasNode && node2 == null) {
            if (rootNode.isAttached()) {
                state.ensureConsistent();
                // Checked again after ensureConsistent; if the slot now has a main-pass node,
                // nothing is composed here.
                if (!slotNodes.contains(obj)) {
                    approachHandles.remove(obj);
                    Object node = approachNodes.get(obj);
                    if (node == null) {
                        node = state.takeReusableNode(obj);
                        if (node != null) {
                            state.moveNode(((ItemList) ((BackedList) rootNode.getChildren()).backing).indexOf(node), ((ItemList) ((BackedList) rootNode.getChildren()).backing).size);
                            state.precomposedCount++;
                        } else {
                            int i2 = ((ItemList) ((BackedList) rootNode.getChildren()).backing).size;
                            RecordType newNode = new RecordType(2);
                            // ignoreChanges is on only for this single insertion and is cleared
                            // right after it.
                            rootNode.ignoreChanges = true;
                            rootNode.insertAt(i2, newNode);
                            rootNode.ignoreChanges = false;
                            state.precomposedCount++;
                            node = newNode;
                        }
                        approachNodes.set(obj, node);
                    }
                    state.subcomposeNode((RecordType) node, obj, false, content);
                }
            }
            // A handle is recorded even when the root is detached and nothing was composed.
            approachHandles.set(obj, state.createHandle(obj));
        } else {
            // A node owned by the main pass is moved to the end of the children and transferred
            // from slotNodes to approachNodes.
            if (!hasNode && node2 != null) {
                state.moveNode(((ItemList) ((BackedList) rootNode.getChildren()).backing).indexOf(node2), ((ItemList) ((BackedList) rootNode.getChildren()).backing).size);
                state.precomposedCount++;
                slotNodes.remove(obj);
                approachNodes.set(obj, node2);
                approachHandles.set(obj, state.createHandle(obj));
                if (rootNode.isAttached()) {
                    state.ensureConsistent();
                }
            }
            RecordType node3 = (RecordType) approachNodes.get(obj);
            NodeState nodeState = node3 != null ? (NodeState) state.nodeStates.get(node3) : null;
            // An existing approach node is recomposed only when its state is flagged
            // forceRecompose.
            if (nodeState != null && nodeState.forceRecompose) {
                state.subcomposeNode(node3, obj, false, content);
            }
            if ((nodeState != null ? nodeState.composition : null) != null) {
                state.updateNodeState(nodeState, true);
            }
        }
        RecordType node4 = (RecordType) approachNodes.get(obj);
        if (node4 != null) {
            List list = node4.nodeDelegate.measureDelegate.getChildDelegates();
            BackedList children = (BackedList) list;
            int count = ((ItemList) children.backing).size;
            // Every child's layout is marked dirty, so each one is measured again after being
            // returned.
            for (int i3 = 0; i3 < count; i3++) {
                ((ChildMeasureDelegate) children.get(i3)).layoutState.dirty = true;
            }
            return list;
        }
        // A detached root with a new slot leaves approachNodes without an entry, so an empty list
        // is returned.
        return EmptyList.INSTANCE;
    }
}
