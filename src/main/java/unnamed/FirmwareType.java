package unnamed;

/**
 * The console firmware a registration is made for; ConsolePairingTask maps the ordinal to the RP-Version
 * sent (1.0, 10.0, 9.0, 8.0 in this order), so the order of the constants matters.
 */
public enum FirmwareType {
    PS5_FIRMWARE_1_0_AND_NEWER,
    PS4_FIRMWARE_8_0_AND_NEWER,
    PS4_FIRMWARE_7_0,
    PS4_FIRMWARE_5_0_TO_6_0
}
