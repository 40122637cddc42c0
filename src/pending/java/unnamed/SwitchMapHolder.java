/*
 * Builds a lookup array sized to the number of cf5 values, mapping ordinal 2 to 1, ordinal 1 to 2
 * and every other ordinal to 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$cf5;

    static {
        int[] is = new int[cf5.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$cf5 = is;
    }
}
