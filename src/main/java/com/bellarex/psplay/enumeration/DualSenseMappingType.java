package com.bellarex.psplay.enumeration;

/**
 * Which key layout a DualSense on this device is read with, stored in settings by name (AUTO for an unknown one):
 * AUTO detects it, MAPPING_ONE and MAPPING_TWO force one of the two broken mappings (AppUtils3.getDualSenseMappingCode).
 */
public enum DualSenseMappingType {
    AUTO,
    MAPPING_ONE,
    MAPPING_TWO
}
