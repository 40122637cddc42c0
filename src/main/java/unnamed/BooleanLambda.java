package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial value of a saveable flag state (kind 0: the launcher's launch state, true when the app goes straight to
 * the main screen).
 */
public final class BooleanLambda implements Function0 {
    public final int kind;
    public final boolean value;

    public BooleanLambda(boolean value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf(this.value, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("BooleanLambda kind " + this.kind);
        }
    }
}
