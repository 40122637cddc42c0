/*
 * Pairs a kind number with a list, and each constructor fixes both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListHolder {
   public final int kind;
   public final List items;

   /**
    * Kind 1 with an immutable one-element list whose only element is null.
    */
   public ListHolder() {
      this.kind = 1;
      this.items = Collections.singletonList((Object)null);
   }

   /**
    * Kind 0. Keeps the caller's ArrayList itself, so later changes to that list show here.
    */
   public ListHolder(ArrayList items) {
      this.kind = 0;
      this.items = items;
   }

   public ListHolder(int kind, List items) {
      this.kind = kind;
      this.items = items;
   }
}
