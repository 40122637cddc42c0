/*
 * Zero-argument callback that records in preferences that one of three hints or warnings has been
 * shown, picked by kind, then hands the two held states to RemotePlayUi.dismissDialog and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowWarningAction implements Function0 {
    public final int kind;
    public final PreferenceManager preferenceManager;
    public final MutableState onDone;
    public final MutableState onShown;

    public ShowWarningAction(PreferenceManager preferenceManager, MutableState onDone, MutableState onShown, int kind) {
        this.kind = kind;
        this.preferenceManager = preferenceManager;
        this.onDone = onDone;
        this.onShown = onShown;
    }

    @Override
    public final Object invoke() {
        // Kind 0 marks the Android 11 warning and kind 1 the PC app hint; every other value,
        // negatives included, falls to the other-app hint, and in each case the preference is
        // written before the dialog states are passed on.
        switch (this.kind) {
            case 0:
                this.preferenceManager.setShowedAndroid11Warning();
                RemotePlayUi.dismissDialog(this.onDone, this.onShown);
                return Unit.INSTANCE;
            case 1:
                this.preferenceManager.setShowedPCAppHint();
                RemotePlayUi.dismissDialog(this.onDone, this.onShown);
                return Unit.INSTANCE;
            default:
                this.preferenceManager.setShowedOtherAppHint();
                RemotePlayUi.dismissDialog(this.onDone, this.onShown);
                return Unit.INSTANCE;
        }
    }
}
