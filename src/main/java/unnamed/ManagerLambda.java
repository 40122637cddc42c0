package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;

/**
 * Initial value of the main screen's licence state (kind 3): a licence the server activated earlier is kept in the
 * preferences; the screen's licence check (LicenseVerifierEffect) then asks the server again and forgets it if the
 * server no longer confirms it.
 */
public final class ManagerLambda implements Function0 {
    public final int kind;
    public final PreferenceManager preferenceManager;

    public ManagerLambda(PreferenceManager preferenceManager, int kind) {
        this.kind = kind;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3: {
                PreferenceManager manager = this.preferenceManager;
                boolean saved = manager.getLicenseEmail() != null && manager.getLicenseKey() != null;
                return SnapshotStateKt.mutableStateOf(saved, SnapshotStateKt.structuralEqualityPolicy());
            }
            default:
                throw new IllegalStateException("ManagerLambda kind " + this.kind);
        }
    }
}
