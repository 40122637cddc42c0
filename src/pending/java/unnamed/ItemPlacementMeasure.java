/*
 * Measure lambda that takes the LayoutBox at constraints.index from the ValueSource and reports a
 * layout of the same width, shorter by the pixel size of topOffset minus bottomOffset after
 * coerceInInt with 0 and the box height as bounds, placing the box through a PlacementLambda built
 * with 8.
 */
package unnamed;

public final class ItemPlacementMeasure implements TripleArgFunction {
    public final float topOffset;
    public final float bottomOffset;

    public ItemPlacementMeasure(float topOffset, float bottomOffset) {
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        ValueSource recipe = (ValueSource) obj2;
        ConstraintInfo constraints = (ConstraintInfo) obj3;
        LayoutBox porridge = recipe.fetchAt(constraints.index);
        int min = MiscUtils.coerceInInt(measureScope.toPx(this.topOffset - this.bottomOffset), 0, porridge.height);
        return measureScope.layout(porridge.width, porridge.height - min, EmptyMap.EMPTY, new PlacementLambda(porridge, 8));
    }
}
