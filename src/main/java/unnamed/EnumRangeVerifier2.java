/*
 * Protobuf enum verifier that accepts a number only when TakionMessageType.forNumber maps it to a
 * constant, exposed as a shared instance.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class EnumRangeVerifier2 implements Internal.EnumVerifier {
   public static final EnumRangeVerifier2 instance = new EnumRangeVerifier2();

   @Override
   public final boolean isInRange(int number) {
      return TakionMessageType.forNumber(number) != null;
   }
}
