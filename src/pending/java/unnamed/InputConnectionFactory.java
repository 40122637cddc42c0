/*
 * Function0 whose a() builds a new BaseInputConnection on every call, for the outer ViewHolder's a
 * field, with fullEditor false.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

public final class InputConnectionFactory extends ComposableNodeFactory implements Function0 {
   // $FF: synthetic field
   final ViewHolder this$0;

   public InputConnectionFactory(ViewHolder viewHolder) {
      super(0);
      this.this$0 = viewHolder;
   }

   @Override
   public final Object a() {
      return new BaseInputConnection(this.this$0.a, false);
   }
}
