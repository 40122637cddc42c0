/*
 * Holds a single constant, NONE, set to zero when the class loads.
 */
package unnamed;

public abstract class CutoutDefaults extends DefaultsBase {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
