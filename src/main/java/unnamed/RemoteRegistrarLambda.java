package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/** The main screen's DisposableEffect (kind 1): the remote registration manager leaves the composition: its posted steps are cancelled, the Wi-Fi lock let go and the state cleared (resetState). */
public final class RemoteRegistrarLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final RemoteRegistrationManager manager;

    public RemoteRegistrarLambda(RemoteRegistrationManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        switch (this.kind) {
            case 1: {
                RemoteRegistrationManager manager = this.manager;
                return manager::resetState;
            }
            default:
                throw new IllegalStateException("RemoteRegistrarLambda kind " + this.kind);
        }
    }
}
