package unnamed;

import androidx.lifecycle.ViewModel;

import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The activity's console view model the registration screen hands on. A remote registration shows its state here:
 * busy while it runs, the step it is at (a string resource), a notice (disconnecting), the progress bar, and
 * whether it failed. close() clears what the registration showed.
 */
public final class ConsoleRepository extends ViewModel {
    public final MutableStateFlow<Boolean> busy = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Integer> status = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Integer> notice = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> progressVisible = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> failed = StateFlowKt.MutableStateFlow(false);
    /** All of the above as one value for the main screen, renewed by every change below. */
    public final MutableStateFlow<RegistrationDetails> registrationState =
            StateFlowKt.MutableStateFlow(new RegistrationDetails(null, null, false, false, false));
    /**
     * The remote registration asked for and not yet handed on (the main screen's RegistrationSuspend takes it to
     * RemoteRegistrationManager); a PS5 request has no client yet: the account's console list gives it.
     */
    public final MutableStateFlow<RegistrationRequest> remoteRequest = StateFlowKt.MutableStateFlow(null);

    /** The message of "no PS console found" while it shows (a PS5 registration found none in the account). */
    public final MutableStateFlow<Integer> noConsoleMessage = StateFlowKt.MutableStateFlow(null);
    /** The account's consoles offered for a PS5 registration (empty: no choice showing). */
    public final MutableStateFlow<List<ClientsPayload.Client>> clients = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The token the offered consoles belong to. */
    private TokenModel.TokenInfo choiceToken;

    private void publish() {
        registrationState.setValue(new RegistrationDetails(status.getValue(), notice.getValue(), progressVisible.getValue(),
                failed.getValue(), busy.getValue(), noConsoleMessage.getValue(), clients.getValue()));
    }

    public void setBusy(boolean value) {
        busy.setValue(value);
        publish();
    }

    /** A new attempt's first step: the progress shows, an earlier failure no longer does. */
    public void setStatus(int messageRes) {
        status.setValue(messageRes);
        progressVisible.setValue(true);
        failed.setValue(false);
        publish();
    }

    public void showStatus(int messageRes) {
        status.setValue(messageRes);
        publish();
    }

    public void showNotice(int messageRes) {
        notice.setValue(messageRes);
        publish();
    }

    public void setProgressVisible(boolean value) {
        progressVisible.setValue(value);
        publish();
    }

    public void showFailure() {
        failed.setValue(true);
        publish();
    }

    public void close() {
        status.setValue(null);
        notice.setValue(null);
        progressVisible.setValue(false);
        publish();
    }

    /** Asks for a remote registration of the signed-in account's console (a PS5 or a PS4). */
    public void registerRemote(TokenModel.TokenInfo tokenInfo, boolean isPs5) {
        remoteRequest.setValue(isPs5 ? new Ps5RegistrationRequest(tokenInfo, null) : new Ps4RegistrationRequest(tokenInfo));
    }

    /** Offers the account's consoles for a PS5 registration; choosing one (chooseClient) registers it. */
    public void offerClients(TokenModel.TokenInfo tokenInfo, List<ClientsPayload.Client> offered) {
        choiceToken = tokenInfo;
        clients.setValue(offered);
        publish();
    }

    /** The console chosen from the offered ones: the choice closes and its PS5 registration is asked for. */
    public void chooseClient(ClientsPayload.Client client) {
        TokenModel.TokenInfo tokenInfo = choiceToken;
        hideClients();
        if (tokenInfo != null) {
            remoteRequest.setValue(new Ps5RegistrationRequest(tokenInfo, client));
        }
    }

    public void hideClients() {
        choiceToken = null;
        clients.setValue(Collections.emptyList());
        publish();
    }

    public void showNoConsoleFound(int messageRes) {
        noConsoleMessage.setValue(messageRes);
        publish();
    }

    public void hideNoConsoleFound() {
        noConsoleMessage.setValue(null);
        publish();
    }
}
