package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/// Captures the user request to start a PSN login registration.
///
/// Instances are immutable.
public final class PendingLoginRequest implements Serializable {
    /**
     * Deserialization rejects a stream whose stored value differs from this one.
     */
    public static final long serialVersionUID = 1L;

    private final ConsoleType consoleType;
    private final RegistrationMode registrationMode;
    private final FirmwareRange firmwareOption;
    private final String localPin;
    private final String localIpRaw;

    /// Creates a new immutable login request snapshot.
    ///
    /// @param consoleType       Target console type.
    /// @param registrationMode  Registration mode.
    /// @param firmwareOption    Firmware option.
    /// @param localPin     Local PIN as entered.
    /// @param localIpRaw   Local IP as entered.
    public PendingLoginRequest(
            ConsoleType consoleType,
            RegistrationMode registrationMode,
            FirmwareRange firmwareOption,
            String localPin,
            String localIpRaw
    ) {
        super();
        // Each getClass call throws NullPointerException on a null argument, so all five fields
        // are non-null after construction.
        consoleType.getClass();
        registrationMode.getClass();
        firmwareOption.getClass();
        localPin.getClass();
        localIpRaw.getClass();
        this.consoleType = consoleType;
        this.registrationMode = registrationMode;
        this.firmwareOption = firmwareOption;
        this.localPin = localPin;
        this.localIpRaw = localIpRaw;
    }

    /// The target console type supplied at login time.
    ///
    /// @return Console type.
    public final ConsoleType getConsoleType() {
        return this.consoleType;
    }

    /// The firmware option supplied at login time.
    ///
    /// @return Firmware option.
    public final FirmwareRange getFirmwareOption() {
        return this.firmwareOption;
    }

    /// The local IP string supplied at login time.
    ///
    /// @return Raw IP string.
    public final String getLocalIpRaw() {
        return this.localIpRaw;
    }

    /// The local PIN string supplied at login time.
    ///
    /// @return Raw PIN string as supplied.
    public final String getLocalPin() {
        return this.localPin;
    }

    /// The registration mode supplied at login time.
    ///
    /// @return Registration mode.
    public final RegistrationMode getRegistrationMode() {
        return this.registrationMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PendingLoginRequest)) {
            return false;
        } else {
            PendingLoginRequest request = (PendingLoginRequest) other;
            // The three option fields are compared by reference, not with equals.
            if (this.consoleType != request.consoleType) {
                return false;
            } else if (this.registrationMode != request.registrationMode) {
                return false;
            } else if (this.firmwareOption != request.firmwareOption) {
                return false;
            } else if (!Intrinsics.areEqual(this.localPin, request.localPin)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.localIpRaw, request.localIpRaw);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the same order that equals checks them, so
        // equal requests hash equally.
        return HashCodes.mixString(((this.consoleType.hashCode() * 31
                + this.registrationMode.hashCode()) * 31
                + this.firmwareOption.hashCode()) * 31, 31, this.localPin)
                + this.localIpRaw.hashCode();
    }

    @Override
    public String toString() {
        ConsoleType consoleType = this.consoleType;
        RegistrationMode registrationMode = this.registrationMode;
        FirmwareRange firmwareOption = this.firmwareOption;
        String localPin = this.localPin;
        String localIpRaw = this.localIpRaw;
        // The text carries the PIN and IP exactly as entered, and is labelled
        // PendingPsnLoginRegistrationRequest rather than with the class name.
        return TextBuilders.finish(new StringBuilder("PendingPsnLoginRegistrationRequest(consoleType=")
                .append(consoleType).append(", registrationMode=").append(registrationMode)
                .append(", firmwareOption=").append(firmwareOption).append(", localPin=").append(localPin)
                .append(", localIpRaw="), localIpRaw, ")");
    }
}
