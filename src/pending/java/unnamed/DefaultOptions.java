/*
 * Holds one shared of0 instance, created once when the class loads.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final of0 DEFAULT = new of0(-1759434350, yi.S, false);
}
