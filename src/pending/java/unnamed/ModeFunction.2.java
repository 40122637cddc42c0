/*
 * Mode 1 of ModeFunction reads the current snapshot and applies its observers. It then has the
 * ItemCollector add consecutive indexes starting at offset.
 */
package unnamed;

// The rest of ModeFunction (A.2 convention): mode 1 with its constructor; modes 0/other are in src/main.
public final class ModeFunction {
    public ModeFunction(ScrollListState state, int offset) {
        this.mode = 1;
        this.offset = offset;
    }

    public final Object invoke(Object receiver) {
        switch (mode) {
            case 1:
                ItemCollector itemCollector = (ItemCollector) receiver;
                StateSnapshot snapshot = PunchPacing.current();
                UnaryFunction readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                PunchPacing.applyObservers(snapshot, PunchPacing.writeObserverOf(snapshot), readObserver);
                int required = itemCollector.batchSize;
                // A batchSize of -1 falls back to 2 items. With offset 5 that adds 5 and 6, while
                // batchSize 3 adds 5, 6 and 7.
                if (required == -1) {
                    required = 2;
                }
                for (int i = 0; i < required; i++) {
                    itemCollector.addItem(offset + i);
                }
                return UnitValue.INSTANCE;
        }
    }
}
