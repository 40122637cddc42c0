/*
 * Holds one static ln2 constant, built once at class load from a ge3 and a zc4.
 */
package unnamed;

public abstract class SharedRegistry {
    public static final ln2 CONFIG;

    static {
        ge3 first = new ge3(16);
        zc4 second = new zc4(17);
        CONFIG = new ln2(22, first, second);
    }
}
