/*
 * Holds DEFAULT_HEIGHT, which is set to 200 when the class loads.
 */
package unnamed;

public abstract class DimensionConstants {
    public static final float DEFAULT_HEIGHT;

    static {
        BlendModeMapper.pack(16.0f, 8.0f);
        DEFAULT_HEIGHT = 200.0f;
    }
}
