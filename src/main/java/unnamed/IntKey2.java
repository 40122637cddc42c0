/*
 * Wraps an int for use as a key; two keys are equal when their values match, and the hash code is
 * the value itself.
 */
package unnamed;

public final class IntKey2 {
    public final int value;

    public IntKey2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntKey2) && ((IntKey2) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
