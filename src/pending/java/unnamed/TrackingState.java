/*
 * Mutable state holding an enabled flag, an owner, a progress value starting at 0, a growing list
 * of items, and a listener that starts null.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackingState {
    public final boolean enabled;
    public final Owner owner;
    public final AnimatedFloat progress;
    public final ArrayList items = new ArrayList();
    public Interaction listener;

    public TrackingState(boolean enabled, Owner owner) {
        super();
        this.enabled = enabled;
        this.owner = owner;
        this.progress = AnimatedFloats.of(0.0F);
    }
}
