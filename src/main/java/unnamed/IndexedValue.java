/*
 * Pairs a value with its integer position; the constructor takes the value before the index.
 */
package unnamed;

public final class IndexedValue {
   public final int index;
   public final Object value;

   public IndexedValue(Object value, int index) {
      this.index = index;
      this.value = value;
   }
}
