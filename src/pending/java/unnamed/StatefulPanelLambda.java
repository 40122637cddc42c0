/*
 * Compose content lambda that draws one panel section. It remembers a state object, then builds a
 * content function from its thirteen captured values and keeps it across recompositions until one
 * of them changes. That function becomes the content of ComposeSection, laid out with the default
 * layout and padding made from (0, 0, 24) with flag 7.
 */
package unnamed;

import java.util.HashSet;

public final class StatefulPanelLambda implements BinaryFunction {
   public final PanelModifier modifier;
   public final PanelTab tab;
   public final float width;
   public final float height;
   public final float offsetX;
   public final float offsetY;
   public final PanelColors colors;
   public final PanelShape shape;
   public final PanelTypography typography;
   public final NoArgFunction onClick;
   public final HashSet expandedKeys;
   public final ValueMapper content;
   public final NoArgFunction onDismiss;

   public StatefulPanelLambda(PanelModifier modifier, PanelTab tab, float width, float height, float offsetX, float offsetY, PanelColors colors, PanelShape shape, DefaultPanelTypography typography, NoArgFunction onClick, HashSet expandedKeys, ValueMapper content, NoArgFunction onDismiss) {
      this.modifier = modifier;
      this.tab = tab;
      this.width = width;
      this.height = height;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.colors = colors;
      this.shape = shape;
      this.typography = typography;
      this.onClick = onClick;
      this.expandedKeys = expandedKeys;
      this.content = content;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composerHandle = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // The low two bits of changed equal 2 only when nothing changed and no force is set; that is
      // the only case where rendering may be skipped.
      boolean render = (changed & 3) != 2;
      int forceFlag = changed & 1;
      UiComposerImpl composer = (UiComposerImpl) composerHandle;
      if (composer.shouldRender(forceFlag, render)) {
         RememberedState state = RememberedStates.remember(composer);
         LayoutSpec layout = LayoutSpecs.DEFAULT;
         PaddingSpec padding = BaseAction.paddingValues(0.0F, 0.0F, 24.0F, 7);
         PanelModifier modifier = this.modifier;
         // Each captured value is compared with its stored slot: the tab by ordinal, floats by
         // value, objects through changed or changedInstance. Using |= rather than || runs every
         // comparison on every pass, so each slot is checked and updated in the same order, and
         // any single change sets invalid.
         boolean invalid = composer.changedInstance(modifier);
         PanelTab tab = this.tab;
         invalid |= composer.changedInt(tab.ordinal());
         float width = this.width;
         invalid |= composer.changedFloat(width);
         float height = this.height;
         invalid |= composer.changedFloat(height);
         float offsetX = this.offsetX;
         invalid |= composer.changedFloat(offsetX);
         float offsetY = this.offsetY;
         invalid |= composer.changedFloat(offsetY);
         PanelColors colors = this.colors;
         invalid |= composer.changedInstance(colors);
         PanelShape shape = this.shape;
         invalid |= composer.changed(shape);
         PanelTypography typography = this.typography;
         invalid |= composer.changed(typography);
         NoArgFunction onClick = this.onClick;
         invalid |= composer.changed(onClick);
         HashSet expandedKeys = this.expandedKeys;
         invalid |= composer.changedInstance(expandedKeys);
         ValueMapper content = this.content;
         invalid |= composer.changed(content);
         NoArgFunction onDismiss = this.onDismiss;
         invalid |= composer.changed(onDismiss);
         Object remembered = composer.rememberedValue();
         // Recreate the content function only when an input changed or nothing was remembered yet
         if (invalid || remembered == ComposerConstants.EMPTY) {
            // The constructor takes typography as its last argument, after onDismiss, not in field
            // order.
            ConsoleScreenFunction function = new ConsoleScreenFunction(modifier, tab, width, height, offsetX, offsetY, colors, shape, onClick, expandedKeys, content, onDismiss, typography);
            composer.updateRememberedValue(function);
            remembered = function;
         }
         // The remembered function is passed as the section's content, so an unchanged function
         // keeps the same instance between recompositions.
         ComposeAndroidUtils.ComposeSection(layout, state, padding, null, null, null, false, null, (ValueMapper) remembered, composer, 384, 504);
      } else {
         // Skipping keeps the section emitted on the previous pass.
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
