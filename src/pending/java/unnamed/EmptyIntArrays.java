/*
 * Builds one throwaway AutofillListener at class load, then holds a shared zero-length int array.
 */
package unnamed;

public abstract class EmptyIntArrays {
    public static final int[] EMPTY;

    static {
        new AutofillListener(0);
        EMPTY = new int[0];
    }
}
