/*
 * Change operation that empties the slot editor and rewinds its index, start, end and length to
 * zero. DEFAULT is a shared instance.
 */
package unnamed;

public final class ResetOperation extends ChangeOperation {
    public static final ResetOperation DEFAULT = new ResetOperation(0, 0, 3);

    @Override
    public final void execute(ChangeReader changes, StackContract slots, SlotEditor state, ItemCursor click, ItemListProvider wakeLocks) {
        // Resetting while inserting is only logged, and the clear still runs.
        if (state.inserting != 0) {
            Logger3.error("Cannot reset when inserting");
        }
        state.clear();
        state.index = 0;
        state.offset = state.size() - state.headerSize;
        state.start = 0;
        state.end = 0;
        state.length = 0;
    }

    public ResetOperation(int secondaryAction, int i, int i2) {
        super(secondaryAction, i, i2);
    }
}
