package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/**
 * A local registration's result on the main thread (posted by WifiScanTask). The first result of an attempt ends
 * it. 200 carries the console's registration (PSRegistrationModel as JSON): it is kept in place of one for the same
 * console (same MAC), so the console list shows it as paired, and the screen says so. Any other code (403 for a
 * wrong PIN, 408 when no console answered …) shows the "not successful" text with the error code and clears the
 * typed fields.
 */
public final class NotifyResultRunnable implements Runnable {
    public final Ref.BooleanRef resultSeen;
    public final PlatformType platformType;
    public final ConsoleRegistrar registrar;
    public final String data;
    public final int resultCode;
    public final AtomicBoolean done;
    public final Ref.ObjectRef listener;

    public NotifyResultRunnable(Ref.BooleanRef resultSeen, PlatformType platformType, ConsoleRegistrar registrar, String data,
                                int resultCode, AtomicBoolean done, Ref.ObjectRef listener) {
        this.resultSeen = resultSeen;
        this.platformType = platformType;
        this.registrar = registrar;
        this.data = data;
        this.resultCode = resultCode;
        this.done = done;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (this.resultSeen.element) {
            return;
        }
        this.resultSeen.element = true;
        ConsoleRegistrar registrar = this.registrar;
        ConsoleRegistrar.cleanupPairing(this.done, this.listener, registrar);
        if (this.resultCode == 200) {
            PSRegistrationModel model = new Gson().fromJson(this.data, PSRegistrationModel.class);
            PreferenceManager preferences = PreferenceManager.getInstance(registrar.context);
            List<PSRegistrationModel> registrations = preferences.loadRemotePlayProfilePreferences();
            boolean known = registrations.removeIf(r -> r.isPS5() == model.isPS5() && Objects.equals(r.getMac(), model.getMac()));
            registrations.add(model);
            preferences.replaceRemotePlayRegistrations(registrations);
            registrar.errorMessageState.invoke(known ? registrar.accountLabel : registrar.psnLabel);
            registrar.finishedState.invoke(true);
            return;
        }
        String reason = String.format(Locale.getDefault(), registrar.usernameLabel, this.resultCode);
        registrar.errorMessageState.invoke(String.format(Locale.getDefault(), registrar.errorFormat,
                Arrays.copyOf(new Object[]{PlatformType.toUpperName(this.platformType), reason}, 2)));
        registrar.finishedState.invoke(true);
        registrar.resetSession();
    }
}
