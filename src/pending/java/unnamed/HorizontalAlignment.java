/*
 * Protocol enum of horizontal alignments with wire numbers 0 to 3. UNRECOGNIZED stands for any
 * other number, and asking for its number goes to CoroutineErrors.fail.
 */
package unnamed;

public enum HorizontalAlignment implements ProtoEnum {
   UNSPECIFIED_HORIZONTAL_ALIGNMENT(0),
   START(1),
   CENTER_HORIZONTALLY(2),
   END(3),
   UNRECOGNIZED(-1);
   private final int value;

   private HorizontalAlignment(int value) {
      this.value = value;
   }

   public final int getNumber() {
      if (this != UNRECOGNIZED) {
         return this.value;
      } else {
         CoroutineErrors.fail("Can't get the number of an unknown enum value.");
         return 0;
      }
   }
}
