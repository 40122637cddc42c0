/*
 * Holds one shared ColorScheme2, created once at class load from IndexedFactory(4).
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ColorScheme2 defaultInstance;

    static {
        IndexedFactory factory = new IndexedFactory(4);
        defaultInstance = new ColorScheme2(factory);
    }
}
