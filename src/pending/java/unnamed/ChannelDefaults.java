/*
 * Reads the kotlinx.coroutines.channels.defaultBuffer property once, at class load, passing 64, 1
 * and 2147483646, into DEFAULT_BUFFER_SIZE.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    public static final int DEFAULT_BUFFER_SIZE;

    static {
        DEFAULT_BUFFER_SIZE = (int) PsnAuthUtils.getLongSystemProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
