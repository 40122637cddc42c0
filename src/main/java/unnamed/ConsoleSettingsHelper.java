package unnamed;

import android.content.Context;
import android.os.Handler;

import com.bellarex.psplay.model.RecentlyPlayedGame;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import psplay.grill.com.R;

/**
 * Written (missing from the first commit; SwitchedTask 15/16 name it GameLaunchController, SwitchedFunction 10 lu1):
 * the TV main screen's start of a recently played game. launch finds the game's console among the stored
 * registrations (none: the "console not found" dialog), searches the network for it; SwitchedTask 16 picks the
 * console from what the search found, wakes it when it rests (its ready status comes back through SwitchedTask 15)
 * and connects, else reports the failure. connectTo asks the console to start the game (GameLaunchJob, GameLauncher),
 * then, after the wait the controller asks for that console, opens the stream through RemoteLauncher with the
 * launcher the main screen gave. Discovery callbacks arrive on
 * other threads and are reposted to the handler. One launch at a time; stop ends it.
 */
public final class ConsoleSettingsHelper implements DiscoveryListener {
    public final Context context;
    public final PreferenceManager preferences;
    public final Handler handler;
    /** The main screen's scope: the connect step (GameLaunchJob) runs in it. */
    public final CoroutineScope scope;
    public final Function1 busyState;
    public final Function1 messageState;
    /** Shows the "console not found" dialog (StateLambda 22). */
    public final Function0 consoleNotFound;
    /** Milliseconds to wait before connecting to a console id (ControllerLambda 5 = DispatchLambda3 5). */
    public final Function1 connectDelay;
    /** A search error's name and message (ContextLambda 23 = ActionDispatcher2 1: a toast). */
    public final Function2 errorListener;
    /** Opens the stream: (console id, DeviceModel, intent), as RemoteLauncher.launch hands it on. */
    public final Function3 launcher;
    public final boolean isTv;

    /** The launch under way (SwitchedFunction 10 compares it to tell a replaced launch); null: none. */
    public RegistrationInfo registration;
    /** Set once a console is chosen: further search results are ignored and its wake-up may connect. */
    public boolean isProcessing;
    /** Set once connecting began. */
    public boolean isConnecting;
    /** The search of the launch under way; null: none. */
    public ConsoleManager console;

    public ConsoleSettingsHelper(Context context, PreferenceManager preferences, Handler handler, CoroutineScope scope,
            Function1 busyState, Function1 messageState, Function0 consoleNotFound, Function1 connectDelay,
            Function2 errorListener, Function3 launcher, boolean isTv) {
        this.context = context;
        this.preferences = preferences;
        this.handler = handler;
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.consoleNotFound = consoleNotFound;
        this.connectDelay = connectDelay;
        this.errorListener = errorListener;
        this.launcher = launcher;
        this.isTv = isTv;
    }

    /** A game of the recently played row was chosen (SettingsLambda 2). Ignored while another launch runs. */
    public final void launch(RecentlyPlayedGame game) {
        if (this.registration != null) {
            return;
        }
        PSRegistrationModel model = RegistrationLookupKt.findRegistrationModel(game.consoleId,
                this.preferences.loadRemotePlayProfilePreferences());
        if (model == null) {
            this.consoleNotFound.invoke();
            return;
        }
        this.registration = new RegistrationInfo(game, model);
        this.isProcessing = false;
        this.isConnecting = false;
        ConsoleManager search = new ConsoleManager(22);
        search.addReceiver(this);
        this.console = search;
        this.busyState.invoke(Boolean.TRUE);
        this.messageState.invoke(this.context.getString(R.string.pleaseWait));
        try {
            new Thread(new RunnableTask(search, 18000, 3)).start();
        } catch (Exception e) {
            showFailure();
        }
    }

    /**
     * Connects to the chosen console at ip, once: the console is asked to start the game (startGameThenConnect), then
     * openAfterWait opens the stream.
     */
    public final void connectTo(String ip) {
        RegistrationInfo launch = this.registration;
        if (launch == null || this.isConnecting) {
            return;
        }
        this.isProcessing = true;
        this.isConnecting = true;
        GameLaunchJobKt.startGameThenConnect(this, launch, ip);
    }

    /** Opens the stream after the wait the controller asks for that console; a launch stopped or replaced meanwhile opens nothing. */
    public final void openAfterWait(RegistrationInfo launch, String ip) {
        if (this.registration != launch) {
            return;
        }
        long wait = ((Number) this.connectDelay.invoke(launch.game.consoleId)).longValue();
        this.handler.postDelayed(() -> {
            if (this.registration != launch) {
                return;
            }
            stop();
            RemoteLauncher.launch(this.context, this.preferences, this.isTv, this.launcher, launch.game.consoleId, ip,
                    launch.model, false);
        }, wait);
    }

    /** The console was not found or could not be woken: the launch ends and the dialog says so. */
    public final void showFailure() {
        stop();
        this.consoleNotFound.invoke();
    }

    public final void showMessage(String message) {
        this.messageState.invoke(message);
    }

    /** Ends the launch under way, if any (SettingsHelperLambda 3, and SettingsLambda 1 on dispose). */
    public final void stop() {
        ConsoleManager search = this.console;
        if (search != null) {
            search.removeReceiver(this);
        }
        this.console = null;
        this.registration = null;
        this.isProcessing = false;
        this.isConnecting = false;
        this.busyState.invoke(Boolean.FALSE);
        this.messageState.invoke("");
    }

    @Override
    public final void onStatus(String address, boolean ready) {
        this.handler.post(() -> new SwitchedTask(15, this, address).invoke());
    }

    /** A search error ends the launch and reaches the error listener (code name and message, "" when missing). */
    @Override
    public final void onErrorReceived(MultiHolder error) {
        String name = error.first instanceof PlatformErrorCode ? ((PlatformErrorCode) error.first).name() : "";
        String message = error.second instanceof String ? (String) error.second : "";
        this.handler.post(() -> {
            if (this.registration == null) {
                return;
            }
            stop();
            this.errorListener.invoke(name, message);
        });
    }

    @Override
    public final void onClientsFound(ArrayList clients) {
        this.handler.post(() -> new SwitchedTask(16, this, clients).invoke());
    }

    /** No console answered the search (DiscoveryResponseTask): without a chosen console the launch failed. */
    @Override
    public final void onComplete() {
        this.handler.post(() -> {
            if (this.registration != null && !this.isProcessing) {
                showFailure();
            }
        });
    }
}
