package unnamed;

/**
 * One Runnable type serves many small jobs. kind selects the job, and target and argument are cast
 * to the types that job expects. A mismatched pair fails with a ClassCastException only when run.
 * Any kind not listed, including negative ones, runs the default branch.
 */
public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        int kind = this.kind;
        switch (kind) {
            case 22:
                ((ResultConsumer) this.target).accept((DiscoveryListener) this.argument);
                return;
        }
    }
}
