package unnamed;

/**
 * Loading this class has no other effect, and it has no members.
 */
public final class ThreadLocalHolder {
    static {
        // Creates a ThreadLocal that is never kept.
        new ThreadLocal();
    }
}
