/*
 * Handles the result of a login flow. With a non-null result, it takes the pending request out of
 * tokenState and converts the result to token info. It stores that token info in the view model
 * and replaces the settings held in the view model's state flow with a copy. It then either
 * registers remotely through the repository or pairs through the registrar, using the console
 * type, firmware range, PIN and raw IP text saved in the request. A null result, or one that
 * arrives with no pending request, clears tokenState and replaces the dialog state in statusState
 * with a copy.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.bellarex.psplay.preference.TokenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoteTokenCallback implements Function1 {
    /**
     * Selects a switch branch, but both branches run the same steps.
     */
    public final int type;
    public final TokenViewModel tokenHolder;
    public final ConsoleRepository remoteController;
    public final ConsoleRegistrar tokenRequester;
    /**
     * Holds the pending login request. Every path through invoke sets it to null.
     */
    public final MutableState tokenState;
    public final MutableState statusState;

    public RemoteTokenCallback(
        TokenViewModel tokenHolder,
        ConsoleRepository remoteController,
        ConsoleRegistrar tokenRequester,
        MutableState tokenState,
        MutableState statusState,
        int type
    ) {
        this.type = type;
        this.tokenHolder = tokenHolder;
        this.remoteController = remoteController;
        this.tokenRequester = tokenRequester;
        this.tokenState = tokenState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object maybeResult) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        RegistrationMode remoteMode = RegistrationMode.REMOTE;
        // Starts false and is set only when the pending request's console type equals ps5Type.
        // Only remote registration reads it.
        boolean isPs5 = false;
        ConsoleType ps5Type = ConsoleType.PS5;
        MutableState statusState = this.statusState;
        MutableState tokenState = this.tokenState;
        ConsoleRepository remoteController = this.remoteController;
        TokenViewModel tokenHolder = this.tokenHolder;
        switch (type) {
            case 0: {
                PsnLoginResult psnLoginResult = (PsnLoginResult) maybeResult;
                if (psnLoginResult != null) {
                    // The request is read before tokenState is cleared. A later callback therefore
                    // finds null, unless the request has been set again, and only updates the
                    // dialog state.
                    PendingLoginRequest request = (PendingLoginRequest) tokenState.getValue();
                    tokenState.setValue(null);
                    if (request == null) {
                        // With no pending request, the only change is a new dialog state, built by
                        // DashboardDialogState.copy from the current value with true as its first
                        // flag.
                        statusState.setValue(DashboardDialogState.copy((DashboardDialogState) statusState.getValue(), true, false, null, null, null, null, null, null, false, false, false, false, null, null, 16382));
                    } else {
                        if (request.getConsoleType() == ps5Type) {
                            isPs5 = true;
                        }
                        // The login result is converted to token info once, and that same object
                        // is stored in the view model and passed to registration or pairing.
                        TokenModel.TokenInfo tokenInfo = PsnTokenMapper.toTokenInfo(psnLoginResult);
                        tokenHolder.setTokenInfo(tokenInfo);
                        MutableStateFlow flow = tokenHolder.stateFlow;
                        Object oldValue;
                        Object newValue;
                        ConsoleSettings state;
                        // A compare-and-set retry loop. It reads the current settings, builds a
                        // copy, and publishes it only if no other writer changed the flow in the
                        // meantime. Otherwise it rereads and tries again.
                        do {
                            oldValue = flow.getValue();
                            state = (ConsoleSettings) oldValue;
                            // Throws NullPointerException before the copy is built if the flow
                            // holds null.
                            state.getClass();
                            newValue = ConsoleSettings.copy(state, null, null, null, null, false, null, null, null, null, false, 511);
                        } while (!flow.compareAndSet(oldValue, newValue));
                        // Remote mode needs only the token and isPs5. Any other mode pairs through
                        // the registrar with the values saved in the request.
                        if (request.getRegistrationMode() == remoteMode) {
                            remoteController.registerRemote(tokenInfo, isPs5);
                        } else {
                            ConsoleType prevConsoleType = request.getConsoleType();
                            FirmwareRange prevFirmwareOption = request.getFirmwareOption();
                            String prevLocalPin = request.getLocalPin();
                            String prevLocalIpRaw = request.getLocalIpRaw();
                            tokenRequester.pairWithToken(tokenInfo, prevConsoleType, prevFirmwareOption, prevLocalPin, prevLocalIpRaw);
                        }
                    }
                } else {
                    // On a null result, the pending request is dropped and the dialog state is
                    // replaced exactly as in the no-request case above.
                    tokenState.setValue(null);
                    statusState.setValue(DashboardDialogState.copy((DashboardDialogState) statusState.getValue(), true, false, null, null, null, null, null, null, false, false, false, false, null, null, 16382));
                }
                return unit;
            }
            default: {
                // Repeats case 0 step for step.
                PsnLoginResult psnLoginResult = (PsnLoginResult) maybeResult;
                if (psnLoginResult != null) {
                    PendingLoginRequest request = (PendingLoginRequest) tokenState.getValue();
                    tokenState.setValue(null);
                    if (request == null) {
                        statusState.setValue(DashboardDialogState.copy((DashboardDialogState) statusState.getValue(), true, false, null, null, null, null, null, null, false, false, false, false, null, null, 16382));
                    } else {
                        if (request.getConsoleType() == ps5Type) {
                            isPs5 = true;
                        }
                        TokenModel.TokenInfo tokenInfo = PsnTokenMapper.toTokenInfo(psnLoginResult);
                        tokenHolder.setTokenInfo(tokenInfo);
                        MutableStateFlow flow = tokenHolder.stateFlow;
                        Object oldValue;
                        Object newValue;
                        ConsoleSettings state;
                        do {
                            oldValue = flow.getValue();
                            state = (ConsoleSettings) oldValue;
                            state.getClass();
                            newValue = ConsoleSettings.copy(state, null, null, null, null, false, null, null, null, null, false, 511);
                        } while (!flow.compareAndSet(oldValue, newValue));
                        if (request.getRegistrationMode() == remoteMode) {
                            remoteController.registerRemote(tokenInfo, isPs5);
                        } else {
                            ConsoleType prevConsoleType = request.getConsoleType();
                            FirmwareRange prevFirmwareOption = request.getFirmwareOption();
                            String prevLocalPin = request.getLocalPin();
                            String prevLocalIpRaw = request.getLocalIpRaw();
                            tokenRequester.pairWithToken(tokenInfo, prevConsoleType, prevFirmwareOption, prevLocalPin, prevLocalIpRaw);
                        }
                    }
                } else {
                    tokenState.setValue(null);
                    statusState.setValue(DashboardDialogState.copy((DashboardDialogState) statusState.getValue(), true, false, null, null, null, null, null, null, false, false, false, false, null, null, 16382));
                }
                return unit;
            }
        }
    }
}
