/*
 * Holds one shared sy0 and one shared lz1, each built once when the class loads.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final sy0 fastSpring;

    public static final lz1 slowSpring;

    static {
        fastSpring = new sy0();
        slowSpring = new lz1();
    }
}
