/*
 * Two-argument callback whose kind, fixed at construction, picks how target, first and second are
 * cast. Kind 1 shows a toast. Kinds 2 and 3 and the default pass 0 and part or all of the packed
 * size value to the target's a method and wrap the long result in zd2.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import psplay.grill.com.R;

public final class ActionDispatcher2 implements it1 {
   public final int kind;
   public final Object target;

   public ActionDispatcher2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object o(Object first, Object second) {
      switch (this.kind) {
         case 1: {
            Context context = (Context) this.target;

            String string = (String) second;

            // A null message falls back to R.string.psNotFound; duration 0 is Toast.LENGTH_SHORT.
            if (string == null) {
               string = context.getString(R.string.psNotFound);
            }
            Toast.makeText(context, string, 0).show();
            return ec6.a;
         }
         case 2: {
            a8 alignment = (a8) this.target;

            ge2 size = (ge2) first;
            jk2 layoutDirection = (jk2) second;

            // Reads the high 32 bits of size.a and puts the result back in the high half with the
            // low half zero; for example, a result of 40 gives 40L << 32.
            long packed = (long) alignment.a(0, (int) (size.a >> 32), layoutDirection) << 32;
            return new zd2(packed);
         }
         case 3: {
            y00 verticalAlignment = (y00) this.target;

            ge2 size = (ge2) first;

            // Reads the low 32 bits; the mask keeps a negative result from filling the high half
            // with sign bits.
            long packed = verticalAlignment.a(0, (int) (size.a & 0xffffffffL)) & 0xffffffffL;
            return new zd2(packed);
         }
         default: {
            z00 alignment = (z00) this.target;

            ge2 size = (ge2) first;
            jk2 layoutDirection = (jk2) second;

            return new zd2(alignment.a(0L, size.a, layoutDirection));
         }
      }
   }
}
