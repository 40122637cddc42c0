/*
 * Wraps a single int so the axis can be passed around as its own type; two instances are equal,
 * hash alike and print alike whenever their int values match.
 */
package unnamed;

public final class IndirectPointerEventPrimaryDirectionalMotionAxis {
   public final int value;

   public IndirectPointerEventPrimaryDirectionalMotionAxis(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof IndirectPointerEventPrimaryDirectionalMotionAxis
         && this.value == ((IndirectPointerEventPrimaryDirectionalMotionAxis) other).value;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
   }
}
