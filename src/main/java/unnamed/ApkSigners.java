/*
 * Value holder for two signer sets, current and authorized, with equality, hashing and text built
 * from both.
 */
package unnamed;

import java.util.Set;

public final class ApkSigners {
   public final Set current;
   public final Set authorized;

   public ApkSigners(Set current, Set authorized) {
      this.current = current;
      this.authorized = authorized;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         return other instanceof ApkSigners && this.current.equals(((ApkSigners)other).current) && this.authorized.equals(((ApkSigners)other).authorized);
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as 31 times current plus authorized, so two instances with equal
      // sets give equal hashes, as equals requires.
      return this.authorized.hashCode() + this.current.hashCode() * 0x1F;
   }

   @Override
   public final String toString() {
      return "ApkSigners(current=" + this.current + ", authorized=" + this.authorized + ")";
   }
}
