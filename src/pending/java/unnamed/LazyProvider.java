/*
 * Base class that builds its CachedValue on the first request and returns the same instance
 * afterwards.
 */
package unnamed;

public abstract class LazyProvider {
    public CachedValue cachedValue;
    public SecondaryValue secondaryValue;

    public abstract CachedValue createValue();

    public abstract SecondaryValue createSecondary();

    public final synchronized CachedValue getLazyValue() {
        // Runs under the instance lock, so concurrent first calls create one value. If createValue
        // returns null, the next call tries again.
        if (this.cachedValue == null) {
            this.cachedValue = this.createValue();
        }
        return this.cachedValue;
    }
}
