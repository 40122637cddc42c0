/*
 * Sets DEFAULT_VALUE to 0 and runs two static helper calls at class load.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        FieldElement.packHigh(4284900966L);
        BaseAction.fillDefault(3, 0.0f);
    }
}
