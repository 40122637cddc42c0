/*
 * Inserts one slot value right after the data of an anchored group in a GroupWriter, then restores
 * the writer's slot cursor, shifted past the new slot when needed.
 */
package unnamed;

public final class AppendSlotOperation extends ChangeOperation {
    public static final AppendSlotOperation DEFAULT = new AppendSlotOperation(0, 2, 1);

    @Override
    public final void apply(rc reader, StackContract prepare, GroupWriter writer, ApplyTracker builder, ItemListProvider arguments) {
        ItemRef itemRef;
        SlotAnchor anchor = (SlotAnchor) reader.g(0);
        Object value = reader.g(1);
        // An ItemRef value moves from the builder's pending collection to its tracked collection.
        if (value instanceof ItemRef) {
            itemRef = (ItemRef) value;
            builder.pending.remove(itemRef);
        } else {
            itemRef = null;
        }
        if (itemRef != null) {
            builder.tracked.add(itemRef);
        }
        if (writer.insertCount != 0) {
            Logger3.report("Can only append a slot if not current inserting");
        }
        int size = writer.currentSlot;
        int i = writer.currentSlotEnd;
        int group = writer.anchorIndex(anchor);
        int[] groupData = writer.groups;
        int slotIndex = writer.dataIndex(writer.addressOf(group + 1), groupData);
        writer.currentSlot = slotIndex;
        writer.currentSlotEnd = slotIndex;
        writer.insertSlots(1, group);
        // The saved cursor shifts only when it sits at or past the insertion point: saved 5..9
        // with insertion at 3 or 5 becomes 6..10, while insertion at 7 leaves 5..9.
        if (size >= slotIndex) {
            size++;
            i++;
        }
        writer.slots[slotIndex] = value;
        writer.currentSlot = size;
        writer.currentSlotEnd = i;
    }

    public AppendSlotOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
