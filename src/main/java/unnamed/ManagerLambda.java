package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Initial value of the main screen's licence state (kind 3): a licence the server activated earlier is kept in the
 * preferences; the screen's licence check (LicenseVerifierEffect) then asks the server again and forgets it if the
 * server no longer confirms it.
 * Kinds 4 and 5 are the main screen's manual address dialog (DashboardDialogState.remotePlayManualIp, ClientListLoader):
 * 4 connects to the typed address through the connection coordinator and closes the dialog once the coordinator has
 * let go of the console (an address it rejects only gets its toast, the dialog stays for another try); 5 cancels:
 * the dialog closes and the coordinator forgets the console.
 */
public final class ManagerLambda implements Function0 {
    public final int kind;
    public final PreferenceManager preferenceManager;
    public final ConsoleConnectionManager coordinator;
    public final MutableState dialogState;

    public ManagerLambda(PreferenceManager preferenceManager, int kind) {
        this.kind = kind;
        this.preferenceManager = preferenceManager;
        this.coordinator = null;
        this.dialogState = null;
    }

    public ManagerLambda(ConsoleConnectionManager coordinator, MutableState dialogState, int kind) {
        this.kind = kind;
        this.preferenceManager = null;
        this.coordinator = coordinator;
        this.dialogState = dialogState;
    }

    /** The dialog state with the manual address dialog closed (the typed address kept). */
    private void closeManualIp() {
        DashboardDialogState state = (DashboardDialogState) this.dialogState.getValue();
        RemotePlayManualIpDialogState manualIp = state.remotePlayManualIp;
        this.dialogState.setValue(DashboardDialogState.copy(state, false, false, null, null, null, null, null,
                new RemotePlayManualIpDialogState(manualIp.consoleName, manualIp.ipAddress, false), false, false, false,
                false, null, null, 16255));
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3: {
                PreferenceManager manager = this.preferenceManager;
                boolean saved = manager.getLicenseEmail() != null && manager.getLicenseKey() != null;
                return SnapshotStateKt.mutableStateOf(saved, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 4: {
                String address = ((DashboardDialogState) this.dialogState.getValue()).remotePlayManualIp.ipAddress;
                this.coordinator.connectManualIp(address == null ? "" : address, true);
                if (this.coordinator.pendingState == null) {
                    closeManualIp();
                }
                return Unit.INSTANCE;
            }
            case 5:
                closeManualIp();
                this.coordinator.reset();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ManagerLambda kind " + this.kind);
        }
    }
}
