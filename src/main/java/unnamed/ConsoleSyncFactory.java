package unnamed;

/**
 * One object serving several callback interfaces. Where a method switches on kind, kind picks the
 * role, and target must be of the type that branch casts it to; a mismatch fails with
 * ClassCastException at call time.
 */
public final class ConsoleSyncFactory implements IndexPredicate {
    public final Object target;
    public final int kind;

    public ConsoleSyncFactory(
            final Object o, int kind
    ) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public boolean test(int index) {
        return ((FrameReorderer) target).isOutsideWindow(index);
    }
}
