/*
 * Immutable self-update state carrying the release to install and a flag for unavailable settings,
 * with value equality, hashing and a readable form over both fields.
 */
package unnamed;

public final class NeedsInstallPermission implements SelfUpdateState {
   public final ApkRelease release;
   public final boolean settingsUnavailable;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NeedsInstallPermission)) {
         return false;
      } else {
         NeedsInstallPermission that = (NeedsInstallPermission) other;
         // Equal only when the releases match by Objects.equals and the two flags are identical.
         return java.util.Objects.equals(this.release, that.release) ? this.settingsUnavailable == that.settingsUnavailable : false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the release hash and the flag hash with the usual multiplier 31.
      return this.release.hashCode() * 31 + Boolean.hashCode(this.settingsUnavailable);
   }

   @Override
   public final String toString() {
      return "NeedsInstallPermission(release=" + this.release + ", settingsUnavailable=" + this.settingsUnavailable + ")";
   }

   public NeedsInstallPermission(ApkRelease release, boolean settingsUnavailable) {
      this.release = release;
      this.settingsUnavailable = settingsUnavailable;
   }
}
