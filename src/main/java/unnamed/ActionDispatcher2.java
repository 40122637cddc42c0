package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

// Split: kinds 0 (a settings menu entry's icon) and 1 (the main screen's connector message toast)
// stand here; kinds 2, 3 and 4 (Compose alignment offsets) stand in src/pending/java/unnamed/ActionDispatcher2.2.java.

/**
 * The kind picks the branch, and the target must be the type that branch casts it to.
 */
public final class ActionDispatcher2 implements Function2 {
   public final int kind;
   public final Object target;

   public ActionDispatcher2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            SettingsMenuItem menuItem = (SettingsMenuItem) this.target;

            int changed = (Integer) second;
            // False only when the low two bits are exactly 2. composer.shouldExecute then decides between
            // emitting and skipToGroupEnd().
            boolean shouldCompose = (changed & 3) != 2;
            ComposerImpl composer = (ComposerImpl) first;

            if (composer.shouldExecute(shouldCompose, changed & 1)) {
               ProfileUiBridges.icon(null, menuItem.icon, null, ComposeBridges.size(Modifier.Companion, 22.0F), 0L, composer, 432, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Context context = (Context) this.target;

            String string = (String) second;

            // A null message falls back to the psNotFound string.
            if (string == null) {
               string = context.getString(R.string.psNotFound);
            }
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, string, 0).show();
            return Unit.INSTANCE;
         }
         default:
            throw new IllegalStateException("ActionDispatcher2 kind " + this.kind + " is still in ActionDispatcher2.2.java");
      }
   }
}
