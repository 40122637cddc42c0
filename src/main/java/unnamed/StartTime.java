/*
 * Records System.nanoTime() once, when this class is first initialized.
 */
package unnamed;

public abstract class StartTime {
    public static final int zero;
    public static final long $start;

    static {
        zero = 0;
        $start = System.nanoTime();
    }
}
