/*
 * An operation run against a Reader of arguments, a stack, a SlotTable and a Tracker. The four
 * shared instances differ only in opcode, and execute and outputOf each switch on it. Opcode 0
 * builds a value from a factory and stores it. Opcode 1 reads a slot's value into an int on the
 * stack. Opcodes 2 and 3 update a value, at a given slot or at the table's root. For each
 * instance, the first super argument matches the one int it reads, and the second matches the
 * number of objects its opcode reads.
 */
package unnamed;

public final class ComposeOperation extends OperationBase {
    public static final ComposeOperation STORE_RESULT = new ComposeOperation(1, 2, 0);
    public static final ComposeOperation READ_VALUE = new ComposeOperation(1, 1, 1);
    public static final ComposeOperation UPDATE_VALUE = new ComposeOperation(1, 2, 2);
    public static final ComposeOperation INSERT_VALUE = new ComposeOperation(1, 1, 3);
    public final int opcode;

    public ComposeOperation(int i, int i2, int i3) {
        super(i, i2);
        this.opcode = i3;
    }

    @Override
    public final void execute(Reader reader, StackContract stackContract, SlotTable slotTable, Tracker tracker, ItemListProvider itemListProvider) {
        switch (this.opcode) {
            // Argument 0 is a factory and argument 1 is the target slot. The factory's result is
            // written to three places: the slot's position in the table, stack index i, and the
            // top of the stack.
            case 0: {
                Object invoke = ((Function0) reader.get(0)).invoke();
                Slot slot = (Slot) reader.get(1);
                int i = reader.getInt(0);
                // getClass here makes a null slot fail with a NullPointerException before the
                // table is touched.
                slot.getClass();
                slotTable.store(slotTable.slotOf(slot), invoke);
                stackContract.set(i, invoke);
                stackContract.push(invoke);
                return;
            }
            case 1: {
                Slot slot2 = (Slot) reader.get(0);
                int i2 = reader.getInt(0);
                // The stack is reset before the slot's value is written into int position i2.
                stackContract.reset();
                slot2.getClass();
                stackContract.setInt(i2, slotTable.valueOf(slotTable.slotOf(slot2)));
                return;
            }
            case 2: {
                Object obj = reader.get(0);
                Slot slot3 = (Slot) reader.get(1);
                int i3 = reader.getInt(0);
                // If the incoming value is an ItemRef, it is removed from the tracker's refs and
                // its count is decremented before the update. Whatever update returns is then
                // tracked if it is an ItemRef, or invalidated if it is a ScopeUpdate.
                if (obj instanceof ItemRef) {
                    ItemRef itemRef2 = (ItemRef) obj;
                    tracker.refs.remove(itemRef2);
                    tracker.counter.decrement(itemRef2);
                }
                Object update = slotTable.update(obj, slotTable.slotOf(slot3), i3);
                if (update instanceof ItemRef) {
                    tracker.track((ItemRef) update);
                } else if (update instanceof ScopeUpdate) {
                    ((ScopeUpdate) update).invalidate();
                }
                return;
            }
            default: {
                Object obj2 = reader.get(0);
                int i4 = reader.getInt(0);
                if (obj2 instanceof ItemRef) {
                    ItemRef itemRef = (ItemRef) obj2;
                    tracker.refs.remove(itemRef);
                    tracker.counter.decrement(itemRef);
                }
                // Same steps as opcode 2, but the update targets slotTable.root instead of a slot
                // read from the arguments.
                Object update2 = slotTable.update(obj2, slotTable.root, i4);
                if (update2 instanceof ItemRef) {
                    tracker.track((ItemRef) update2);
                } else if (update2 instanceof ScopeUpdate) {
                    ((ScopeUpdate) update2).invalidate();
                }
                return;
            }
        }
    }

    @Override
    public Slot outputOf(Reader reader) {
        switch (this.opcode) {
            case 0:
                return (Slot) reader.get(1);
            case 1:
                return (Slot) reader.get(0);
            default:
                return super.outputOf(reader);
        }
    }
}
