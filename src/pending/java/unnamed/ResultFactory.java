/*
 * Single-method factory producing a FactoryResult from a cached-items delegate and a time value.
 */
package unnamed;

public interface ResultFactory {
    FactoryResult create(CachedItemsDelegate cachedItemsDelegate, long time);
}
