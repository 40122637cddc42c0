package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.infrastucture.AppManager;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.psplay.renderer.GlUpscaleRenderer;
import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import psplay.grill.com.R;

/**
 * One Runnable type serves many small jobs. kind selects the job, and target and argument are cast
 * to the types that job expects. A mismatched pair fails with a ClassCastException only when run.
 * Any kind not listed, including negative ones, runs the default branch (moved to src/main as case 29).
 */
/*
 * The rest of DispatchTask2: the parts whose names are not in the build yet. Each moves into DispatchTask2
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                TranslationResponseHandler.applyTranslationResponses((ContentCaptureTracker) this.target, (LongSparseArray) this.argument);
                return;
            case 1: {
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                // scheduleNext runs in finally, so a throwing task still hands over to the next
                // one and the serial queue keeps moving.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            }
            case 2:
                AppManager.deliverResult((ResultConsumer) this.target, (Boolean) this.argument);
                return;
            case 3: {
                Handler handler = (Handler) this.target;
                StringConsumer stringConsumer = (StringConsumer) this.argument;
                String latestVersion = null;
                try {
                    // This is a blocking network read, so it must run off the thread of handler.
                    // The result always reaches stringConsumer through the handler as kind 4,
                    // except on the Exception path.
                    InputStream openStream = new URL("https://updates.example/notification/version_android").openStream();
                    InputStreamReader inputStreamReader = new InputStreamReader(openStream);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    try {
                        StringBuilder sb = new StringBuilder();
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            sb.append(readLine);
                            sb.append('\n');
                        }
                        // Trimming removes the newline added after the last line. A blank body
                        // leaves latestVersion null.
                        String trim = sb.toString().trim();
                        if (!trim.isEmpty()) {
                            latestVersion = trim;
                        }
                    } catch (Throwable th) {
                        // Closing the reader also closes the underlying stream. A failure while
                        // closing is attached to the original throwable instead of replacing it.
                        try {
                            bufferedReader.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    bufferedReader.close();
                } catch (Exception e) {
                    handler.post(new TaskRunner(stringConsumer, 6));
                    return;
                } catch (Throwable th) {
                    // A non-Exception throwable still delivers a kind 4 result, with latestVersion
                    // as far as it got (null if unset), before it propagates.
                    handler.post(new DispatchTask2(4, stringConsumer, latestVersion));
                    throw th;
                }
                handler.post(new DispatchTask2(4, stringConsumer, latestVersion));
                return;
            }
            case 4:
                ((StringConsumer) this.target).accept((String) this.argument);
                return;
            case 6: {
                ActivityBase activity = (BaseActivity) this.target;
                OnBackPressedHelper onBackPressedHelper = (OnBackPressedHelper) this.argument;
                activity.lifecycle.addObserver(new LifecycleTask(onBackPressedHelper, activity, 1));
                return;
            }
            case 7: {
                ConsoleSyncManager consoleSyncManager = (ConsoleSyncManager) this.target;
                String consoleId = (String) this.argument;
                // Nothing happens when consoleId is not marked busy, so repeated calls never
                // notify the factory twice.
                if (((Set) consoleSyncManager.wakeUiBusyIds.getValue()).contains(consoleId)) {
                    StateHolder busyIds = consoleSyncManager.wakeUiBusyIds;
                    busyIds.updateState(null, SetExtensions.minus((Set) busyIds.getValue(), consoleId));
                    ConsoleSyncFactory consoleSyncFactory = consoleSyncManager.syncFactory;
                    if (consoleSyncFactory != null) {
                        consoleSyncFactory.setWakeUiBusy(consoleId, false);
                    }
                }
                return;
            }
            case 8: {
                StreamCutoutPanel streamCutoutPanel = (StreamCutoutPanel) this.target;
                EditText editText = (EditText) this.argument;
                InputMethodManager inputMethodManager = null;
                // "input_method" is the input method service name. The instanceof check turns an
                // unexpected or null service into a no-op.
                Object systemService = streamCutoutPanel.context.getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    // Flag 1 is SHOW_IMPLICIT.
                    inputMethodManager.showSoftInput(editText, 1);
                }
                return;
            }
            case 9: {
                GamepadActivity gamepadActivity = (GamepadActivity) this.target;
                SensorManager sensorManager = (SensorManager) this.argument;
                byte[] byteTable = GamepadActivity.byteTable;
                try {
                    // Errors while unregistering are ignored, so this teardown step never throws.
                    sensorManager.unregisterListener(gamepadActivity);
                } catch (Exception ignored) {
                }
                return;
            }
            case 13: {
                MultiplayerPhoneLinkController multiplayerPhoneLinkController = (MultiplayerPhoneLinkController) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                // Once the controller is disposed, the queued runnable is dropped.
                if (!multiplayerPhoneLinkController.disposed) {
                    runnable2.run();
                }
                return;
            }
            case 17: {
                BaseNode baseNode = (BaseNode) this.target;
                ((MutableValueHolder) this.argument).setValue(baseNode.value);
                return;
            }
            case 18: {
                NatTraversal natTraversal = (NatTraversal) this.target;
                WifiManager wifiManager = (WifiManager) this.argument;
                // The whole discovery runs under natTraversal.lock, so discoveries on the same
                // traversal never overlap.
                synchronized (natTraversal.lock) {
                    WifiManager.MulticastLock multicastLock = null;
                    if (wifiManager != null) {
                        try {
                            // On Android Wi-Fi, multicast replies such as SSDP are often filtered
                            // without a MulticastLock. A failure to get the lock is ignored, and
                            // discovery runs without it.
                            multicastLock = wifiManager.createMulticastLock("NatUtilMulticastLock");
                            multicastLock.acquire();
                        } catch (Exception ignored) {
                        }
                    }
                    try {
                        UpnpHttpClient client = natTraversal.client;
                        // The SsdpDiscovery instance is created once with the first client seen.
                        // Later calls reuse it even when natTraversal.client differs.
                        if (SsdpDiscovery.instance == null) {
                            SsdpDiscovery.instance = new SsdpDiscovery(client);
                        }
                        ItemListNode discoveryResult = SsdpDiscovery.instance.discoverDevices();
                        if (multicastLock != null) {
                            try {
                                multicastLock.release();
                            } catch (Exception ignored) {
                            }
                        }
                        // state 1 is set only after a successful discovery.
                        natTraversal.state = 1;
                        natTraversal.notifyListeners(new ConsumerAdapter(discoveryResult, 1));
                    } catch (Exception e4) {
                        if (multicastLock != null) {
                            try {
                                multicastLock.release();
                            } catch (Exception ignored) {
                            }
                        }
                        ArrayList staleReferences = new ArrayList();
                        ArrayList listeners = natTraversal.listeners;
                        // The loop walks a copy, so listeners can be removed afterwards. Cleared
                        // weak references are pruned, and live listeners each get onError.
                        Iterator it2 = new ArrayList(listeners).iterator();
                        while (it2.hasNext()) {
                            WeakReference weakReference = (WeakReference) it2.next();
                            NatListener natListener = (NatListener) weakReference.get();
                            if (natListener == null) {
                                staleReferences.add(weakReference);
                            } else {
                                natListener.onError(e4);
                            }
                        }
                        listeners.removeAll(staleReferences);
                    }
                }
                return;
            }
            case 19:
                ((ResultConsumer) this.argument).accept(PsnTokenRefresher.refreshPsnToken((TokenModel.TokenInfo) this.target));
                return;
            case 20: {
                SizedView sizedView = (SizedView) this.target;
                ViewContent viewContent = (ViewContent) this.argument;
                // A width of 0 or less means the view is not laid out yet, so rendering waits for
                // the next global layout.
                if (sizedView.getWidth() <= 0) {
                    sizedView.getViewTreeObserver().addOnGlobalLayoutListener(new DeferredRenderListener(sizedView, viewContent));
                } else {
                    sizedView.render(0, viewContent);
                }
                return;
            }
            case 21: {
                RemotePlayRegistrar remotePlayRegistrar = (RemotePlayRegistrar) this.target;
                String message = (String) this.argument;
                // Errors are forwarded only while CONNECTED.
                if (remotePlayRegistrar.connectionState.equals(ConnectionState2.CONNECTED)) {
                    PsConnectionThread psConnectionThread = remotePlayRegistrar.connectionThread;
                    if (psConnectionThread != null) {
                        psConnectionThread.onError(message);
                    }
                }
                return;
            }
            case 26: {
                Object[] logArgs = {(Exception) this.target};
                PlayStationConnectPresenter playStationConnectPresenter = (PlayStationConnectPresenter) this.argument;
                Logger2.error("Unknown NAT error", logArgs);
                playStationConnectPresenter.reset();
                playStationConnectPresenter.viewModel.emit(UnknownNatErrorEvent.INSTANCE);
                return;
            }
            case 27: {
                ItemListNode discoveryResult = (ItemListNode) this.target;
                PlayStationConnectPresenter playStationConnectPresenter2 = (PlayStationConnectPresenter) this.argument;
                // A failed discovery resets the retry count and the presenter. An error event is
                // emitted only when the result carries a NatError.
                if (!discoveryResult.isSuccess()) {
                    playStationConnectPresenter2.natRetryCount = 0;
                    playStationConnectPresenter2.reset();
                    NatError natError = (NatError) discoveryResult.error;
                    if (natError != null) {
                        ConnectViewModel connectViewModel = playStationConnectPresenter2.viewModel;
                        String errorName = null;
                        int code = natError.code;
                        // Code 0 leaves errorName null. Codes 1 to 7 map to names, and any other
                        // code throws a NullPointerException.
                        if (code != 0) {
                            switch (code) {
                                case 1:
                                    errorName = "UNKNOWN_EXCEPTION";
                                    break;
                                case 2:
                                    errorName = "UNKNOWN_RESPONSE";
                                    break;
                                case 3:
                                    errorName = "NO_EXTERNAL_IP";
                                    break;
                                case 4:
                                    errorName = "ERROR_RESPONSE";
                                    break;
                                case 5:
                                    errorName = "IO_EXCEPTION";
                                    break;
                                case 6:
                                    errorName = "NO_RESPONSE_CONTENT";
                                    break;
                                case 7:
                                    errorName = "COULD_NOT_GET_SERVICE_LIST";
                                    break;
                                default:
                                    throw null;
                            }
                        }
                        String errorMessage = natError.message;
                        if (errorMessage == null) {
                            errorMessage = "";
                        }
                        String errorDetails = natError.details;
                        connectViewModel.emit(new NatErrorEvent(errorName, errorMessage, errorDetails));
                    }
                } else {
                    InetAddress routerAddress = playStationConnectPresenter2.routerAddress;
                    // Success without a router address only resets.
                    if (routerAddress == null) {
                        playStationConnectPresenter2.reset();
                    } else {
                        List devices = (ArrayList) discoveryResult.devices;
                        if (devices == null) {
                            devices = EmptyListHolder.INSTANCE;
                        }
                        if (devices.isEmpty()) {
                            int retries = playStationConnectPresenter2.natRetryCount;
                            // Up to 3 rediscoveries follow an empty device list; after that
                            // NoGatewayEvent is emitted.
                            if (retries < 3) {
                                playStationConnectPresenter2.natRetryCount = retries + 1;
                                NatTraversal natTraversal2 = playStationConnectPresenter2.natUtil;
                                if (natTraversal2 == null) {
                                    NullChecks.throwUninitializedProperty("natUtil");
                                    throw null;
                                }
                                WifiManager wifiManager2 = playStationConnectPresenter2.wifiManager;
                                // Rediscovery starts only from state 1. Setting state 2 before the
                                // thread starts keeps a second trigger from launching a parallel
                                // discovery.
                                if (natTraversal2.state == 1) {
                                    natTraversal2.state = 2;
                                    new Thread(new DispatchTask2(18, natTraversal2, wifiManager2)).start();
                                }
                            } else {
                                playStationConnectPresenter2.natRetryCount = 0;
                                playStationConnectPresenter2.reset();
                                playStationConnectPresenter2.viewModel.emit(NoGatewayEvent.INSTANCE);
                            }
                        } else {
                            playStationConnectPresenter2.natRetryCount = 0;
                            ArrayList gatewayAddresses = new ArrayList();
                            Iterator it3 = devices.iterator();
                            while (it3.hasNext()) {
                                InetSocketAddress inetSocketAddress = ((GatewayDevice) it3.next()).address;
                                if (inetSocketAddress != null) {
                                    gatewayAddresses.add(inetSocketAddress);
                                }
                            }
                            // Devices are compared by distinct non-null address. Several entries
                            // sharing one address count as one gateway, and devices without an
                            // address are left out of the count.
                            if (CollectionExtensions.toSet(gatewayAddresses).size() > 1) {
                                playStationConnectPresenter2.reset();
                                playStationConnectPresenter2.viewModel.emit(new MultipleGatewaysEvent(devices));
                            } else {
                                playStationConnectPresenter2.setStep(ConnectionStep.ConfigureRouter);
                                List mappings;
                                if (playStationConnectPresenter2.consoleType == PlatformType.PS5) {
                                    mappings = PortMappings.PS5_MAPPINGS;
                                } else {
                                    mappings = PortMappings.PS4_MAPPINGS;
                                }
                                // Exactly one device maps its ports on a new thread, only from
                                // state 1, and with its own copy of the mappings. Several entries
                                // that share one gateway address go to mapPorts instead.
                                if (devices.size() == 1) {
                                    NatTraversal natTraversal3 = playStationConnectPresenter2.natUtil;
                                    if (natTraversal3 == null) {
                                        NullChecks.throwUninitializedProperty("natUtil");
                                        throw null;
                                    }
                                    GatewayDevice gatewayDevice = (GatewayDevice) CollectionExtensions.first(devices);
                                    ArrayList mappingsCopy = new ArrayList(mappings);
                                    if (natTraversal3.state == 1) {
                                        natTraversal3.state = 4;
                                        new Thread(new SyncTask(natTraversal3, gatewayDevice, mappingsCopy, routerAddress, 4)).start();
                                    }
                                } else {
                                    NatTraversal natTraversal4 = playStationConnectPresenter2.natUtil;
                                    if (natTraversal4 == null) {
                                        NullChecks.throwUninitializedProperty("natUtil");
                                        throw null;
                                    }
                                    natTraversal4.mapPorts(devices, mappings, routerAddress);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 28: {
                RemoteActivity remoteActivity = (RemoteActivity) this.target;
                PresentationController presentationController = (PresentationController) this.argument;
                byte[] byteTable = RemoteActivity.byteTable;
                remoteActivity.showPresentation(presentationController);
                return;
            }
        }
    }
}
