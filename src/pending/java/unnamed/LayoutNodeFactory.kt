/*
 * A modifier element that creates a cached-draw node around a provider lambda. On update, it swaps
 * in the new provider and resets the node's draw.
 */
package unnamed

private class LayoutNodeFactory(val provider: (DrawCacheScope) -> Any?) : ModifierNodeElement2<CachedDrawNode>() {

    override fun create(): CachedDrawNode = CachedDrawNode(DrawCacheScope(), provider)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutNodeFactory) return false
        // Equality uses lambda identity, so a freshly created lambda counts as a change.
        return provider === other.provider
    }

    override fun hashCode(): Int = provider.hashCode()

    override fun update(e: CachedDrawNode) {
        e.drawBlock = provider
        e.resetDraw()
    }
}
