/*
 * Pair matcher whose first and second come from the HostSession's current session. It also holds
 * mutable settings, an elapsed-time state that starts at zero, and a ValueMultiMap.
 */
package unnamed;

public final class SourceDelegate implements PairMatcher {
    public final HostSession source;
    public SourceSettings settings;
    public final MutableState2 elapsedState;
    public final ValueMultiMap mutex;

    public SourceDelegate(HostSession hostSession, SourceSettings sourceSettings) {
        this.source = hostSession;
        this.settings = sourceSettings;
        this.elapsedState = UiHelpers.createMutableState(new ElapsedTime(0L));
        long[] defaults = LongArrayDefaults.DEFAULT;
        this.mutex = new ValueMultiMap();
    }

    @Override
    public final Object first() {
        // The session is fetched again on every call, so first and second always reflect the
        // session the source holds right now.
        return this.source.getSession().first();
    }

    @Override
    public final Object second() {
        return this.source.getSession().second();
    }
}
