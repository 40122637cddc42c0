package unnamed;

import androidx.compose.runtime.MutableState;

import com.bellarex.psplay.infrastucture.AppManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the main screen's content asks for the licence to be checked again (after an activation elsewhere): the
 * licence server is asked as on start (LicenseVerifierEffect) and the screen's licence state takes its answer.
 */
public final class ManagerLockLambda implements Function1 {
    public final int kind;
    public final AppManager appManager;
    public final MutableState licenseActivated;

    public ManagerLockLambda(AppManager appManager, MutableState licenseActivated, int kind) {
        this.kind = kind;
        this.appManager = appManager;
        this.licenseActivated = licenseActivated;
    }

    @Override
    public Object invoke(Object request) {
        switch (this.kind) {
            case 1: {
                MutableState state = this.licenseActivated;
                this.appManager.startVerification((Boolean) state.getValue(), state::setValue);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ManagerLockLambda kind " + this.kind);
        }
    }
}
