/*
 * Builds the item animation modifier for a lazy layout. The fade-in, placement and fade-out specs
 * all come from createDefaultLine with 0 and 400, and only the placement spec gets an offset
 * value.
 */
package unnamed;

import java.util.Map;

public final class SpringSpecFactory {
   public static final SpringSpecFactory instance = new SpringSpecFactory();

   public static Modifier createSpringSpec(SpringSpecFactory factory) {
      SpringSpec fadeInSpec = FieldElement.createDefaultLine(0.0F, 400.0F, null, 5);
      Map thresholds = EmptyMaps.EMPTY;
      // 4294967297L packs the offset (1, 1) into one long
      SpringSpec placementSpec = FieldElement.createDefaultLine(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
      SpringSpec fadeOutSpec = FieldElement.createDefaultLine(0.0F, 400.0F, null, 5);
      // Null check on factory, made after all three specs are built.
      factory.getClass();
      return new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);
   }
}
