package unnamed;

import android.app.Application;
import android.os.Handler;
import android.widget.Toast;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.tinylog.Logger;

import psplay.grill.com.R;

/**
 * Wakes registered consoles for the console widget. A wake-up first searches the home network for the console
 * (the search answer's host id is the MAC the registration holds), then WakeUpTask sends the wake-up to the
 * address found and, five seconds later, has the console searched again at that address so its state is known.
 * Search answers and wake-up errors come back through the DiscoveryListener calls on the main looper.
 */
public final class ConsoleSyncManager implements DiscoveryListener, WifiAddressProvider.Listener {
    public final Application context;
    public final PreferenceManager preferences;
    public final Handler handler;
    /** The widgets' busy display (ConsoleSyncFactory kind 3, setWakeUiBusy); null for a manager without widgets. */
    public ConsoleSyncFactory factory;
    /** The ids of the consoles a wake-up has gone out to whose wake-up has not ended yet (DispatchTask2 7 ends it). */
    public final MutableStateFlow wakeUiBusyIds = StateFlowKt.MutableStateFlow(new HashSet());
    /** The state the last search answer of each address gave: 620 in standby, 200 awake. */
    public final Map<String, Integer> consoleStates = new ConcurrentHashMap<>();
    /** Searches the home network for the consoles to wake; answers come to this manager. */
    public final ConsoleManager search = new ConsoleManager(22);
    /** Sends the wake-ups and searches the woken consoles again; answers come to afterWakeUp. */
    public final ConsoleManager wake = new ConsoleManager(22);
    /** Wake-ups whose console the search has not found yet, then those sent; touched on the main looper only. */
    final List<WifiAddressProvider> waiting = new ArrayList<>();
    final List<WifiAddressProvider> woken = new ArrayList<>();

    public ConsoleSyncManager(Application context, PreferenceManager preferences, Handler handler) {
        this.context = context;
        this.preferences = preferences;
        this.handler = handler;
        search.addReceiver(this);
        wake.addReceiver(afterWakeUp);
    }

    /** Starts waking the console with this id; a console whose registration was removed is left alone. */
    public void wakeUp(String consoleId, CoroutineScope scope, RegisteredConsole console) {
        PSRegistrationModel registration = RegistrationLookupKt.findRegistrationModel(consoleId, preferences.loadRemotePlayProfilePreferences());
        if (registration == null) {
            Logger.warn("No registration for console {} ({}), nothing to wake", consoleId, console.name);
            return;
        }
        waiting.add(new WifiAddressProvider(consoleId, registration, this));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            new RunnableTask(search, 3000, 3).run();
            return Unit.INSTANCE;
        });
    }

    public static void sendWakeUpSignal(WifiAddressProvider session, ConsoleSyncManager owner) {
        PSRegistrationModel registration = session.device;
        owner.wake.startConsolePolling(session.host, registration.getRegistrationKey(), registration.isPS5() ? PlatformType.PS5 : PlatformType.PS4, false, false);
    }

    /**
     * Searches the console at host again; its answer updates consoleStates and ends the wake-up. The search waits
     * 1.8 s for an answer: a wake-up whose console did not answer ends once it is over.
     */
    public static void refreshConsole(ConsoleSyncManager owner, String host) {
        new Thread(new DispatchRunnable(owner.wake, host, 1800, 5)).start();
        owner.handler.postDelayed(() -> owner.endWakeUps(host), 2500L);
    }

    /** Ends the wake-ups sent to host: DispatchTask2 7 clears each console's busy mark, in this manager and the widgets. */
    void endWakeUps(String host) {
        for (WifiAddressProvider session : woken) {
            if (host.equals(session.host)) {
                handler.post(new DispatchTask2(7, this, session.consoleId));
            }
        }
        woken.removeIf(session -> host.equals(session.host));
    }

    static String normalizedMac(String mac) {
        return mac == null ? "" : StringsKt.trim((CharSequence) mac).toString().toLowerCase(Locale.ROOT);
    }

    @Override
    public void notifyWakeUp(WifiAddressProvider session) {
        Set busy = new HashSet((Set) wakeUiBusyIds.getValue());
        busy.add(session.consoleId);
        wakeUiBusyIds.setValue(busy);
        if (factory != null) {
            factory.setWakeUiBusy(session.consoleId, true);
        }
        woken.add(session);
    }

    @Override
    public void onClientsFound(ArrayList clients) {
        for (WifiAddressProvider session : waiting) {
            String mac = normalizedMac(session.device.getMac());
            for (Object client : clients) {
                DeviceInfo device = (DeviceInfo) client;
                if (!mac.isEmpty() && mac.equals(normalizedMac(device.label)) && device.ip != null) {
                    session.host = device.ip;
                    session.running = true;
                    handler.post(new WakeUpTask(session, this));
                    break;
                }
            }
        }
        waiting.removeIf(session -> session.running);
        // The search found other consoles only.
        onComplete();
    }

    @Override
    public void onComplete() {
        for (WifiAddressProvider session : waiting) {
            session.stopped = true;
            String name = session.device.getNickname() != null ? session.device.getNickname() : session.consoleId;
            Toast.makeText(context, context.getString(R.string.wake_console_not_found, name), Toast.LENGTH_SHORT).show();
        }
        waiting.clear();
    }

    @Override
    public void onErrorReceived(MultiHolder error) {
        Logger.error("Console search for a wake-up failed: {} {}", error.first, error.second);
        onComplete();
    }

    @Override
    public void onStatus(String address, boolean ready) {
    }

    /** Hears the wake-up and the search again after it. */
    final DiscoveryListener afterWakeUp = new DiscoveryListener() {
        @Override
        public void onStatus(String address, boolean ready) {
            Logger.info("Wake-up sent to the console at {}", address);
        }

        @Override
        public void onErrorReceived(MultiHolder error) {
            Logger.error("Console wake-up failed: {} {}", error.first, error.second);
        }

        @Override
        public void onClientsFound(ArrayList clients) {
            for (Object client : clients) {
                DeviceInfo device = (DeviceInfo) client;
                consoleStates.put(device.ip, device.status);
                endWakeUps(device.ip);
            }
        }

        @Override
        public void onComplete() {
            Logger.info("The console did not answer the search after its wake-up");
        }
    };
}
