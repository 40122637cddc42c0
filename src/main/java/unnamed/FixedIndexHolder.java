/*
 * An AppUtilsKt subtype that only carries an int index fixed at construction.
 */
package unnamed;

public final class FixedIndexHolder extends AppUtilsKt {
    public final int index;

    public FixedIndexHolder(int index) {
        this.index = index;
    }
}
