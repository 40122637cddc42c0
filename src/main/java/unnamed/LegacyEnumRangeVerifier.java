package unnamed;

import com.google.protobuf.Internal;

public final class LegacyEnumRangeVerifier implements Internal.EnumVerifier {
   public static final LegacyEnumRangeVerifier instance = new LegacyEnumRangeVerifier();

   /**
    * A number counts as in range exactly when LogLevel.forNumber maps it to a constant.
    */
   @Override
   public final boolean isInRange(int number) {
      return LogLevel.forNumber(number) != null;
   }
}
