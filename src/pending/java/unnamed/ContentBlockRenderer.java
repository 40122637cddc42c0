/*
 * Builds lazy-list content. When invoked with a LazyListScope, it passes the scope's a0 the size
 * of items, a CardKeyFunction over the same list and a composable lambda. That lambda wraps a
 * SessionListItemsLambda carrying every captured field.
 */
package unnamed;

import java.util.List;

public final class ContentBlockRenderer implements ValueMapper {
    public final List items;
    public final AppNavigator shape;
    public final float spacing;
    public final boolean clipToBounds;
    public final ActionHandler padding;
    public final List itemKeys;
    public final ItemModel measurePolicy;
    public final ValueMapper content;
    public final HasState density;

    public ContentBlockRenderer(List items, AppNavigator shape, float spacing, boolean clip, ActionHandler padding, List itemKeys, ItemModel measurePolicy, ValueMapper content, HasState density) {
        this.items = items;
        this.shape = shape;
        this.spacing = spacing;
        this.clipToBounds = clip;
        this.padding = padding;
        this.itemKeys = itemKeys;
        this.measurePolicy = measurePolicy;
        this.content = content;
        this.density = density;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyListScope = (LazyListScope) scope;
        lazyListScope.getClass();
        List list = this.items;
        CardKeyFunction keyFunction = new CardKeyFunction(list, 7);
        // The key function, the item lambda and the size all come from the same list object, so
        // positions line up across the three; the list must not change size between building and
        // use.
        lazyListScope.a0(list.size(), null, keyFunction, new ComposableLambda(2039820996, new SessionListItemsLambda(list, this.shape, spacing, clipToBounds, padding, itemKeys, measurePolicy, content, density), true));
        return Unit.a;
    }
}
