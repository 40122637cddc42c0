package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Takes a remote registration's listener (filled into the holder once made) off the registrar; kind 0 for a
 * PS5 attempt, 1 for a PS4 one.
 */
public final class ListenerRemover implements Function0 {
    public final Ref.ObjectRef listenerRef;
    public final RemoteRegistrationManager owner;
    public final int kind;

    public ListenerRemover(Ref.ObjectRef listenerRef, RemoteRegistrationManager owner, int kind) {
        this.listenerRef = listenerRef;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        RegistrarListener listener = (RegistrarListener) this.listenerRef.element;
        if (listener != null) {
            this.owner.connectionManager.removeListener(listener);
        }
        return Unit.INSTANCE;
    }
}
