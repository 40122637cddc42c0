/*
 * Holds two shared values built once at class load: a ColorKey from IndexedFactory(19) and a
 * ServiceFactory.
 */
package unnamed;

public abstract class ThemeHolder {
    public static final ServiceFactory shapeValues;
    public static final ColorKey themeValues;

    static {
        IndexedFactory factory = new IndexedFactory(19);
        themeValues = new ColorKey(factory);
        shapeValues = new ServiceFactory();
    }
}
