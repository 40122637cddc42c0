/*
 * On context availability, prepares the activity's CompatDelegate, consumes the saved state stored
 * under "androidx:appcompat", then has the delegate apply restored state, in that order.
 */
package unnamed;

public final class AppCompatContextListener implements ContextReadyListener {
    public final CompatActivity activity;

    public AppCompatContextListener(CompatActivity compatActivity) {
        this.activity = compatActivity;
    }

    @Override
    public final void onContextAvailable(RemoteStreamHolder game) {
        CompatActivity activity = this.activity;
        CompatDelegate registry = activity.getDelegate();
        registry.prepare();
        ((SavedStateStore) activity.savedStateController.store).consumeRestoredState("androidx:appcompat");
        registry.applyRestoredState();
    }
}
