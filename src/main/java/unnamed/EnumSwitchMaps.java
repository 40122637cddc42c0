/*
 * Builds two lookup tables from enum ordinal to a small case number: WEAK, STRONG and VERY_STRONG
 * map to 1, 2 and 3, and MAPPING_ONE and MAPPING_TWO map to 1 and 2.
 */
package unnamed;

import com.bellarex.psplay.enumeration.DualSenseMappingType;
import com.bellarex.psplay.enumeration.HapticFeedbackVibrationIntensity;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$grill$psplay$enumeration$HapticFeedbackVibrationIntensity = new int[HapticFeedbackVibrationIntensity.values().length];
    public static final int[] $SwitchMap$com$grill$psplay$enumeration$DualSenseMappingType;

    static {
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that entry, which then keeps its default 0, and the other
        // entries are still filled.
        try {
            $SwitchMap$com$grill$psplay$enumeration$HapticFeedbackVibrationIntensity[HapticFeedbackVibrationIntensity.WEAK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$psplay$enumeration$HapticFeedbackVibrationIntensity[HapticFeedbackVibrationIntensity.STRONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$psplay$enumeration$HapticFeedbackVibrationIntensity[HapticFeedbackVibrationIntensity.VERY_STRONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This array is sized from values() inside the static block, so it has one slot per
        // constant, and every slot for a constant not listed below stays 0.
        $SwitchMap$com$grill$psplay$enumeration$DualSenseMappingType = new int[DualSenseMappingType.values().length];
        try {
            $SwitchMap$com$grill$psplay$enumeration$DualSenseMappingType[DualSenseMappingType.MAPPING_ONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$psplay$enumeration$DualSenseMappingType[DualSenseMappingType.MAPPING_TWO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
