/*
 * Immutable list held in a single array. All growth paths cap it at 32 elements, and every change
 * builds a new array instead of writing into the existing one. Operations that would pass 32
 * elements hand off to a PersistentVector, with the 32 leading elements as its root array and the
 * overflow starting a new 32-slot tail, or to a PersistentVectorBuilder for bulk adds. Removals
 * that leave nothing return the shared EMPTY instance, and a removeMatching call that removes
 * nothing returns this.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayPersistentList extends PersistentListBase {
   /**
    * Shared empty instance returned whenever a removal leaves no elements, so empty results
    * allocate nothing.
    */
   public static final ArrayPersistentList EMPTY = new ArrayPersistentList(new Object[0]);
   /**
    * Never written after construction; every modifying method copies it first.
    */
   public final Object[] elements;

   public ArrayPersistentList(Object[] elements) {
      this.elements = elements;
   }

   @Override
   public final int getSize() {
      return this.elements.length;
   }

   @Override
   public final PersistentListBase addAt(int index, Object element) {
      Object[] elements = this.elements;
      // index may equal the size, which means insert at the end; that case is delegated to append.
      MiscUtils.checkIndexInclusive(index, elements.length);
      if (index == elements.length) {
         return this.append(element);
      } else if (elements.length < 32) {
         Object[] newElements = new Object[elements.length + 1];
         ArrayUtils.copyHead$default(elements, newElements, 0, index, 6);
         ArrayUtils.copyTail(elements, newElements, index + 1, index, elements.length);
         newElements[index] = element;
         return new ArrayPersistentList(newElements);
      } else {
         Object[] newElements = Arrays.copyOf(elements, elements.length);
         ArrayUtils.copyTail(elements, newElements, index + 1, index, elements.length - 1);
         newElements[index] = element;
         Object overflow = elements[31];
         Object[] tail = new Object[32];
         tail[0] = overflow;
         return new PersistentVector(newElements, tail, elements.length + 1, 0);
      }
   }

   @Override
   public final PersistentListBase append(Object element) {
      Object[] elements = this.elements;
      // Under 32 elements the array grows by one. At 32, the full array becomes the vector's root
      // and the new element starts a fresh 32-slot tail, giving size 33.
      if (elements.length < 32) {
         Object[] newElements = Arrays.copyOf(elements, elements.length + 1);
         newElements[elements.length] = element;
         return new ArrayPersistentList(newElements);
      } else {
         Object[] tail = new Object[32];
         tail[0] = element;
         return new PersistentVector(elements, tail, elements.length + 1, 0);
      }
   }

   @Override
   public final PersistentListBase appendAll(Collection collection) {
      Object[] elements = this.elements;
      int length = elements.length;
      // The array is sized from collection.size() before iterating, so the iterator must yield
      // exactly that many elements. For example, 30 existing plus 2 new gives a 32-element array.
      if (collection.size() + length <= 32) {
         Object[] newElements = Arrays.copyOf(elements, collection.size() + elements.length);
         int index = elements.length;
         Iterator iterator = collection.iterator();
         while (iterator.hasNext()) {
            newElements[index] = iterator.next();
            index++;
         }

         return new ArrayPersistentList(newElements);
      } else {
         // Results over 32 elements are built incrementally, starting from this list.
         PersistentVectorBuilder builder = this.builder();
         builder.addAll(collection);
         return builder.build();
      }
   }

   @Override
   public final PersistentVectorBuilder builder() {
      return new PersistentVectorBuilder(this, null, this.elements, 0);
   }

   // Drops every element the predicate matches; copies the array only once something is removed
   @Override
   public final PersistentListBase removeMatching(ElementPredicate predicate) {
      Object[] elements = this.elements;
      int newSize = elements.length;
      int length = elements.length;
      Object[] result = elements;
      boolean changed = false;

      // newSize doubles as the write position. Nothing is copied until the first match; at that
      // point the array is copied and newSize jumps to the match's index. Each later kept element
      // is then written at newSize. For example, removing b from [a,b,c,d] copies at index 1,
      // writes c to 1 and d to 2, and ends with newSize 3.
      for (int index = 0; index < length; index++) {
         Object element = elements[index];
         if ((Boolean)predicate.test(element)) {
            if (!changed) {
               result = Arrays.copyOf(elements, elements.length);
               changed = true;
               newSize = index;
            }
         } else if (changed) {
            result[newSize] = element;
            newSize++;
         }
      }

      // When nothing matched, newSize still equals the full length, so the list is returned
      // unchanged.
      if (newSize == elements.length) {
         return this;
      } else if (newSize == 0) {
         return EMPTY;
      } else {
         // Cuts the working copy down to the kept prefix, dropping the stale slots at its end.
         return new ArrayPersistentList(ArrayUtils.copyOfRange(result, 0, newSize));
      }
   }

   @Override
   public final Object get(int index) {
      Object[] elements = this.elements;
      MiscUtils.checkIndex(index, elements.length);
      return elements[index];
   }

   @Override
   public final PersistentListBase removeAt(int index) {
      Object[] elements = this.elements;
      MiscUtils.checkIndex(index, elements.length);
      // Removing the only element returns EMPTY instead of a new zero-length array.
      if (elements.length == 1) {
         return EMPTY;
      } else {
         Object[] newElements = Arrays.copyOf(elements, elements.length - 1);
         // copyOf already holds everything before index; this shifts the elements after index one
         // place left into the shorter copy.
         ArrayUtils.copyTail(elements, newElements, index, index + 1, elements.length);
         return new ArrayPersistentList(newElements);
      }
   }

   @Override
   public final PersistentListBase replaceAt(int index, Object element) {
      Object[] elements = this.elements;
      MiscUtils.checkIndex(index, elements.length);
      // The array is copied even when the element is unchanged, so replaceAt always returns a new
      // instance.
      Object[] newElements = Arrays.copyOf(elements, elements.length);
      newElements[index] = element;
      return new ArrayPersistentList(newElements);
   }

   @Override
   public final int indexOf(Object element) {
      return ArrayUtils.indexOfElement(this.elements, element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      Object[] elements = this.elements;
      // Scans from the end. Null is matched by identity, and other values by the argument's
      // equals. An empty array skips both loops and returns -1.
      if (element == null) {
         int index = elements.length - 1;
         if (0 <= index) {
            while (elements[index] != null) {
               --index;
               if (0 > index) {
                  return -1;
               }
            }

            return index;
         }
      } else {
         int index = elements.length - 1;
         if (0 <= index) {
            while (!element.equals(elements[index])) {
               --index;
               if (0 > index) {
                  return -1;
               }
            }

            return index;
         }
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator(int index) {
      Object[] elements = this.elements;
      MiscUtils.checkIndexInclusive(index, elements.length);
      // The iterator may start at the size, which places it past the last element.
      return new ArrayOrSingleIterator(elements, index, elements.length);
   }
}
