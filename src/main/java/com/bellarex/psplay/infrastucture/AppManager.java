package com.bellarex.psplay.infrastucture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bellarex.consistency.ConsistencyManager;
import com.bellarex.consistency.ConsistencyVerification;
import com.bellarex.psplay.preference.PreferenceManager;

import java.util.function.Consumer;

/**
 * Keeps the app's licence state: checks the stored licence with the licence server and tells the caller whether
 * it is active. Every answer reaches the caller on the main thread.
 */
public final class AppManager {
    private static final String TAG = "AppManager";
    /** The licence server's activation address; the psplay.license.url setting points it elsewhere. */
    public static String activationUrl() {
        return System.getProperty("psplay.license.url", "https://activation.example/android/psplay/activate");
    }

    public final Context context;
    public final PreferenceManager preferenceManager;
    public final ConsistencyManager consistencyManager;
    private final Handler mainHandler;
    /** True only after the server confirmed the stored licence during this run. */
    public boolean licenseActivated;

    public AppManager(Context context) {
        this.context = context;
        this.preferenceManager = PreferenceManager.getInstance(context.getApplicationContext());
        this.consistencyManager = new ConsistencyManager();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Checks the stored licence with the server and gives callback the answer. With no stored licence the answer
     * is false at once. When a licence that was active (wasActivated) is refused, the stored one is forgotten, so
     * the user is asked to activate again.
     */
    public void startVerification(boolean wasActivated, Consumer<Boolean> callback) {
        String email = preferenceManager.getLicenseEmail();
        String key = preferenceManager.getLicenseKey();
        if (email == null || key == null) {
            mainHandler.post(() -> deliverResult(callback, Boolean.FALSE));
            return;
        }
        consistencyManager.asyncCnActivate(activationUrl(), preferenceManager.fakeDuid, email, key, "",
                message -> handleConsistencyError(callback, message),
                verification -> onVerificationResult(verification, this, () -> {
                    if (wasActivated && !licenseActivated) {
                        preferenceManager.saveLicense(null, null);
                    }
                    deliverResult(callback, licenseActivated);
                }));
    }

    /** Releases the licence client when the screen that made this manager goes (the launcher's DisposableEffect). */
    public void release() {
        consistencyManager.release();
    }

    /** Takes the server's answer and runs then on the main thread once the state is updated. */
    public static void onVerificationResult(ConsistencyVerification verification, AppManager appManager, Runnable then) {
        appManager.mainHandler.post(() -> runVerification(verification, appManager, then));
    }

    public static void runVerification(ConsistencyVerification verification, AppManager appManager, Runnable then) {
        appManager.licenseActivated = verification.activated;
        if (!verification.activated) {
            handle(verification.message);
        }
        then.run();
    }

    public static void deliverResult(Consumer callback, Boolean activated) {
        callback.accept(activated);
    }

    /** The server could not be asked: the licence counts as not active. */
    public static void handleConsistencyError(Consumer callback, String message) {
        handle(message);
        deliverResult(callback, Boolean.FALSE);
    }

    /** Logs why a licence check did not pass. */
    public static void handle(String message) {
        Log.w(TAG, "Licence not active: " + message);
    }
}
