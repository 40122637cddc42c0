/*
 * When the layout state's generation differs from the one held by the root node's owner, every
 * occupied slot's NodeHolder is marked for forced recomposition, and then a new measure or layout
 * of the root is scheduled. Matching generations do nothing.
 */
package unnamed;

public final class LayoutNodeCleanup extends ArityFunction implements Function0 {

    final SubcomposeLayoutHolder state;

    public LayoutNodeCleanup(SubcomposeLayoutHolder state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SubcomposeLayoutState state = this.state.getSubcomposeLayoutState();
        RecordType layoutNode = state.root;
        int generation = ((GenerationCounter) ((OwnerHandle) layoutNode.getOwner()).state).generation;
        if (state.generation != generation) {
            SlotMap slots = state.slots;
            Object[] values = slots.values;
            long[] control = slots.control;
            int lastGroup = control.length - 2;
            // Fewer than two control words leave lastGroup negative, which skips the walk.
            if (lastGroup >= 0) {
                int group = 0;
                // Walks the scatter map's control bytes and flags every occupied slot's holder.
                while (true) {
                    long word = control[group];
                    // A group that fails this mask test is skipped without reading its bytes.
                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // Earlier groups check 8 bytes. At the last group, group - lastGroup is 0,
                        // whose complement shifts down to 1, so only 7 are checked.
                        int count = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int index = 0; index < count; index++) {
                            // A byte below 128 marks an occupied slot; for example, group 1 byte 3
                            // maps to values[11].
                            if ((word & 0xffL) < 128L) {
                                ((NodeHolder) values[(group << 3) + index]).forceRecompose = true;
                            }
                            word >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            if (layoutNode.pendingPatch != null) {
                if (!layoutNode.layoutState.measured) {
                    RecordType.scheduleMeasure(layoutNode, false, 7);
                }
            } else if (!layoutNode.isDetached()) {
                RecordType.scheduleLayout(layoutNode, false, 7);
            }
        }
        return Unit.INSTANCE;
    }
}
