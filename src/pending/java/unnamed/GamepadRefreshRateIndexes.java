/*
 * Builds two int lookup tables at class load: a switch map from GamepadRefreshRate ordinals to
 * case numbers 1 to 4, and rateCodes.
 */
package unnamed;

import com.bellarex.psplay.enumeration.GamepadRefreshRate;

public abstract class GamepadRefreshRateIndexes {
    /**
     * Sized by the enum's constant count; LOW, STANDARD, HIGH and ULTRA map to 1, 2, 3 and 4, and
     * any other constant keeps 0. Each assignment has its own try, so a constant missing at run
     * time throws a NoSuchFieldError that is swallowed, and the remaining entries are still set.
     */
    public static final int[] $SwitchMap$com$grill$psplay$enumeration$GamepadRefreshRate = new int[GamepadRefreshRate.values().length];
    public static final int[] rateCodes;

    static {
        try {
            $SwitchMap$com$grill$psplay$enumeration$GamepadRefreshRate[GamepadRefreshRate.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$grill$psplay$enumeration$GamepadRefreshRate[GamepadRefreshRate.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$grill$psplay$enumeration$GamepadRefreshRate[GamepadRefreshRate.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$grill$psplay$enumeration$GamepadRefreshRate[GamepadRefreshRate.ULTRA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Length follows BitFlags.allocate(3), and the first three slots get 1, 2 and 3.
        int[] codes = new int[BitFlags.allocate(3).length];
        try {
            codes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            codes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            codes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        rateCodes = codes;
    }
}
