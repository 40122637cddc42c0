/*
 * Builds the shared motion constants once in the static block from fixed arguments.
 * STANDARD_EASING and EMPHASIZED_EASING differ only in their third argument, 0.2 versus 1.0.
 */
package unnamed;

public abstract class MotionTokens {
    public static final ct0 EMPHASIZED_EASING;
    public static final ho0 DEFAULT_SPEC;

    public static final ct0 STANDARD_EASING;

    static {
        ct0 motionTokens = new ct0(0.4f, 0.0f, 0.2f, 1.0f);
        STANDARD_EASING = motionTokens;
        new ct0(0.0f, 0.0f, 0.2f, 1.0f);
        EMPHASIZED_EASING = new ct0(0.4f, 0.0f, 1.0f, 1.0f);
        DEFAULT_SPEC = new ho0(11);
    }
}
