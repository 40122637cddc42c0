/*
 * Tells protobuf which numbers are valid ClientType values: only 1000 and 1001 map to a constant
 * and are accepted, and every other number, such as 0 or 1002, is rejected.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class DefaultVerifier implements Internal.EnumVerifier {
   public static final DefaultVerifier INSTANCE = new DefaultVerifier();

   @Override
   public final boolean isInRange(int number) {
      ClientType type;
      switch(number) {
         case 1000:
            type = ClientType.GAIKAI_CONTROLLER;
            break;
         case 1001:
            type = ClientType.CLIENT;
            break;
         default:
            type = null;
      }

      return type != null;
   }
}
