/*
 * Restartable call holder: for kind 1, invoke reruns SettingsComponents.OptionalSection with the
 * number, click callback, content lambda and flags captured at construction, taking only the
 * composer from its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Split: kind 1 (SettingsComponents.OptionalSection's restart) stands here; kind 0 and the profile
// summary card stand in src/pending/java/unnamed/ParameterizedComposable.2.java.

public final class ParameterizedComposable implements Function2 {
   public final int kind;
   public final int number;
   public final Object firstArg;
   public final Object secondArg;
   public final int flags;

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 1:
            // OR-ing 1 sets the low bit before updateChangedFlags rewrites the flags; for example,
            // flags 6 becomes 7.
            SettingsComponents.OptionalSection(this.number, (Function0) this.firstArg, (ComposableLambda) this.secondArg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         default:
            // Any other kind throws IllegalStateException naming the kind.
            throw new IllegalStateException("ParameterizedComposable kind " + this.kind + " is still in ParameterizedComposable.2.java");
      }
   }

   /**
    * The argument order differs from the field order, and kind comes last.
    */
   public ParameterizedComposable(int number, Function0 onClick, ComposableLambda content, int flags, int kind) {
      this.kind = kind;
      this.number = number;
      this.firstArg = onClick;
      this.secondArg = content;
      this.flags = flags;
   }
}
