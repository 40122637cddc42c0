/*
 * Holds one shared static ct0 instance built from the constants 0.1, 0.1, 0 and 1.
 */
package unnamed;

public abstract class MotionDefaults {

    public static final ct0 defaultCurve = new ct0(0.1f,0.1f,0.0f,1.0f);
}
