/*
 * Wraps a RemoteRegistrationManager and a one-argument callback as a no-argument Kotlin function:
 * each call disconnects the manager, hands Boolean.FALSE to the callback and returns Unit,
 * whatever key was given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelAction implements Function0 {

    public final RemoteRegistrationManager controller;
    public final Function1 callback;
    public final int key;

    public CancelAction(RemoteRegistrationManager controller, Function1 callback, int key) {
        this.callback = callback;
        this.controller = controller;
        this.key = key;
    }

    /**
     * Every key takes the same path: disconnect first, report false to the callback, then return
     * Unit.
     */
    @Override
    public final Object invoke() {
        int variant = key;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;

        RemoteRegistrationManager controller = this.controller;
        Object value;
        switch (variant) {
            case 0:

                // Disconnect runs before the callback, so the callback sees a manager that has
                // already been told to disconnect.
                controller.disconnect();
                value = Boolean.FALSE;
                callback.invoke(value);
                return unit;
            default:
                controller.disconnect();
                value = Boolean.FALSE;
                callback.invoke(value);

                return unit;

        }
    }
}
