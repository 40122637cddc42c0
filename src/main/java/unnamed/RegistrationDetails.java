package unnamed;

import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;

import java.util.Collections;
import java.util.List;

import psplay.grill.com.R;

/**
 * What the main screen shows of a remote registration (ConsoleRepository.registrationState): the step's text
 * (the notice when there is no step, "please wait" before either), whether the progress shows (enabled), whether
 * it failed, whether it is still running (busy), and whether there is a step to show (confirmable). The same value
 * carries the account's console choice of a PS5 registration (the code's ConsoleSearchState, read by
 * ClientListLoader): "no PS console found" with its message, and the account's consoles to choose from.
 */
public final class RegistrationDetails {
    public final int labelResId;
    public final boolean enabled;
    public final boolean failed;
    public final boolean busy;
    public final boolean confirmable;
    public final boolean noConsoleFound;
    public final Integer messageRes;
    public final List<ClientsPayload.Client> clients;
    public final boolean clientsVisible;

    public RegistrationDetails(Integer status, Integer notice, boolean progressVisible, boolean failed, boolean busy) {
        this(status, notice, progressVisible, failed, busy, null, Collections.emptyList());
    }

    /** noConsoleMessage: the message of "no PS console found" while it shows, else null. */
    public RegistrationDetails(Integer status, Integer notice, boolean progressVisible, boolean failed, boolean busy,
            Integer noConsoleMessage, List<ClientsPayload.Client> clients) {
        this.noConsoleFound = noConsoleMessage != null;
        this.messageRes = noConsoleMessage;
        this.clients = clients;
        this.clientsVisible = !clients.isEmpty();
        this.labelResId = status != null ? status : notice != null ? notice : R.string.pleaseWait;
        this.enabled = progressVisible;
        this.failed = failed;
        this.busy = busy;
        this.confirmable = status != null || notice != null;
    }
}
