/*
 * Maps long keys to values kept in parallel arrays sorted by key, with size counting the entries
 * in use. indexOfKey looks a key up by binary search. withValue returns a new instance that drops
 * null values and puts the new entry in key order, leaving this one unchanged.
 */
package unnamed;

public final class LongKeyedSparseArray {
   public final int size;
   public final long[] keys;
   public final Object[] values;

   public LongKeyedSparseArray(int size, long[] keys, Object[] values) {
      this.size = size;
      this.keys = keys;
      this.values = values;
   }

   // Binary search over the sorted keys; a negative result means the key is absent.
   public final int indexOfKey(long key) {
      int high = this.size - 1;
      if (high == -1) {
         return -1;
      } else {
         long[] keys = this.keys;
         int low = 0;
         if (high == 0) {
            long first = keys[0];
            if (first == key) {
               return 0;
            } else {
               // Single entry: -1 (~0) when the key sorts before it and -2 (~1) when it sorts
               // after, matching the ~low rule below.
               return first > key ? -1 : -2;
            }
         } else {
            while(low <= high) {
               int mid = low + high >>> 1;
               long diff = keys[mid] - key;
               if (diff < 0L) {
                  low = mid + 1;
               } else {
                  if (diff <= 0L) {
                     return mid;
                  }

                  high = mid - 1;
               }
            }

            // A miss returns the bitwise complement of the insertion point: keys [10, 20, 30]
            // searched for 25 end with low 2 and return -3.
            return ~low;
         }
      }
   }

   // Returns a copy without null entries and with the value inserted at its sorted position.
   public final LongKeyedSparseArray withValue(Object value, long key) {
      long[] keys = this.keys;
      int size = this.size;
      Object[] values = this.values;
      int nonNullCount = 0;

      // Non-null values across the whole values array size the result, plus one slot for the new
      // entry.
      for(int index = 0; index < values.length; ++index) {
         if (values[index] != null) {
            ++nonNullCount;
         }
      }

      int newSize = nonNullCount + 1;
      long[] newKeys = new long[newSize];
      Object[] newValues = new Object[newSize];
      if (newSize > 1) {
         int dest = 0;

         int source;
         // An old entry with an equal key is copied and the new entry lands after it, so keys can
         // repeat.
         for(source = 0; dest < newSize && source < size; ++source) {
            long oldKey = keys[source];
            Object oldValue = values[source];
            if (oldKey > key) {
               newKeys[dest] = key;
               newValues[dest] = value;
               ++dest;
               break;
            }

            if (oldValue != null) {
               newKeys[dest] = oldKey;
               newValues[dest] = oldValue;
               ++dest;
            }
         }

         // No larger key was found, so the new entry goes last, at index nonNullCount.
         if (source == size) {
            newKeys[nonNullCount] = key;
            newValues[nonNullCount] = value;
         } else {
            // Example: keys [10, 30] plus 20 copies 10, inserts 20 on meeting 30, then copies 30
            // here, giving [10, 20, 30].
            while(dest < newSize) {
               long oldKey = keys[source];
               Object oldValue = values[source];
               if (oldValue != null) {
                  newKeys[dest] = oldKey;
                  newValues[dest] = oldValue;
                  ++dest;
               }

               ++source;
            }
         }
      } else {
         newKeys[0] = key;
         newValues[0] = value;
      }

      return new LongKeyedSparseArray(newSize, newKeys, newValues);
   }
}
