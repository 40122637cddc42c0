/*
 * Immutable value of four fields: console id, IP address string, registration model and
 * gamepad-only flag. equals, hashCode and toString are all built from these four fields.
 */
package unnamed;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import kotlin.jvm.internal.Intrinsics;

public final class ManualIpWakePayload {
   public final String consoleId;
   public final String ipAddress;
   public final PSRegistrationModel registrationModel;
   public final boolean connectAsGamepadOnly;

   public ManualIpWakePayload(String consoleId, String ipAddress, PSRegistrationModel registrationModel, boolean connectAsGamepadOnly) {
      this.consoleId = consoleId;
      this.ipAddress = ipAddress;
      this.registrationModel = registrationModel;
      this.connectAsGamepadOnly = connectAsGamepadOnly;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ManualIpWakePayload) {
            ManualIpWakePayload payload = (ManualIpWakePayload)other;
            // consoleId is compared with Intrinsics.areEqual, which counts two nulls as equal. The
            // other fields call equals on this object's own values.
            if (Intrinsics.areEqual(this.consoleId, payload.consoleId) && this.ipAddress.equals(payload.ipAddress) && this.registrationModel.equals(payload.registrationModel) && this.connectAsGamepadOnly == payload.connectAsGamepadOnly) {
               return true;
            }
         }
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. These are the same four fields
      // equals compares, so equal payloads get equal hashes.
      int result = HashCodes.mixString(this.consoleId.hashCode() * 31, 31, this.ipAddress);
      result = (this.registrationModel.hashCode() + result) * 31;
      return Boolean.hashCode(this.connectAsGamepadOnly) + result;
   }

   @Override
   public final String toString() {
      // Produces text such as ManualIpWakePayload(consoleId=..., ipAddress=...,
      // registrationModel=..., connectAsGamepadOnly=false).
      return TextBuilders.start(
            "ManualIpWakePayload(consoleId=", this.consoleId, ", ipAddress=", this.ipAddress, ", registrationModel="
         )
         .append(this.registrationModel)
         .append(", connectAsGamepadOnly=")
         .append(this.connectAsGamepadOnly)
         .append(")")
         .toString();
   }
}
