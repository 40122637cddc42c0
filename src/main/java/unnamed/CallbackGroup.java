package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.bellarex.psplay.preference.TokenModel;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The register screen's sign-in step (the main screen hands it on with the console settings): ignored while a
 * registration or a sign-in runs. A remote registration with a stored valid token starts at once; any other request
 * that needs the account keeps what was asked for as the pending login request and opens the sign-in, whose result
 * (RemoteTokenCallback) registers or pairs with it. A request that needs no sign-in goes to the registrar.
 */
public final class CallbackGroup implements Function1 {
    public final AtomicBoolean registrationInProgress;
    public final AtomicBoolean psnLoginInProgress;
    public final TokenViewModel tokenViewModel;
    public final MutableState navControllerState;
    public final ConsoleRepository consoleRepository;
    public final ConsoleRegistrar consoleRegistrar;
    public final ManagedActivityResultLauncher tokenLauncher;
    public final MutableState pendingLoginState;

    public CallbackGroup(AtomicBoolean registrationInProgress, AtomicBoolean psnLoginInProgress,
            TokenViewModel tokenViewModel, MutableState navControllerState, ConsoleRepository consoleRepository,
            ConsoleRegistrar consoleRegistrar, ManagedActivityResultLauncher tokenLauncher, MutableState pendingLoginState) {
        this.registrationInProgress = registrationInProgress;
        this.psnLoginInProgress = psnLoginInProgress;
        this.tokenViewModel = tokenViewModel;
        this.navControllerState = navControllerState;
        this.consoleRepository = consoleRepository;
        this.consoleRegistrar = consoleRegistrar;
        this.tokenLauncher = tokenLauncher;
        this.pendingLoginState = pendingLoginState;
    }

    @Override
    public final Object invoke(Object obj) {
        ConsoleSettings settings = (ConsoleSettings) obj;
        if (registrationInProgress.get() || psnLoginInProgress.get()) {
            return Unit.INSTANCE;
        }
        TokenModel.TokenInfo token = (TokenModel.TokenInfo) tokenViewModel.tokenInfo.getValue();
        boolean remote = settings.registrationMode == RegistrationMode.REMOTE;
        if (remote && settings.useStoredToken && token != null && token.isValidTokenInfo()) {
            consoleRepository.registerRemote(token, settings.consoleType == ConsoleType.PS5);
        } else if (remote || (settings.pairingMode == PairingMode.PSN_LOGIN || !settings.usePairingMode)
                && !(settings.useStoredToken && token != null)) {
            pendingLoginState.setValue(new PendingLoginRequest(settings.consoleType, settings.registrationMode,
                    settings.firmwareRange, settings.portText, settings.ipAddress));
            tokenLauncher.launch(null);
        } else {
            consoleRegistrar.onPairingRequest(settings);
        }
        return Unit.INSTANCE;
    }
}
