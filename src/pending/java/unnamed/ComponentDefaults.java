/*
 * Exposes one shared Timeline, built with 0, as ZERO.
 */
package unnamed;

public abstract class ComponentDefaults {

    public static final Timeline ZERO = new Timeline(0);
}
