/*
 * Appends a SelectableElement carrying the action and enabled flag, and holds a shared atomic
 * counter starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierTransforms {
    public static final Modifier2 applyModifier(Modifier2 modifier2, boolean enabled, ValueMapper action) {
        return modifier2.then(new SelectableElement(action, enabled));
    }

    public static final AtomicInteger sessionCounter = new AtomicInteger(0);
}
