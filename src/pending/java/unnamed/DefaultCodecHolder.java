/*
 * Builds one static ColorKey from a DefaultValueProvider created with 14.
 */
package unnamed;

public abstract class DefaultCodecHolder {
    public static final ColorKey defaultCodec;
    static {
        DefaultValueProvider codecBuilder = new DefaultValueProvider(14);
        defaultCodec = new ColorKey(codecBuilder);
    }
}
