/*
 * Abstract set whose size comes from the subclass's computeSize. The int constructor ignores its
 * argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, SizedCollection {
   public CountedSet() {
   }

   @Override
   public final int size() {
      return this.computeSize();
   }

   public abstract int computeSize();

   public CountedSet(int unused) {
   }
}
