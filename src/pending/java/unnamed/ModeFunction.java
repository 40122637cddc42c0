package unnamed;

/**
 * Mode 0 and any unknown mode copy a StreamSettingsState; mode 1 fills an ItemCollector.
 */
public final class ModeFunction implements UnaryFunction {
    public final int mode;
    public final int offset;

    /**
     * Offset comes first here and mode second.
     */
    public ModeFunction(int offset, int mode) {
        this.mode = mode;
        this.offset = offset;
    }

    /**
     * The state argument is ignored; only offset is kept, and mode is fixed at 1.
     */
    public ModeFunction(ScrollListState state, int offset) {
        this.mode = 1;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (mode) {
            case 0:
                StreamSettingsState state = (StreamSettingsState) receiver;
                // getClass() forces a NullPointerException on a null receiver.
                state.getClass();
                return StreamSettingsState.copy(state, null, null, null, offset, false, 0.0F, null, 119);
            case 1:
                ItemCollector itemCollector = (ItemCollector) receiver;
                StateSnapshot snapshot = PunchPacing.current();
                // A null snapshot leaves the read observer null.
                UnaryFunction readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                PunchPacing.applyObservers(snapshot, PunchPacing.writeObserverOf(snapshot), readObserver);
                int required = itemCollector.batchSize;
                // A batchSize of -1 falls back to 2, so offset 10 adds items 10 and 11.
                if (required == -1) {
                    required = 2;
                }
                for (int i = 0; i < required; i++) {
                    itemCollector.addItem(offset + i);
                }
                return UnitValue.INSTANCE;
            default:
                StreamSettingsState state2 = (StreamSettingsState) receiver;
                state2.getClass();
                return StreamSettingsState.copy(state2, null, null, null, offset, false, 0.0F, null, 119);
        }
    }
}
