/*
 * Holds one immutable snapshot of an analog stick's twelve settings, set once by the constructor
 * and never changed. equals, hashCode and toString each cover every field, so two snapshots with
 * equal field values compare equal and can serve as map keys or for change detection.
 */
package unnamed;

import com.bellarex.customgamepad.enumeration.InputMode;

/**
 * UI state holding the settings of an analog stick.
 */
public final class AnalogStickSettings {
    /**
     * Compared with == in equals, so equality depends on the identity of the InputMode value.
     * hashCode calls its hashCode, so it must not be null.
     */
    public final InputMode inputMode;
    public final boolean autoReturnToCenter;
    public final boolean highAccuracy;
    public final boolean vibration;
    public final boolean isProcessTouchX;
    public final boolean isProcessTouchY;
    public final boolean slowlyReturnToCenter;
    public final boolean isProcessAccelX;
    public final boolean isProcessAccelY;
    public final int accelSensitivity;
    public final float accelThresholdValue;
    public final int accelLowPassValue;

    /**
     * Stores each argument as given. accelSensitivity, accelThresholdValue and accelLowPassValue
     * get no range check, and a null inputMode is accepted here.
     */
    public AnalogStickSettings(InputMode inputMode, boolean autoReturnToCenter, boolean highAccuracy, boolean vibration,
            boolean isProcessTouchX, boolean isProcessTouchY, boolean slowlyReturnToCenter, boolean isProcessAccelX,
            boolean isProcessAccelY, int accelSensitivity, float accelThresholdValue, int accelLowPassValue) {
        this.inputMode = inputMode;
        this.autoReturnToCenter = autoReturnToCenter;
        this.highAccuracy = highAccuracy;
        this.vibration = vibration;
        this.isProcessTouchX = isProcessTouchX;
        this.isProcessTouchY = isProcessTouchY;
        this.slowlyReturnToCenter = slowlyReturnToCenter;
        this.isProcessAccelX = isProcessAccelX;
        this.isProcessAccelY = isProcessAccelY;
        this.accelSensitivity = accelSensitivity;
        this.accelThresholdValue = accelThresholdValue;
        this.accelLowPassValue = accelLowPassValue;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference returns true at once, without comparing fields.
        if (this != o) {
            if (o instanceof AnalogStickSettings) {
                AnalogStickSettings other = (AnalogStickSettings) o;
                // Float.compare is used for the threshold instead of ==, so NaN equals NaN and
                // 0.0f differs from -0.0f. The other eleven fields use plain ==.
                if (inputMode == other.inputMode && autoReturnToCenter == other.autoReturnToCenter
                        && highAccuracy == other.highAccuracy && vibration == other.vibration
                        && isProcessTouchX == other.isProcessTouchX && isProcessTouchY == other.isProcessTouchY
                        && slowlyReturnToCenter == other.slowlyReturnToCenter
                        && isProcessAccelX == other.isProcessAccelX && isProcessAccelY == other.isProcessAccelY
                        && accelSensitivity == other.accelSensitivity
                        && Float.compare(accelThresholdValue, other.accelThresholdValue) == 0
                        && accelLowPassValue == other.accelLowPassValue) {
                    return true;
                }
            }
            // Reached for null, for any other class, or when any field differs.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with inputMode's hash times 31, then feeds the eight booleans through
        // HashCodes.mixBoolean with multiplier 31 in declaration order. Reordering the calls
        // changes every hash value but not equality.
        int hash = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(
                HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(
                        this.inputMode.hashCode() * 31, 31, autoReturnToCenter), 31, highAccuracy), 31, vibration),
                        31, isProcessTouchX), 31, isProcessTouchY), 31, slowlyReturnToCenter), 31, isProcessAccelX),
                31, isProcessAccelY);
        int hash1 = HashCodes.mixInt(hash, 31, accelSensitivity);
        int hash2 = HashCodes.mixFloat(hash1, 31, accelThresholdValue);
        // Integer.hashCode returns the int itself, so accelLowPassValue is added unscaled. For
        // example, a low-pass value of 5 adds 5 to hash2.
        return Integer.hashCode(accelLowPassValue) + hash2;
    }

    @Override
    public final String toString() {
        // The printed label reads AnalogStickSettingsUiState, not the class name, so log searches
        // must use that text.
        StringBuilder builder = new StringBuilder("AnalogStickSettingsUiState(inputMode=");
        builder.append(inputMode);
        builder.append(", autoReturnToCenter=");
        builder.append(autoReturnToCenter);
        builder.append(", highAccuracy=");
        // Each call gets the value whose label was just appended, the next label, that next value
        // and then the following label. The chain runs from highAccuracy to the isProcessAccelY
        // label.
        TextBuilders.appendBooleanPair(builder, highAccuracy, ", vibration=", vibration, ", isProcessTouchX=");
        TextBuilders.appendBooleanPair(builder, isProcessTouchX, ", isProcessTouchY=", isProcessTouchY,
                ", slowlyReturnToCenter=");
        TextBuilders.appendBooleanPair(builder, slowlyReturnToCenter, ", isProcessAccelX=", isProcessAccelX,
                ", isProcessAccelY=");
        return builder.append(isProcessAccelY).append(", accelSensitivity=").append(accelSensitivity)
                .append(", accelThresholdValue=").append(accelThresholdValue).append(", accelLowPassValue=")
                .append(accelLowPassValue).append(")").toString();
    }
}
