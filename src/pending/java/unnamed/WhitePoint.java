/*
 * Immutable chromaticity pair x, y with value equality, hashing and conversion to XYZ.
 */
package unnamed;

public final class WhitePoint {
   public final float x;
   public final float y;

   public WhitePoint(float x, float y) {
      this.x = x;
      this.y = y;
   }

   /**
    * Converts to XYZ with Y fixed at 1, using X = x/y and Z = (1 - x - y)/y. For example, x =
    * 0.3127 and y = 0.329 give about 0.9505, 1 and 1.0891. A y of zero yields infinite or NaN
    * components.
    */
   public final float[] toXyz() {
      float first = this.x / this.y;
      float third = (1.0F - this.x - this.y) / this.y;
      return new float[]{first, 1.0F, third};
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WhitePoint)) {
         return false;
      }
      WhitePoint point = (WhitePoint)other;
      // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, which
      // keeps equals consistent with Float.hashCode.
      if (Float.compare(this.x, point.x) != 0) {
         return false;
      }
      return Float.compare(this.y, point.y) == 0;
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.x) * 31;
      return Float.hashCode(this.y) + result;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
   }
}
