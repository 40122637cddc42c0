/*
 * Maps each LifecycleEvent ordinal to a fixed case number, from 1 for ON_CREATE to 7 for ON_ANY,
 * so switches on the enum do not depend on its declaration order. Any unmapped slot stays 0.
 */
package unnamed;

// Switch indices for lifecycle events.
public abstract class LifecycleEventSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] indices = new int[LifecycleEvent.values().length];
        // Each constant has its own NoSuchFieldError catch, so a constant absent from the enum at
        // run time only leaves its slot at 0 and does not fail class setup.
        try {
            indices[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = indices;
    }
}
