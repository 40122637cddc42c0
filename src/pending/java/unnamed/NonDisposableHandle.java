/*
 * Single shared instance whose a does nothing, whose d returns false for any throwable, and which
 * has no parent.
 */
package unnamed;

/**
 * A handle that does not do anything.
 */
public final class NonDisposableHandle implements f51, na0 {
    public static final NonDisposableHandle INSTANCE;

    @Override
    public void a() {
    }

    @Override
    public boolean d(Throwable exceptionString) {
        return false;
    }

    @Override
    public rg2 getParent() {
        return null;
    }

    public String toString() {
        return "NonDisposableHandle";
    }

    static {
        NonDisposableHandle handle = new NonDisposableHandle();
        INSTANCE = handle;
    }
}
