package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remote registration's callbacks RemoteRegistrationManager.register makes (kinds 0-2 for a PS5, 3-5 for a
 * PS4, alike but for the console): 0/3 the console answered its registration (the listener comes off the
 * registrar, Wi-Fi is let go), 1/4 the registration is kept and the attempt ends, 2/5 the attempt failed and is
 * reset on the main thread.
 */
public final class RegistrationCallback implements Function0 {
    public final RemoteRegistrationManager owner;
    public final int kind;

    public RegistrationCallback(RemoteRegistrationManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        RemoteRegistrationManager owner = this.owner;
        switch (this.kind) {
            case 0:
            case 3:
                Function0 connect = (Function0) owner.connectTask.getAndSet(null);
                if (connect != null) {
                    connect.invoke();
                }
                owner.releaseWifiLock();
                break;
            case 1:
            case 4:
                // Done: nothing left to report as failed when the state is cleared.
                owner.failureHandler.set(null);
                owner.resetState();
                break;
            default:
                owner.mainHandler.post(new HideStatusRunnable(owner, 16));
                break;
        }
        return Unit.INSTANCE;
    }
}
