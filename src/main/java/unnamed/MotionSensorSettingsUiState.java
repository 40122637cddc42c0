/*
 * Immutable UI state with one setting, whether motion sensor input is emulated. Equality, hashing
 * and the text form all come from that single flag, so any two instances with the same flag
 * compare equal and share a hash.
 */
package unnamed;

public final class MotionSensorSettingsUiState {
   public final boolean emulateMotionSensor;

   public MotionSensorSettingsUiState(boolean emulateMotionSensor) {
      this.emulateMotionSensor = emulateMotionSensor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MotionSensorSettingsUiState)) {
         return false;
      } else {
         return this.emulateMotionSensor == ((MotionSensorSettingsUiState) other).emulateMotionSensor;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.emulateMotionSensor);
   }

   @Override
   public final String toString() {
      return "MotionSensorSettingsUiState(emulateMotionSensor=" + this.emulateMotionSensor + ")";
   }
}
