/*
 * Function0 that finishes the license activation activity when invoked; kind decides whether a
 * result of -1 is set first, and kinds 0 and 2 only finish.
 */
package unnamed;

import android.app.Activity;

import com.bellarex.psplay.LicenseActivationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityLambda implements Function0 {
   public final int kind;
   public final LicenseActivationActivity activity;

   public FinishActivityLambda(LicenseActivationActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   // Kinds 1 and 3 report RESULT_OK (-1) before closing the activity
   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Activity activity = this.activity;
      switch (kind) {
         case 0: {
            int i = LicenseActivationActivity.Q;
            activity.finish();
            break;
         }
         case 1: {
            int i = LicenseActivationActivity.Q;
            // setResult runs before finish so that the result is delivered to the caller.
            activity.setResult(-1);
            activity.finish();
            break;
         }
         case 2: {
            int i = LicenseActivationActivity.Q;
            activity.finish();
            break;
         }
         // Catches every kind other than 0, 1 and 2, not only 3.
         default: {
            int i = LicenseActivationActivity.Q;
            activity.setResult(-1);
            activity.finish();
         }
      }

      return unit;
   }
}
