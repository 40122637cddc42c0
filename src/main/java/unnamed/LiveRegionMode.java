/*
 * Wraps an int mode as a value: equality and hash depend on that int alone.
 */
package unnamed;

public final class LiveRegionMode {
    public final int mode;

    public LiveRegionMode(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveRegionMode)) {
            return false;
        } else if (this.mode != (((LiveRegionMode) other).mode)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which also compares only mode.
        return Integer.hashCode(mode);
    }

    @Override
    public final String toString() {
        int mode = this.mode;
        String name;
        // 0 prints as Polite and 1 as Assertive; every other value, negatives included, prints as
        // Unknown instead of throwing.
        if (mode == 0) {
            name = "Polite";
        } else if (mode == 1) {
            name = "Assertive";
        } else {
            name = "Unknown";
        }

        return name;
    }
}
