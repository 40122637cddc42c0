package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

/**
 * Kind 0 records the Android 11 warning and kind 1 the PC app hint; any other kind records the
 * other-app hint. Each then clears both flags, always after the preference is written.
 */
public final class ShowWarningAction implements Lambda0 {
    public final int kind;
    public final PreferenceManager preferenceManager;
    public final MutableFlag onDone;
    public final MutableFlag onShown;

    public ShowWarningAction(PreferenceManager preferenceManager, MutableFlag onDone, MutableFlag onShown, int kind) {
        this.kind = kind;
        this.preferenceManager = preferenceManager;
        this.onDone = onDone;
        this.onShown = onShown;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.preferenceManager.setShowedAndroid11Warning();
                RemotePlayUi.clearStates(this.onDone, this.onShown);
                return UnitValue.INSTANCE;
            case 1:
                this.preferenceManager.setShowedPCAppHint();
                RemotePlayUi.clearStates(this.onDone, this.onShown);
                return UnitValue.INSTANCE;
            default:
                this.preferenceManager.setShowedOtherAppHint();
                RemotePlayUi.clearStates(this.onDone, this.onShown);
                return UnitValue.INSTANCE;
        }
    }
}
