package unnamed;

/**
 * Composable lambda that draws rowCount skeleton rows at scale and returns Unit.
 */
public final class ScaledFunction implements BinaryFunction {
   public final int rowCount;
   public final float scale;

   public ScaledFunction(float scale, int rowCount, int changed) {
      this.rowCount = rowCount;
      this.scale = scale;
   }

   @Override
   public final Object apply(Object composer, Object changed) {
      ComposerHandle composerHandle = (ComposerHandle)composer;
      // The flags are always updateChangedFlags(1), whatever changed argument is passed in.
      int flags = BitmaskKt.updateChangedFlags(1);
      RecentlyPlayedGamesSection.SkeletonRows(this.rowCount, this.scale, composerHandle, flags);
      return Unit.INSTANCE;
   }
}
