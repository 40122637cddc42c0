/*
 * Value wrapper around one packed long. equals, hashCode and toString read only packedValue, and
 * the static helpers do the same work on raw longs without building an instance.
 */
package unnamed;

public final class TransformOrigin {
   public static final int ZERO;
   public static final long CENTER;
   public final long packedValue;

   static {
      ZERO = 0;
      // pivot at the middle (0.5, 0.5)
      CENTER = ko2.i(0.5F, 0.5F);
   }

   public TransformOrigin(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   public static String asString(long packedValue) {
      return "TransformOrigin(packedValue=" + packedValue + ")";
   }

   @Override
   public final boolean equals(Object other) {
      // Any other type, and null too, is unequal, because instanceof is false for null.
      if (other instanceof TransformOrigin) {
         long otherValue = ((TransformOrigin) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Long.hashCode gives equal packed values equal hashes, which keeps hashCode consistent with
      // equals.
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return asString(this.packedValue);
   }
}
