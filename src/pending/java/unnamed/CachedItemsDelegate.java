/*
 * Wraps a SubcomposeScope so that density, layout-direction and layout calls pass straight
 * through, and adds getCachedList, which subcomposes an item's content on the first request for an
 * index and returns the stored measurables on later requests. The item provider is read from the
 * owner once, at construction, so every key and content type comes from that one provider for the
 * life of this scope. Item content is built by the owner's getContent and then subcomposed by the
 * delegate.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Measure scope that delegates to the wrapped subcompose scope and caches the measurables
 * subcomposed for each item index.
 */
public final class CachedItemsDelegate implements LazyMeasureScope {
    public final ItemContentFactory owner;
    public final SubcomposeScope delegate;
    public final ItemProvider itemProvider;
    public final IntKeyedCache listCache;

    public CachedItemsDelegate(ItemContentFactory owner, SubcomposeScope delegate) {
        this.owner = owner;
        this.delegate = delegate;
        // Read once here and kept; each getCachedList call uses this same provider.
        itemProvider = (ItemProvider) owner.itemProviderSource.get();
        IntMapFactory.create();
        // Index-keyed store of subcomposed measurable lists, filled lazily by getCachedList.
        listCache = new IntKeyedCache();
    }

    @Override
    public final MeasureOutcome layout(int width, int height, Map alignmentLines, UnaryCallback placement) {
        // This and the other scope overrides only forward to delegate with the same arguments.
        return delegate.layout(width, height, alignmentLines, placement);
    }

    @Override
    public final long dpToSp(float value) {
        return delegate.dpToSp(value);
    }

    @Override
    public final float intPxToDp(int value) {
        return delegate.intPxToDp(value);
    }

    @Override
    public final float dpToPx(float value) {
        return delegate.dpToPx(value);
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return delegate.isLookingAhead();
    }

    @Override
    public final float pxToDp(float value) {
        return delegate.pxToDp(value);
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    /**
     * Returns the measurables for an index. On a miss the provider supplies the key and content
     * type, the owner builds the item content from index, key and type, and the delegate
     * subcomposes it under that key.
     */
    public final List getCachedList(int index) {
        var cache = this.listCache;
        List cached = (List) cache.get(index);

        // A null entry means the index has not been subcomposed yet; a stored list is returned as
        // is, even if it is empty.
        if (cached != null) {
            return cached;
        }

        var provider = this.itemProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.getHeader(index);
        var item = owner.getContent(
            index,
            key,
            contentType
        );

        // The slot id passed to subcompose is the item key, not the index.
        List measurables = delegate.subcompose(item, key);
        // Storing the list before returning means a second request for this index skips
        // subcomposition.
        cache.set(index, measurables);
        return measurables;
    }

    @Override
    public final int spRoundToPx(long value) {
        return delegate.spRoundToPx(value);
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return delegate.getLayoutDirection();
    }

    @Override
    public final MeasureOutcome layoutWithRulers(int width, int height, Map alignmentLines, UnaryCallback rulers, UnaryCallback placement) {
        return delegate.layoutWithRulers(width, height, alignmentLines, rulers, placement);
    }

    @Override
    public final int dpRoundToPx(float value) {
        return delegate.dpRoundToPx(value);
    }

    @Override
    public final long pxToSp(float value) {
        return delegate.pxToSp(value);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return delegate.dpSizeToSize(value);
    }

    @Override
    public final long sizeToDpSize(long value) {
        return delegate.sizeToDpSize(value);
    }

    @Override
    public final float spToDp(long value) {
        return delegate.spToDp(value);
    }

    @Override
    public final float spToPx(long value) {
        return delegate.spToPx(value);
    }
}
