/*
 * Immutable int key with value equality: two IntKeys are equal when their ints match, and hashCode
 * returns the int itself.
 */
package unnamed;

public final class IntKey {
    public final int value;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntKey)) {
            return false;
        }
        IntKey otherId = (IntKey) o;
        return value == otherId.value;
    }

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
