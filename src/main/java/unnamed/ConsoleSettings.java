package unnamed;

/**
 * The registration screen's input: console type, where it registers, the PIN (registration number, typed as text),
 * the PS4 firmware range, how it names the account (pairing mode, user name or account id), the console's address,
 * and whether the signed-in account's stored token is used.
 */
public final class ConsoleSettings {
    public final ConsoleType consoleType;
    public final RegistrationMode registrationMode;
    public final String portText;
    public final FirmwareRange firmwareRange;
    public final boolean usePairingMode;
    public final PairingMode pairingMode;
    public final String ipAddress;
    public final String usernameInput;
    public final String accountIdInput;
    public final boolean useStoredToken;

    public ConsoleSettings() {
        this(ConsoleType.PS5, RegistrationMode.LOCAL, "", FirmwareRange.FW_8_PLUS, false, PairingMode.PSN_LOGIN, "", "", "", false);
    }

    public ConsoleSettings(ConsoleType consoleType, RegistrationMode registrationMode, String portText, FirmwareRange firmwareRange,
                           boolean usePairingMode, PairingMode pairingMode, String ipAddress, String usernameInput,
                           String accountIdInput, boolean useStoredToken) {
        this.consoleType = consoleType;
        this.registrationMode = registrationMode;
        this.portText = portText;
        this.firmwareRange = firmwareRange;
        this.usePairingMode = usePairingMode;
        this.pairingMode = pairingMode;
        this.ipAddress = ipAddress;
        this.usernameInput = usernameInput;
        this.accountIdInput = accountIdInput;
        this.useStoredToken = useStoredToken;
    }

    /** A copy with the given values; a set bit i in keep keeps field i of settings instead (the data class's copy). */
    public static ConsoleSettings copy(ConsoleSettings settings, ConsoleType consoleType, RegistrationMode registrationMode,
                                       String portText, FirmwareRange firmwareRange, boolean usePairingMode,
                                       PairingMode pairingMode, String ipAddress, String usernameInput,
                                       String accountIdInput, boolean useStoredToken, int keep) {
        return new ConsoleSettings(
                (keep & 1) != 0 ? settings.consoleType : consoleType,
                (keep & 2) != 0 ? settings.registrationMode : registrationMode,
                (keep & 4) != 0 ? settings.portText : portText,
                (keep & 8) != 0 ? settings.firmwareRange : firmwareRange,
                (keep & 16) != 0 ? settings.usePairingMode : usePairingMode,
                (keep & 32) != 0 ? settings.pairingMode : pairingMode,
                (keep & 64) != 0 ? settings.ipAddress : ipAddress,
                (keep & 128) != 0 ? settings.usernameInput : usernameInput,
                (keep & 256) != 0 ? settings.accountIdInput : accountIdInput,
                (keep & 512) != 0 ? settings.useStoredToken : useStoredToken);
    }
}
