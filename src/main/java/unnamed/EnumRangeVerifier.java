package unnamed;

import com.google.protobuf.Internal;

/**
 * Protobuf accepts an enum number only if SyncFieldType.forNumber maps it to a value.
 */
public final class EnumRangeVerifier implements Internal.EnumVerifier {
   public static final EnumRangeVerifier INSTANCE = new EnumRangeVerifier();

   @Override
   public final boolean isInRange(int number) {
      return SyncFieldType.forNumber(number) != null;
   }
}
