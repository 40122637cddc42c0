/*
 * Composable content that shows one line of text: the string resource whose id is slotIndex, drawn
 * with the colors read from the current theme. When nothing changed and no recomposition is
 * forced, the composer skips it.
 */
package unnamed;

public final class AnimatedContentSlot implements TripleArgFunction {
   public final int slotIndex;

   public AnimatedContentSlot(int slotIndex) {
      this.slotIndex = slotIndex;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      UiComposer composer = (UiComposer) composerArg;
      int flags = (Integer) flagsArg;
      // Changed unless, of bits 0 and 4, only bit 4 is set; bit 0 is the force value.
      boolean changed = (flags & 0x11) != 16;
      int force = flags & 1;
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      if (composerImpl.shouldExecute(force, changed)) {
         TextViews.text(
            ResourceStrings.stringResource(this.slotIndex, composerImpl),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).colors,
            composerImpl,
            0,
            0,
            131070
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
