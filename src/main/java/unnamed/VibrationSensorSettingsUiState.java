/*
 * Immutable UI state holding one flag for vibration-sensor emulation, with value equality: two
 * instances are equal exactly when their flags match, and hashCode follows the flag, so equal
 * instances hash alike.
 */
package unnamed;

public final class VibrationSensorSettingsUiState {

    public final boolean emulateVibrationSensor;

    public VibrationSensorSettingsUiState(boolean emulateVibrationSensor) {
        this.emulateVibrationSensor = emulateVibrationSensor;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null and every other type fail here, since instanceof is false for null.
        if (!(object instanceof VibrationSensorSettingsUiState) || this.emulateVibrationSensor != ((VibrationSensorSettingsUiState) object).emulateVibrationSensor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.emulateVibrationSensor);
    }

    @Override
    public final String toString() {
        return "VibrationSensorSettingsUiState(emulateVibrationSensor=" + this.emulateVibrationSensor + ")";
    }
}
