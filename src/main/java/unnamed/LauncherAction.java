package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 2: the connection coordinator needs the account's sign-in: the PSN sign-in screen opens (its launcher). */
public final class LauncherAction implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;

    public LauncherAction(ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                this.launcher.launch(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LauncherAction kind " + this.kind);
        }
    }
}
