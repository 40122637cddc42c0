/*
 * Serializable holder for a Throwable, whose equality, hash and text come from the wrapped
 * throwable.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(final Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Failure && ObjectUtils.areEqual(this.exception, ((Failure) o).exception);
    }

    @Override
    public int hashCode() {
        // exception must be non-null, because hashCode dereferences it.
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        // Prints as, e.g., "Failure(java.io.IOException: boom)", using the throwable's own
        // toString.
        return "Failure(" + this.exception + ')';
    }
}
