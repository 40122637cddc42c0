package unnamed;

import android.content.Intent;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

/**
 * Written (missing from the first commit): RegistrationConnector.onStatus posts it on the connector's handler when
 * the woken console at address is ready. A manual connect (activeSession set) opens the stream on its payload and
 * frees the connector for the next one; otherwise the console the search found and woke (DispatchTask2 16's wake-up
 * path keeps its registration, id and gamepad choice) is opened and the search state reset, as 16's launch does.
 * The stream goes through RemoteLauncher with the connector's launcher (eventStore), or starts directly without a
 * console id.
 */
public final class StatusPostTask implements Runnable {
    public final RegistrationConnector connector;
    public final String address;
    public final boolean ready;

    public StatusPostTask(RegistrationConnector connector, String address, boolean ready) {
        this.connector = connector;
        this.address = address;
        this.ready = ready;
    }

    @Override
    public final void run() {
        RegistrationConnector owner = this.connector;
        ManualIpWakePayload session;
        synchronized (owner.lock) {
            session = owner.activeSession;
            owner.activeSession = null;
        }
        if (session != null) {
            owner.stopSearch();
            open(owner, session.consoleId, session.registrationModel, session.connectAsGamepadOnly);
            return;
        }
        PSRegistrationModel registration = owner.registration;
        if (!owner.isStarted.get() || registration == null) {
            return;
        }
        String consoleId = owner.hostAddress;
        boolean openGamepad = owner.remoteWakeEnabled;
        owner.stopSearch();
        owner.isStarted.set(false);
        owner.connectionState = 0;
        owner.registration = null;
        owner.hostAddress = null;
        owner.remoteWakeEnabled = false;
        open(owner, consoleId, registration, openGamepad);
    }

    private void open(RegistrationConnector owner, String consoleId, PSRegistrationModel registration, boolean openGamepad) {
        if (consoleId != null && !kotlin.text.StringsKt.isBlank(consoleId)) {
            RemoteLauncher.launch(owner.appContext, owner.preferences, owner.autoRetry, owner.eventStore, consoleId,
                    this.address, registration, openGamepad);
            return;
        }
        Intent intent = RemoteLauncher.createIntent(owner.appContext, owner.preferences, owner.autoRetry, "",
                this.address, registration, openGamepad);
        // FLAG_ACTIVITY_NEW_TASK: the connector holds the application context
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.appContext.startActivity(intent);
    }
}
