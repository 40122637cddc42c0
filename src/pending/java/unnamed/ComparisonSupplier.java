package unnamed;

/// Mode 0: whether the first counter is below the second; otherwise whether the first counter is positive.
public final class ComparisonSupplier implements ts1 {
    public final int mode;
    public final ProgressController counters;

    public ComparisonSupplier(ProgressController counters, int mode) {
        this.mode = mode;
        this.counters = counters;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        ProgressController counters = this.counters;
        // The result is a boxed Boolean. Any mode other than 0 takes the positive-count check.
        switch (mode) {
            case 0:
                return counters.fastQueue.count() < counters.maxQueue.count();
            default:
                return counters.fastQueue.count() > 0;
        }
    }
}
