/*
 * Holds twelve theme colors, each as a long, and gives them value equality through
 * ColorPalette.areColorsEqual together with a hash built from all twelve. The static selectEffects
 * is separate from the instance data: inside the current composition it resolves either the fast
 * or the default effects set from a toggle and returns the holder it gets back.
 */
package unnamed;

public final class EffectsSpec {
   /**
    * Colors are stored raw as longs; equals compares them only through
    * ColorPalette.areColorsEqual, never with ==.
    */
   public final long colorPrimary;
   public final long colorOnPrimary;
   public final long colorSecondary;
   public final long colorOnSecondary;
   public final long colorBackground;
   public final long colorOnBackground;
   public final long colorSurface;
   public final long colorOnSurface;
   public final long colorError;
   public final long colorOnError;
   public final long colorOutline;
   public final long colorSurfaceVariant;

   /**
    * Stores the twelve values as given with no checks; the argument order matches the field order.
    */
   public EffectsSpec(long colorPrimary, long colorOnPrimary, long colorSecondary, long colorOnSecondary, long colorBackground, long colorOnBackground, long colorSurface, long colorOnSurface, long colorError, long colorOnError, long colorOutline, long colorSurfaceVariant) {
      this.colorPrimary = colorPrimary;
      this.colorOnPrimary = colorOnPrimary;
      this.colorSecondary = colorSecondary;
      this.colorOnSecondary = colorOnSecondary;
      this.colorBackground = colorBackground;
      this.colorOnBackground = colorOnBackground;
      this.colorSurface = colorSurface;
      this.colorOnSurface = colorOnSurface;
      this.colorError = colorError;
      this.colorOnError = colorOnError;
      this.colorOutline = colorOutline;
      this.colorSurfaceVariant = colorSurfaceVariant;
   }

   /**
    * Only ToggleState.Off selects FastEffects; every other value, including null, resolves
    * DefaultEffects.
    */
   public static EffectsSpecHolder selectEffects(ToggleState toggle, UiComposer composer) {
      if (toggle == ToggleState.Off) {
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         // Each branch opens a replace group with its own key and closes it right after resolving,
         // so what the composer stores for the fast and the default path never shares a slot when
         // the toggle flips.
         composerImpl.startReplaceGroup(1539262271);
         EffectsSpecHolder holder = EffectResolver.resolveEffects(EffectSpecs.FastEffects, composerImpl);
         composerImpl.endGroup(false);
         return holder;
      }

      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      composerImpl.startReplaceGroup(1539355581);
      EffectsSpecHolder holder = EffectResolver.resolveEffects(EffectSpecs.DefaultEffects, composerImpl);
      composerImpl.endGroup(false);
      return holder;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise other must be a non-null EffectsSpec, and
      // the twelve colors are compared in declaration order, returning false at the first pair
      // that differs.
      if (this == other) {
         return true;
      } else if (other != null && other instanceof EffectsSpec) {
         EffectsSpec spec = (EffectsSpec) other;
         if (!ColorPalette.areColorsEqual(this.colorPrimary, spec.colorPrimary)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorOnPrimary, spec.colorOnPrimary)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorSecondary, spec.colorSecondary)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorOnSecondary, spec.colorOnSecondary)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorBackground, spec.colorBackground)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorOnBackground, spec.colorOnBackground)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorSurface, spec.colorSurface)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorOnSurface, spec.colorOnSurface)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorError, spec.colorError)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorOnError, spec.colorOnError)) {
            return false;
         } else if (!ColorPalette.areColorsEqual(this.colorOutline, spec.colorOutline)) {
            return false;
         } else {
            // The last pair decides the result once all earlier pairs matched.
            return ColorPalette.areColorsEqual(this.colorSurfaceVariant, spec.colorSurfaceVariant);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hashSeed = ColorPalette.hashSeed;
      // Starts from colorPrimary's hash times 31, then ten addLong steps each fold in the next
      // color, colorOnPrimary through colorOutline, each given the factor 31; colorSurfaceVariant
      // is added at the end with no further multiply.
      int hash = LongHashSteps.addLong(
         LongHashSteps.addLong(
            LongHashSteps.addLong(
               LongHashSteps.addLong(
                  LongHashSteps.addLong(
                     LongHashSteps.addLong(
                        LongHashSteps.addLong(
                           LongHashSteps.addLong(
                              LongHashSteps.addLong(
                                 LongHashSteps.addLong(Long.hashCode(this.colorPrimary) * 31, 31, this.colorOnPrimary),
                                 31,
                                 this.colorSecondary
                              ),
                              31,
                              this.colorOnSecondary
                           ),
                           31,
                           this.colorBackground
                        ),
                        31,
                        this.colorOnBackground
                     ),
                     31,
                     this.colorSurface
                  ),
                  31,
                  this.colorOnSurface
               ),
               31,
               this.colorError
            ),
            31,
            this.colorOnError
         ),
         31,
         this.colorOutline
      );
      return Long.hashCode(this.colorSurfaceVariant) + hash;
   }
}
