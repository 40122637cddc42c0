/*
 * Composable lambda with two variants chosen by mode. Mode 0 calls ByteUtils.LabeledAction and
 * mode 1 calls ComposeWarningStyles.WarningRow, each with the stored label, enabled flag, colors
 * and modifier.
 */
package unnamed;

public final class DeferredComposable implements BinaryFunction {

   public final int mode;

   public final boolean enabled;
   public final String label;

   public final Modifier2 modifier;
   public final ts1 colors;

   public final int flags;

   public DeferredComposable(int mode, int flags, ts1 colors, Modifier2 modifier, String value, boolean enabled) {
      // The first argument is not stored; this constructor always selects the first variant.
      this.mode = 0;
      this.enabled = enabled;
      this.label = value;
      this.modifier = modifier;
      this.colors = colors;
      this.flags = flags;
   }

   /**
    * Builds the WarningRow variant. The other constructor builds the LabeledAction variant.
    */
   public DeferredComposable(String value, boolean enabled, ts1 colors, Modifier2 modifier, int flags) {
      this.mode = 1;
      this.label = value;
      this.enabled = enabled;
      this.colors = colors;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object a1, Object a2) {
      int mode = this.mode;
      ec6 unit = ec6.a;
      switch (mode) {
         case 0: {
            bi0 composer = (bi0) a1;
            ((Integer) a2).getClass();
            // Here the changed word is updateChangedFlags(1) and the stored flags are passed as a
            // separate argument. Mode 1 instead sets bit 0 in flags.
            ByteUtils.LabeledAction(BitmaskKt.updateChangedFlags(1), this.flags, composer, this.colors,
                    this.modifier, this.label, this.enabled);
            return unit;
         }
         default: {
            bi0 composer = (bi0) a1;
            ((Integer) a2).getClass();
            int changed = BitmaskKt.updateChangedFlags(flags | 1);
            ComposeWarningStyles.WarningRow(label, enabled, colors, modifier, composer, changed);
            return unit;
         }
      }
   }
}
