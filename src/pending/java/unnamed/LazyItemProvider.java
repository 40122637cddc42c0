/*
 * Item provider for a lazy list. count and getHeader read the items source, getKey and indexOf go
 * to the item cache, and fill composes one item through UiHelpers.ProvideDerivedState. Equality
 * and hashCode depend only on the items source.
 */
package unnamed;

public final class LazyItemProvider implements KeyedSource {

    public final vn2 viewModel;
    public final ActionBinder itemsSource;
    public final ColorPickerState itemCache;

    public LazyItemProvider(vn2 viewModel, ActionBinder itemsSource, ColorPickerState itemCache) {
        this.viewModel = viewModel;
        this.itemsSource = itemsSource;
        this.itemCache = itemCache;
    }

    @Override
    public final int count() {
        return this.itemsSource.getQueue().size;
    }

    @Override
    public final void fill(int index, Object item, bi0 parentComposer, int changed) {
        hi0 composer = (hi0) parentComposer;
        composer.f0(1493551140);
        // Each input gets one of two bits, the higher one when its check returns true: index 4 or
        // 2, item 32 or 16, this 256 or 128. With changed 0 and all three checks false, dirty is
        // 146, dirty & 0x93 equals 146, and the second argument below is false.
        int dirty = (composer.d(index) ? 4 : 2) | changed | (composer.h(item) ? 32 : 16)
                | (composer.f(this) ? 256 : 128);

        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            // The shifts move item's bits into the lowest slot and index's bits into the next one,
            // which matches the argument order of item, then index.
            UiHelpers.ProvideDerivedState(item, index, this.viewModel.content,
                    RemotePlayUi.rememberComposableLambda(726189336, new ItemContentLambda(
                    this, index, 0), composer), composer, (dirty >> 3 & 14) | 3072 | (dirty << 3 & 112));
        } else {
            composer.W();
        }

        ScopeUpdate scope = composer.t();
        if (scope != null) {
            // The stored block gets the original changed value, not dirty.
            scope.block = new RecomposeBlock(this, index, item, changed, 7);
        }
    }

    @Override
    public final Object getHeader(int index) {
        return this.itemsSource.getItem(index);
    }

    @Override
    public final int indexOf(Object item) {
         return this.itemCache.findIndex(item);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyItemProvider)) {
            return false;
        }

        ActionBinder otherSource = ((LazyItemProvider) other).itemsSource;
        return UiComposables.equalsNullSafe(this.itemsSource, otherSource);
    }

    @Override
    public final Object getKey(int index) {
        Object cachedKey = this.itemCache.getCachedKey(index);
        return cachedKey == null ? this.itemsSource.getDefaultKey(index) : cachedKey;
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
