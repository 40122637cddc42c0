/*
 * Wraps an int array as a value key. The constructor clones its input, so later writes to the
 * caller's array leave the key unchanged, and equality compares contents with Arrays.equals.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayKey {
    public final int[] values;

    public IntArrayKey(int[] values) {
        this.values = (int[]) values.clone();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof IntArrayKey) {
                if (Arrays.equals(this.values, ((IntArrayKey) other).values)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        return ArrayHashes.hashOf(this.values);
    }
}
