/*
 * One static ColorKey around a ColorCache(8), built at class load.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ColorKey sharedCache;

    static {
        ColorCache cache = new ColorCache(8);
        sharedCache = new ColorKey(cache);
    }
}
