/*
 * Restart lambda for a composable. When invoked with a composer, it casts it and calls
 * RecentlyPlayedGamesSection.SkeletonRows again with the captured row count and scale, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaledFunction implements Function2 {
   public final int rowCount;
   public final float scale;

   public ScaledFunction(float scale, int rowCount, int changed) {
      this.rowCount = rowCount;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composerHandle = (Composer)composer;
      // The flags come from Compose's updateChangedFlags, not from the second argument, which this
      // method ignores.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      RecentlyPlayedGamesSection.SkeletonRows(this.rowCount, this.scale, composerHandle, flags);
      return Unit.INSTANCE;
   }
}
