/*
 * Binds a saved-state registry to its owner's lifecycle. attach must be called once while the
 * owner's lifecycle is still INITIALIZED: it runs the restarter, registers a LifecycleDispatcher
 * observer, then marks itself attached. Calling it in any other state, or a second time, reports
 * an illegal state through Failures.illegalState.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {
    public final StateRegistryOwner owner;
    public final TaskDispatcher restarter;
    public final SizedBuffer buffer;
    public final LinkedHashMap entries;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public boolean enabled;

    public SavedStateAttacher(StateRegistryOwner stateRegistryOwner, TaskDispatcher taskDispatcher) {
        this.owner = stateRegistryOwner;
        this.restarter = taskDispatcher;
        this.buffer = new SizedBuffer(20);
        this.entries = new LinkedHashMap();
        this.enabled = true;
    }

    public final void attach() {
        StateRegistryOwner stateRegistryOwner = this.owner;
        // The lifecycle state is checked before the attached flag, so a late call always reports
        // the initialization error, whatever the attached flag holds.
        if (stateRegistryOwner.lifecycle().currentState() == LifecycleState.INITIALIZED) {
            if (!this.attached) {
                this.restarter.run();
                stateRegistryOwner.lifecycle().observe(new LifecycleDispatcher(this, 5));
                this.attached = true;
                return;
            }
            Failures.illegalState("SavedStateRegistry was already attached.");
            return;
        }
        Failures.illegalState("Restarter must be created only during owner's initialization stage");
    }
}
