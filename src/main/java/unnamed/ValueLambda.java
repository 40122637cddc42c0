package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * Restore half of a Saver. Kind 20 (the launcher's launch state): the saved flag back into a state.
 */
public final class ValueLambda implements Function1 {
    public final int kind;

    public ValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (this.kind) {
            case 20:
                return SnapshotStateKt.mutableStateOf((Boolean) saved, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("ValueLambda kind " + this.kind);
        }
    }
}
