package unnamed;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

/**
 * The listener RemotePlayRegistrar hands the steps of a remote registration to (RemoteRegistrationListener is
 * one), on the main looper. The first commit calls it ConsoleItem, a name the session's listener already has
 * with other members; it declares every member its implementation overrides.
 */
public interface RegistrarListener {
    void onStreamStarted();

    void onSessionReady();

    void onConnectionChanged(boolean connected);

    void onProgress(int progress);

    void onDisconnected();

    void onReconnecting();

    void onStart();

    void onStatus(byte status);

    void onStop();

    void onConnecting();

    void onPreparing();

    void onStates(byte first, byte second, byte third);

    void onNetworkChecked();

    void onKeys(byte[] data, byte[] extra);

    /** The console's registration, read from its answer. */
    void onRegistered(PSRegistrationModel model);

    void onPayload(byte[] data);

    /** The registration failed: the error's code and the step. */
    void onError(SessionErrorEvent error);

    void onCodes(byte first, byte second);

    void onCode(byte code);

    void onCheckingNetworkType();

    void onWarning(SessionErrorEvent error);

    void onTestingConnection();

    /** No answer came in time. */
    void onTimeout();

    void onLinking();
}
