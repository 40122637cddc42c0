/*
 * Runs a console connect flow for an Android activity, writing progress into the view model's
 * MutableStateFlow and sending ConnectEvents through the view model. onCreate restores or fetches
 * the public IP, and checkNetwork then starts console discovery. The discovery callbacks resolve a
 * single found console's address and launch a router search, or they report several devices, an
 * error, or a failure after one retry. configureRouter then has the shared NatTraversal map the
 * platform's port list. onCreate must run first because it sets discoveryHandler, natUtil and
 * preferenceManager, which later calls check; the active flag turns discovery callbacks into
 * no-ops after onDestroy, and setStep locks orientation while reset releases it.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import com.bellarex.psplay.preference.PreferenceManager;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.OkHttpClient;
import org.tinylog.Logger;

import psplay.grill.com.R;

public final class PlayStationConnectPresenter implements DiscoveryListener {

    public final ComponentActivity activity;
    public final ConnectViewModel viewModel;
    public NatTraversal natUtil;
    public int lockedOrientation;
    public ConsoleManager discoveryHandler;
    /**
     * Holds the console address resolved from the manual IP, from a chosen DeviceInfo or from the
     * single discovered console; configureRouter aborts while it is null.
     */
    public InetAddress routerAddress;
    /**
     * Picks the port list in configureRouter: PS5 selects PS5_MAPPINGS, and any other value, null
     * included, selects PS4_MAPPINGS.
     */
    public PlatformType consoleType;
    public PreferenceManager preferenceManager;
    public WifiManager wifiManager;

    /**
     * Counts discovery rounds that ended with nothing found: onComplete retries once while it is 0
     * and gives up at 1; any found result or error sets it back to 0.
     */
    public int retryCount;
    /**
     * Written (the field DispatchTask2 27 counts in): the router searches repeated after one that found no router.
     */
    public int natRetryCount;
    /**
     * True from construction until onDestroy; discovery callbacks check it first, so those
     * arriving after destruction change nothing.
     */
    public final AtomicBoolean active;
    public final Object lock;
    /**
     * One listener per presenter, registered with the shared NatTraversal only through a
     * WeakReference, so this field is what keeps it reachable; onDestroy removes it by equality.
     */
    public final NatListener listener;

    public PlayStationConnectPresenter(ComponentActivity activity, ConnectViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.active = new AtomicBoolean(true);
        this.lock = new Object();
        this.listener = new NatListener(this);
    }

    public final void onCreate(Bundle bundle) {
        Context context = this.activity;
        this.preferenceManager = PreferenceManager.getInstance(context.getApplicationContext());
        Object systemService = context.getApplicationContext().getSystemService("wifi");
        // Null when the system service is missing or of another type.
        this.wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
        OkHttpClient client = HttpClients.client;
        // The NatTraversal instance is created once with the shared HttpClients.client and reused
        // by later presenters.
        if (NatTraversal.instance == null) {
            NatTraversal.instance = new NatTraversal(client);
        }
        NatTraversal natTraversal = NatTraversal.instance;
        this.natUtil = natTraversal;
        NatListener natListener = this.listener;
        try {
            // A failure to register is swallowed, and the presenter then carries on without its
            // listener in the list.
            natTraversal.listeners.add(new WeakReference(natListener));
        } catch (Exception unused) {
        }
        // Each presenter owns its own ConsoleManager and registers itself for discovery callbacks;
        // onDestroy unregisters it.
        this.discoveryHandler = new ConsoleManager(22);
        this.discoveryHandler.addReceiver(this);
        // Restores what onSaveState stored; with no bundle or no key, the IP becomes empty and the
        // exception flag false.
        String string = bundle != null ? bundle.getString("PUBLIC_IP_KEY") : null;
        if (string == null) {
            string = "";
        }
        boolean bl = bundle != null && bundle.getBoolean("PUBLIC_IP_EXCEPTION", false);
        MutableStateFlow state = this.viewModel.state;
        Object value;
        // Retries until compareAndSet wins, so a write made by another thread between getValue and
        // compareAndSet is not overwritten; the copy carries the restored IP and exception flag.
        while (!state.compareAndSet(value = state.getValue(), ConnectState.copy((ConnectState) value, null, null, null, null, string, bl, 15))) {
        }
        // The public IP is fetched only on a fresh start: after a rotation with a saved IP, or
        // with a saved fetch failure, no step is set and no fetch is launched.
        if (string.length() == 0 && !bl) {
            setStep(ConnectionStep.GetPublicIp);
            lockOrientation();
            // PublicIpBlock runs on the IO dispatcher in the view model scope, so it lives as long
            // as that scope rather than the activity.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PublicIpBlock(this, null));
        }
    }

    /**
     * Reads viewState and writes the two keys that onCreate reads back.
     */
    public final void onSaveState(Bundle bundle) {
        PlayStationConnectPresenter playStationConnectPresenter = this;
        ConnectState connectState = playStationConnectPresenter.viewModel.viewState.getValue();
        bundle.putString("PUBLIC_IP_KEY", connectState.publicIp);
        bundle.putBoolean("PUBLIC_IP_EXCEPTION", connectState.publicIpException);
    }

    /**
     * Each cleanup is wrapped on its own, so an uninitialized field (when onCreate never ran) or a
     * failing removal is swallowed and the next cleanup still runs.
     */
    public final void onDestroy() {
        // Cleared first so discovery callbacks arriving during or after teardown return early.
        this.active.set(false);
        try {
            ConsoleManager consoleManager = this.discoveryHandler;
            if (consoleManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("discoveryHandler");
                throw null;
            }
            consoleManager.removeReceiver(this);
        } catch (Throwable unused) {
        }
        try {
            NatTraversal natTraversal = this.natUtil;
            if (natTraversal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("natUtil");
                throw null;
            }
            NatListener natListener = this.listener;
            ArrayList arrayList = natTraversal.listeners;
            try {
                // Matches are collected from a copy and removed afterwards, so the list is not
                // changed while it is iterated; references whose listener was already collected
                // are dropped as well.
                ArrayList snapshot = new ArrayList(arrayList);
                ArrayList arrayList2 = new ArrayList();
                Iterator it = snapshot.iterator();
                while (it.hasNext()) {
                    WeakReference weakReference = (WeakReference) it.next();
                    if (weakReference != null && (weakReference.get() == null || Objects.equals(weakReference.get(), natListener))) {
                        arrayList2.add(weakReference);
                    }
                }
                arrayList.removeAll(arrayList2);
            } catch (Exception unused2) {
            }
        } catch (Throwable unused3) {
        }
    }

    /**
     * Reacts to UI events: a failed search becomes a manual IP prompt, a manual IP restarts the
     * router search, finish requests become a terminal Finish event, and terminal events close the
     * activity.
     */
    public final void handleEvent(ConnectEvent connectEvent) {
        ComponentActivity baseActivity = this.activity;
        boolean z = connectEvent instanceof ConnectFailed;
        ConnectViewModel connectViewModel = this.viewModel;
        if (z) {
            unlockOrientation();
            connectViewModel.sendEvent(ManualIpRequest.INSTANCE);
        } else if (connectEvent instanceof ManualIpRequest) {
            // The manual IP is trimmed; a blank one only shows the toast and leaves state and
            // fields untouched.
            String string = StringsKt.trim((CharSequence) connectViewModel.viewState.getValue().manualIp).toString();
            if (!StringsKt.isBlank(string)) {
                Object result;
                try {
                    // getByName accepts a literal address or a host name; an exception here, or
                    // from anything else in this block such as searchRouter, lands in the catch
                    // and shows the same invalid-address toast.
                    this.routerAddress = InetAddress.getByName(string);
                    this.consoleType = connectViewModel.viewState.getValue().consoleType;
                    unlockOrientation();
                    connectViewModel.clearLoading();
                    searchRouter();
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                // Works like Kotlin runCatching: only a caught Throwable leaves a Failure.
                if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                    Toast.makeText(baseActivity, baseActivity.getString(R.string.enterValidIpAddress), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(baseActivity, baseActivity.getString(R.string.enterValidIpAddress), Toast.LENGTH_SHORT).show();
            }
        } else if (connectEvent instanceof FinishRequest) {
            connectViewModel.clearLoading();
            FinishRequest finishRequest = (FinishRequest) connectEvent;
            // FinishRequest and FinishRetry are handled identically; both pass their success and
            // partial flags on.
            finishWithResult(finishRequest.success, finishRequest.partial);
        } else if (connectEvent instanceof FinishRetry) {
            connectViewModel.clearLoading();
            FinishRetry finishRetry = (FinishRetry) connectEvent;
            finishWithResult(finishRetry.success, finishRetry.partial);
        } else if ((connectEvent instanceof FinishSuccess) || (connectEvent instanceof FinishPartial) || (connectEvent instanceof FinishFailure) || (connectEvent instanceof FinishCancelled)) {
            unlockOrientation();
            baseActivity.finish();
        } else {
            // Any other event type only releases orientation and clears loading.
            unlockOrientation();
            connectViewModel.clearLoading();
        }
    }

    /**
     * Same handling as the last two branches of handleEvent.
     */
    public final void handleOtherEvent(ConnectEvent connectEvent) {
        ComponentActivity baseActivity = this.activity;
        ConnectViewModel connectViewModel = this.viewModel;
        if ((connectEvent instanceof FinishSuccess) || (connectEvent instanceof FinishPartial) || (connectEvent instanceof FinishFailure) || (connectEvent instanceof FinishCancelled)) {
            unlockOrientation();
            baseActivity.finish();
        } else {
            unlockOrientation();
            connectViewModel.clearLoading();
        }
    }

    /**
     * Starts port mapping for the endpoint selected from the devices listed in the current
     * ChooseRouterState event.
     */
    public final void configureRouter(ConnectState connectState, InetSocketAddress inetSocketAddress) {
        ConnectEvent connectEvent = connectState.event;
        ChooseRouterState chooseRouterState = connectEvent instanceof ChooseRouterState ? (ChooseRouterState) connectEvent : null;
        Iterable devices = chooseRouterState != null ? chooseRouterState.devices : null;
        // When the current event is not a ChooseRouterState, the candidate list is empty and the
        // method aborts below.
        Iterable iterable = devices == null ? java.util.Collections.emptyList() : devices;
        ArrayList arrayList2 = new ArrayList();
        for (Object candidate : iterable) {
            // Objects.equals on InetSocketAddress compares address and port, so an endpoint with
            // the same address but another port is not picked.
            if (Objects.equals(((MappingEndpoint) candidate).address, inetSocketAddress)) {
                arrayList2.add(candidate);
            }
        }
        ConnectViewModel connectViewModel = this.viewModel;
        // Both abort paths release orientation and clear loading without changing the step.
        if (arrayList2.isEmpty()) {
            unlockOrientation();
            connectViewModel.clearLoading();
            return;
        }
        InetAddress inetAddress = this.routerAddress;
        if (inetAddress == null) {
            unlockOrientation();
            connectViewModel.clearLoading();
            return;
        }
        setStep(ConnectionStep.ConfigureRouter);
        List list = this.consoleType == PlatformType.PS5 ? PortMappings.PS5_MAPPINGS : PortMappings.PS4_MAPPINGS;
        NatTraversal natTraversal = this.natUtil;
        if (natTraversal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("natUtil");
            throw null;
        }
        // Every endpoint matching the selection is passed, together with the platform mapping list
        // and the console address; loading is cleared as soon as this call returns.
        natTraversal.mapPorts(arrayList2, list, inetAddress);
        connectViewModel.clearLoading();
    }

    /**
     * Starts the router search for a given DeviceInfo; unlike onClientsFound, a bad IP here is
     * logged and only releases orientation, without resetting state.
     */
    public final void connectToDevice(DeviceInfo deviceInfo) {
        String str = deviceInfo.ip;
        Object result;
        try {
            this.routerAddress = InetAddress.getByName(str);
            this.consoleType = deviceInfo.type;
            this.viewModel.clearLoading();
            searchRouter();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            Logger.error(exception, "PS ip invalid {}", str);
            unlockOrientation();
        }
    }

    /**
     * setStep also locks orientation; the search itself runs as a SearchRouterBlock coroutine on
     * the IO dispatcher in the view model scope.
     */
    public final void searchRouter() {
        setStep(ConnectionStep.SearchingRouter);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchRouterBlock(this, null));
    }

    public final void findPlayStation() {
        PlayStationConnectPresenter playStationConnectPresenter = this;
        ConnectViewModel connectViewModel = playStationConnectPresenter.viewModel;
        playStationConnectPresenter.setStep(ConnectionStep.FindingPlayStation);
        Object result;
        try {
            ConsoleManager consoleManager = playStationConnectPresenter.discoveryHandler;
            if (consoleManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("discoveryHandler");
                throw null;
            }
            // Always 18000, since 18000 exceeds the floor of 250; it is handed to RunnableTask
            // together with the manager.
            int max = Math.max(250, 18000);
            // Each call starts a new plain thread, so a retry from onComplete starts a second one.
            new Thread(new RunnableTask(consoleManager, max, 3)).start();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // Reached only when the handler is uninitialized or the thread cannot be created or
        // started; the flow is reset and SearchFailed is sent.
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            playStationConnectPresenter.reset();
            connectViewModel.sendEvent(SearchFailed.INSTANCE);
        }
    }

    /**
     * Saves directIp only when no non-blank IP is stored yet, so an existing value is never
     * replaced; the message is logged only when a save happens.
     */
    public final void saveDirectIp(String directIp, String message) {
        PreferenceManager preferenceManager = this.preferenceManager;
        if (preferenceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
            throw null;
        }
        String savedDirectIp = preferenceManager.getSavedDirectIp();
        if (savedDirectIp == null || StringsKt.isBlank(savedDirectIp)) {
            Logger.debug("{}", message);
            PreferenceManager preferenceManager2 = this.preferenceManager;
            if (preferenceManager2 != null) {
                preferenceManager2.saveDirectIp(directIp);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
                throw null;
            }
        }
    }

    /**
     * Any error ends the flow: the retry count is cleared, state is reset, and the error code's
     * enum name plus the pair's second value are sent as a ConnectStatusEvent.
     */
    @Override
    public final void onErrorReceived(MultiHolder multiHolder) {
        PlayStationConnectPresenter playStationConnectPresenter = this;
        if (playStationConnectPresenter.active.get()) {
            playStationConnectPresenter.retryCount = 0;
            playStationConnectPresenter.reset();
            ConnectStatusEvent connectStatusEvent = new ConnectStatusEvent(((PlatformErrorCode) multiHolder.first).name(), (String) multiHolder.second);
            playStationConnectPresenter.viewModel.sendEvent(connectStatusEvent);
        }
    }

    /**
     * Example: the first empty completion finds retryCount 0, so it becomes 1 and discovery runs
     * again; the second finds 1, resets it to 0, resets state and sends ConnectFailed, which
     * handleEvent turns into a manual IP prompt.
     */
    @Override
    public final void onComplete() {
        PlayStationConnectPresenter playStationConnectPresenter = this;
        if (!playStationConnectPresenter.active.get()) {
            return;
        }
        int i = playStationConnectPresenter.retryCount;
        if (i < 1) {
            playStationConnectPresenter.retryCount = i + 1;
            playStationConnectPresenter.findPlayStation();
        } else {
            playStationConnectPresenter.retryCount = 0;
            playStationConnectPresenter.reset();
            playStationConnectPresenter.viewModel.sendEvent(ConnectFailed.INSTANCE);
        }
    }

    /**
     * Several consoles are reset and reported for the user to choose; exactly one is used
     * directly; an empty list only resets state and sends no event.
     */
    @Override
    public final void onClientsFound(ArrayList arrayList) {
        PlayStationConnectPresenter playStationConnectPresenter = this;
        if (playStationConnectPresenter.active.get()) {
            playStationConnectPresenter.retryCount = 0;
            if (arrayList.size() > 1) {
                playStationConnectPresenter.reset();
                DevicesFoundEvent devicesFoundEvent = new DevicesFoundEvent(arrayList);
                playStationConnectPresenter.viewModel.sendEvent(devicesFoundEvent);
                return;
            }
            DeviceInfo deviceInfo = (DeviceInfo) CollectionsKt.firstOrNull(arrayList);
            if (deviceInfo == null) {
                playStationConnectPresenter.reset();
            } else {
                Object result;
                try {
                    // The console IP resolved here becomes routerAddress for configureRouter.
                    playStationConnectPresenter.routerAddress = InetAddress.getByName(deviceInfo.ip);
                    playStationConnectPresenter.consoleType = deviceInfo.type;
                    Context context = playStationConnectPresenter.activity;
                    Toast.makeText(context, context.getString(R.string.psFound), Toast.LENGTH_SHORT).show();
                    playStationConnectPresenter.searchRouter();
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (exception != null) {
                    // Any failure in the block, an unresolvable IP included, resets state, which
                    // also releases orientation.
                    Logger.error(exception, "PS ip invalid {}", deviceInfo.ip);
                    playStationConnectPresenter.reset();
                }
            }
        }
    }

    /**
     * Status updates from discovery are ignored.
     */
    @Override
    public final void onStatus(String str, boolean z) {
    }

    /**
     * Success wins over partial: (true, true) sends FinishSuccess, (false, true) sends
     * FinishPartial and (false, false) sends FinishFailure, each after a reset.
     */
    public final void finishWithResult(boolean success, boolean partial) {
        PlayStationConnectPresenter playStationConnectPresenter = this;
        playStationConnectPresenter.reset();
        if (success) {
            playStationConnectPresenter.viewModel.sendEvent(FinishSuccess.INSTANCE);
        } else if (partial) {
            playStationConnectPresenter.viewModel.sendEvent(FinishPartial.INSTANCE);
        } else {
            playStationConnectPresenter.viewModel.sendEvent(FinishFailure.INSTANCE);
        }
    }

    /**
     * Does nothing while an event is still set in the state.
     */
    public final void checkNetwork(ConnectState connectState) {
        if (connectState.event != null) {
            return;
        }
        // Orientation is locked before the check and stays locked when NoNetwork is sent.
        lockOrientation();
        ConcurrentHashMap concurrentHashMap = PsnTokenRefresher.accountLocks;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService("connectivity");
        if (connectivityManager != null) {
            // Only Wi-Fi (1) or Ethernet (9 / transport 3) allow local discovery
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))) {
                    findPlayStation();
                    return;
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && (1 == activeNetworkInfo.getType() || 9 == activeNetworkInfo.getType())) {
                    findPlayStation();
                    return;
                }
            }
        }
        // Reached with no ConnectivityManager, no active network information, or a transport other
        // than Wi-Fi or Ethernet.
        this.viewModel.sendEvent(NoNetwork.INSTANCE);
    }

    public final void lockOrientation() {
        ComponentActivity baseActivity = this.activity;
        // Configuration orientation 2 is landscape, and 6 and 7 are the sensor-landscape and
        // sensor-portrait requests, so the current orientation is kept while a 180-degree flip is
        // still allowed.
        baseActivity.setRequestedOrientation(baseActivity.getResources().getConfiguration().orientation == 2 ? 6 : 7);
    }

    public final void unlockOrientation() {
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which gives orientation back to the system.
        this.activity.setRequestedOrientation(-1);
    }

    /**
     * Used by the discovery callbacks and finishWithResult to clear the state fields and release
     * orientation.
     */
    public final void reset() {
        resetState();
        unlockOrientation();
    }

    public final void resetState() {
        MutableStateFlow state = this.viewModel.state;
        Object value;
        // Same compareAndSet retry loop as in onCreate, copying the state with null fields and a
        // false flag.
        while (!state.compareAndSet(value = state.getValue(), ConnectState.copy((ConnectState) value, null, null, null, null, null, false, 62))) {
        }
    }

    /**
     * Each new step locks orientation, then atomically writes the step into a copy of the state.
     */
    public final void setStep(ConnectionStep connectionStep) {
        lockOrientation();
        ConnectViewModel connectViewModel = this.viewModel;
        MutableStateFlow state = connectViewModel.state;
        while (true) {
            Object value = state.getValue();
            ConnectState connectState = (ConnectState) value;
            if (state.compareAndSet(value, ConnectState.copy(connectState, connectionStep, null, null, null, null, false, 62))) {
                return;
            }
        }
    }
}
