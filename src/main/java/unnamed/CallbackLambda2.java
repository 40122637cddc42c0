package unnamed;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The main screen's stream start (console id, console type, the stream screen's intent), handed to the connector
 * (kind 3), the connection coordinator (4) and the console settings helper (5): the console waited on is kept in the
 * pending state its result handler reads, then the stream screen opens through the screen's result launcher.
 */
public final class CallbackLambda2 implements Function3 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState pending;

    public CallbackLambda2(ManagedActivityResultLauncher launcher, MutableState pending, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object id, Object consoleType, Object intent) {
        switch (this.kind) {
            case 3:
            case 4:
            case 5:
                this.pending.setValue(new ResultValue((String) id, (Serializable) consoleType));
                this.launcher.launch((Intent) intent);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackLambda2 kind " + this.kind);
        }
    }
}
