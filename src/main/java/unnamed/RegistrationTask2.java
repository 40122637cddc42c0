package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import org.tinylog.Logger;

/**
 * Posted to the main thread by ConsoleRegistrar; kind 3 reports a local registration that failed to start: the
 * attempt ends, the registration screen shows the "not successful" text with the unexpected-error reason, and
 * the typed fields are cleared. Kind 8 (RemoteRegistrationListener, 30 s after a remote registration's answer) keeps
 * the console's registration in place of one for the same console (same MAC) and the signed-in account it was made
 * with (its tokens, listed under Accounts), says so (registered, or already registered) and ends the attempt through
 * its done callback.
 */
public final class RegistrationTask2 implements Runnable {
    public final ConsoleRegistrar registrar;
    public final PlatformType platformType;
    public final Exception error;
    public final AtomicBoolean done;
    public final Ref.ObjectRef listener;
    public final int kind;
    public final RemoteRegistrationManager manager;
    public final PSRegistrationModel model;
    public final TokenModel.TokenInfo tokenInfo;
    public final ConsoleType consoleType;
    public final Function0 done2;

    public RegistrationTask2(RemoteRegistrationManager manager, PSRegistrationModel model, TokenModel.TokenInfo tokenInfo,
                             ConsoleType consoleType, Function0 done, int kind) {
        this.manager = manager;
        this.model = model;
        this.tokenInfo = tokenInfo;
        this.consoleType = consoleType;
        this.done2 = done;
        this.kind = kind;
        this.registrar = null;
        this.platformType = null;
        this.error = null;
        this.done = null;
        this.listener = null;
    }

    public RegistrationTask2(ConsoleRegistrar registrar, PlatformType platformType, Exception error, AtomicBoolean done,
                             Ref.ObjectRef listener, int kind) {
        this.registrar = registrar;
        this.platformType = platformType;
        this.error = error;
        this.done = done;
        this.listener = listener;
        this.kind = kind;
        this.manager = null;
        this.model = null;
        this.tokenInfo = null;
        this.consoleType = null;
        this.done2 = null;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                Logger.error(this.error, "Local pairing could not start");
                ConsoleRegistrar.cleanupPairing(this.done, this.listener, this.registrar);
                this.registrar.errorMessageState.invoke(String.format(Locale.getDefault(), this.registrar.errorFormat,
                        Arrays.copyOf(new Object[]{PlatformType.toUpperName(this.platformType), this.registrar.appLabel}, 2)));
                this.registrar.finishedState.invoke(true);
                this.registrar.resetSession();
                return;
            case 8:
                RemoteRegistrationManager manager = this.manager;
                PSRegistrationModel model = this.model;
                manager.timeoutTask.set(null);
                PreferenceManager preferences = PreferenceManager.getInstance(manager.context);
                List<PSRegistrationModel> registrations = preferences.loadRemotePlayProfilePreferences();
                boolean known = registrations.removeIf(r -> r.isPS5() == model.isPS5() && Objects.equals(r.getMac(), model.getMac()));
                registrations.add(model);
                preferences.replaceRemotePlayRegistrations(registrations);
                preferences.saveOrUpdateTokenInfo(this.tokenInfo);
                Logger.info("Remote registration of {} kept for account {}", model.getNickname(), Long.toUnsignedString(this.tokenInfo.getAccountId()));
                manager.sessionConfig.invoke(known ? manager.deviceName : manager.accountName);
                this.done2.invoke();
                return;
        }
    }
}
