/*
 * Chooses a transition per target. Only a DrawableResult that was not taken from the memory cache
 * gets a fade of durationMillis; everything else gets a MemoryTransition.
 */
package unnamed;

public final class CrossfadeTransitionFactory implements Transformer2 {
    public final int durationMillis;

    public CrossfadeTransitionFactory(final int durationMillis) {
        super();
        this.durationMillis = durationMillis;
        // The field is set before this check. A zero or negative value makes construction fail,
        // through Preconditions.j or else the NullPointerException from throw null.
        if (durationMillis <= 0) {
            Preconditions.j("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final TransitionState a(final ContextHolder contextHolder, final Target target) {
        if (!(target instanceof DrawableResult)) {
            return new MemoryTransition(contextHolder, target);
        }
        if (((DrawableResult)target).c == CacheLevel.MEMORY_CACHE) {
            return new MemoryTransition(contextHolder, target);
        }
        return new FadeTransition(contextHolder, target, this.durationMillis);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CrossfadeTransitionFactory && this.durationMillis == ((CrossfadeTransitionFactory)o).durationMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only durationMillis, matching equals. Boolean.hashCode(false) is 1237, so a
        // duration of 100 gives 1237 + 3100 = 4337.
        return Boolean.hashCode(false) + this.durationMillis * 31;
    }
}
