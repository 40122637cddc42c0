package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import com.bellarex.psplay.infrastucture.AppManager;

import kotlin.jvm.functions.Function1;

/**
 * The launcher's DisposableEffect on its remembered AppManager (kind 0): when the manager leaves the composition
 * (a new context, or the screen goes), its licence client is released.
 */
public final class AppManagerCallback implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final AppManager appManager;

    public AppManagerCallback(AppManager appManager, int kind) {
        this.kind = kind;
        this.appManager = appManager;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        switch (this.kind) {
            case 0: {
                AppManager manager = this.appManager;
                return manager::release;
            }
            default:
                throw new IllegalStateException("AppManagerCallback kind " + this.kind);
        }
    }
}
