/*
 * Violation built from a fragment and its previous ID. Both arguments are null-checked before the
 * message is built, so a null argument throws NullPointerException instead of producing the
 * violation.
 */
package unnamed;

import java.util.Objects;

public final class FragmentReuseException extends FragmentViolation {
    private final String previousFragmentId;

    public FragmentReuseException(gr1 originalFragment, String previousFragmentId) {
        super(Objects.requireNonNull(originalFragment),
                "Attempting to reuse fragment " + originalFragment + " with previous ID " +
                        Objects.requireNonNull(previousFragmentId));
        this.previousFragmentId = previousFragmentId;
    }
}
