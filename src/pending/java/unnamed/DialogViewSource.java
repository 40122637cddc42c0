/*
 * Finds views for a dialog-hosted fragment. The fragment's own view wins once ready; otherwise the
 * dialog's view is used; with neither, the result is null.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewSource extends FillMaxSizeKt {
   public final DialogFragmentHost dialogFragment;
   public final FragmentHost fragment;

   public DialogViewSource(DialogFragmentHost dialogFragment, FragmentHost fragment) {
      this.dialogFragment = dialogFragment;
      this.fragment = fragment;
   }

   @Override
   public final View findView(int id) {
      FragmentHost fragment = this.fragment;
      if (fragment.isViewReady()) {
         return fragment.findView(id);
      }
      Dialog dialog = this.dialogFragment.dialog;
      if (dialog != null) {
         return dialog.findViewById(id);
      }
      return null;
   }

   @Override
   public final boolean isViewReady() {
      // Ready when either source can answer, matching the two lookup paths in findView.
      return this.fragment.isViewReady() || this.dialogFragment.dialogReady;
   }
}
