package unnamed;

/** The outcome of a port mapping request: successful when it carries no failure. */
public abstract class MappingOutcome {
    public final Object failure;
    public final int kind;

    public MappingOutcome(Object failure, int kind) {
        this.failure = failure;
        this.kind = kind;
    }

    public boolean isSuccessful() {
        return this.failure == null;
    }
}
