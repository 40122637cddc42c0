package unnamed;

/**
 * Throws for branches that cannot be reached, such as a protobuf-lite dynamicMethod request the
 * runtime never sends. None of these methods returns normally.
 */
public abstract class Preconditions {
    public static final void fail() {
        throw new UnsupportedOperationException();
    }

    public static final void unreachable() {
        throw new UnsupportedOperationException();
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static final void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static final void unexpectedCase() {
        throw new UnsupportedOperationException();
    }

    public static final void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }
}
