/*
 * When registered is true, removes the provider stored under the key from the registry's
 * saved-state attacher, holding the attacher's lock so the removal cannot interleave with other
 * code that takes that lock. Otherwise it does nothing; either way it returns Unit.
 */
package unnamed;

public final class UnregisterKeyAction extends ArityFunction implements Function0 {
    final boolean $registered;
    final ComponentRegistry $androidxRegistry;
    final String $key;

    public UnregisterKeyAction(boolean registered, ComponentRegistry componentRegistry, String key) {
        super(0);
        this.$registered = registered;
        this.$androidxRegistry = componentRegistry;
        this.$key = key;
    }

    @Override
    public final Object invoke() {
        if (this.$registered) {
            ComponentRegistry componentRegistry = this.$androidxRegistry;
            // getClass() throws NullPointerException for a null registry or key, but only when
            // registered is true.
            componentRegistry.getClass();
            String key = this.$key;
            key.getClass();
            SavedStateAttacher savedStateAttacher = componentRegistry.attacher;
            SavedStateAttacher savedStateAttacher2 = savedStateAttacher;
            synchronized (savedStateAttacher2.lock) {
                StateProvider removed = (StateProvider) savedStateAttacher.providers.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
