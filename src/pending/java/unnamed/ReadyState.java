/*
 * Value holding a duid string: equality compares duid null-safely, hashCode uses the duid's hash,
 * and toString gives Ready(duid=…).
 */
package unnamed;

public final class ReadyState implements ReadyMarker {
   public final String duid;

   public ReadyState(String duid) {
      this.duid = duid;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadyState)) {
         return false;
      } else {
         ReadyState state = (ReadyState)other;
         // Only the duid decides equality, and only another ReadyState can match.
         return UiComposables.equalsNullSafe(this.duid, state.duid);
      }
   }

   @Override
   public final int hashCode() {
      return this.duid.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.join("Ready(duid=", this.duid, ")");
   }
}
