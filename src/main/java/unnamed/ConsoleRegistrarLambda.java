package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/** The main screen's DisposableEffect (kind 1): the local registrar leaves the composition: its attempt in progress is cancelled (ConsoleRegistrar.reset). */
public final class ConsoleRegistrarLambda implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final ConsoleRegistrar registrar;

    public ConsoleRegistrarLambda(ConsoleRegistrar registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        switch (this.kind) {
            case 1: {
                ConsoleRegistrar registrar = this.registrar;
                return registrar::reset;
            }
            default:
                throw new IllegalStateException("ConsoleRegistrarLambda kind " + this.kind);
        }
    }
}
