/*
 * Adapts a supplier according to kind. Kinds 1, 4, 6, 8, 9, 10 and any unlisted kind call the
 * delegate and return Unit, while kinds 2 and 3 call it and return Boolean.TRUE. Kind 0 returns
 * the delegate's list, or an empty list when peer verification fails. Kind 5 wraps the delegate
 * without calling it, and kind 7 clamps the delegate's number into 0 to 1.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ValueSupplierAdapter implements Function0 {
   public final int kind;
   public final Function0 delegate;
   public ValueSupplierAdapter(Function0 ts, int i) {
      this.kind = i;
      this.delegate = ts;
   }
   @Override
   public final Object get() {
      int kind = this.kind;
      float f = 0.0F;
      Unit unit = Unit.INSTANCE;
      Function0 delegate = this.delegate;
      switch (kind) {
         case 0:
            List list;
            try {
               if (false) {
                  throw (SSLPeerUnverifiedException)null;
               }

               list = (List)delegate.get();
            } catch (SSLPeerUnverifiedException e) {
               EmptyList empty = EmptyList.c;
               list = empty;
            }

            return list;
         case 1:
            delegate.get();
            return unit;
         case 2:
            delegate.get();
            // break sends kinds 2 and 3 to the final Boolean.TRUE return.
            break;
         case 3:
            delegate.get();
            break;
         case 4:
            delegate.get();
            return unit;
         case 5:
            // The delegate is not called here; it is handed to the new holder.
            return new ScaledStateHolder(0, 0.0F, delegate);
         case 6:
            delegate.get();
            return unit;
         case 7:
            // -0.5 becomes 0, 0.3 stays 0.3 and 2 becomes 1. NaN passes the first test and fails
            // the second, so NaN is returned.
            float floatValue = ((Number)delegate.get()).floatValue();
            if (!(floatValue < 0.0F)) {
               f = floatValue;
            }

            return f > 1.0F ? 1.0F : f;
         case 8:
            delegate.get();
            return unit;
         case 9:
            delegate.get();
            return unit;
         case 10:
            delegate.get();
            return unit;
         default:
            delegate.get();
            return unit;
   }

      return Boolean.TRUE;
   }
}
