/*
 * Restart lambda that reruns BlendModeMapper.applyColorTheme with the captured colors, content and
 * flags when Compose recomposes this scope.
 */
package unnamed;

public final class ColorsContentLambda extends ArityFunction implements BinaryFunction {
   final ColorSet $colors;
   final BinaryFunction $content;
   final int $$changed;
   final int $$default;

   public ColorsContentLambda(final ColorSet colors, final BinaryFunction content, final int changed, final int defaultFlags) {
      super(2);
      this.$colors = colors;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      bi0 composer = (bi0)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed argument is ignored. Bit 0 is OR'ed into the captured $$changed to
      // force the rerun, and $$default passes through.
      BlendModeMapper.applyColorTheme(this.$colors, this.$content, composer, this.$$changed | 1, this.$$default);
      return ec6.a;
   }
}
