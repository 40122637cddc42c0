/*
 * Runs one of many small jobs in run(), chosen by kind, with target and argument cast to that
 * job's types. The jobs cover NAT gateway search and port-mapping decisions, waiting for a
 * broadcast reply while pairing, EGL and shader setup for the cutout renderer, a haptic audio
 * packet loop, console wake and launch after a registration search, and several one-line UI or
 * state updates. Some jobs chain: kind 27 starts kind 18 on a new thread to search again, kind 18
 * sets NatTraversal.state back to 1 before notifying listeners, and kinds 14 and 16 post kind 15
 * to the controller's handler so the status text is set on that handler's thread.
 * NatTraversal.state acts as a gate: a search or a mapping starts only when it reads 1, and it is
 * set to 2 or 4 first. run() returns nothing, so results leave through callbacks, flows, events or
 * fields of the target.
 */
package unnamed;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.widget.TextView;
import android.widget.Toast;
import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import android.net.wifi.WifiManager;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import psplay.grill.com.R;
import org.tinylog.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.view.Surface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bellarex.psplay.renderer.GlUpscaleRenderer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;

/**
 * One Runnable type serves many small jobs. kind selects the job, and target and argument are cast
 * to the types that job expects. A mismatched pair fails with a ClassCastException only when run.
 * Any kind not listed, including negative ones, runs the default branch (here case 29, the only kind posted for it;
 * kinds whose cases wait in DispatchTask2.2.java do nothing here).
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Picks the branch of run(). It is fixed at construction, so running the same task twice
     * repeats the same job.
     */
    public final int kind;
    /**
     * The object the job acts on, cast in run() to whatever its kind expects. For kind 24 it is
     * the DatagramSocket to read from.
     */
    public final Object target;
    /**
     * The job's second input, such as a callback, a view, a platform value or a latch. Only the
     * cast in run() checks its type.
     */
    public final Object argument;

    /**
     * Stores the three values as given. Nothing ties kind to the types of target and argument.
     */
    public DispatchTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the kind 24 broadcast-reply wait, with the socket as target and the callback as
     * argument.
     */
    public DispatchTask2(PairingManager pairingManager, DatagramSocket datagramSocket, RegistrationTask callback) {
        this.kind = 24;
        this.target = datagramSocket;
        this.argument = callback;
    }

    @Override
    public void run() {
        int kind = this.kind;
        // A kind with no case here falls out of the switch, and the task does nothing.
        switch (kind) {
            // A NAT failure with no known kind: the exception in target is logged, the presenter
            // is reset, and then the view model gets UnknownNatErrorEvent.
            case 26: {
                PlayStationConnectPresenter playStationConnectPresenter = (PlayStationConnectPresenter) this.argument;
                Logger.error((Exception) this.target, "Unknown NAT error");
                playStationConnectPresenter.reset();
                playStationConnectPresenter.viewModel.sendEvent(UnknownNatErrorEvent.INSTANCE);
                return;
            }
            // Acts on a gateway search result. A failure resets and reports it. An empty device
            // list searches again up to three times. Several distinct gateway addresses ask the
            // user to choose. Otherwise the console type's ports are mapped.
            case 27: {
                GatewaySearchResult discoveryResult = (GatewaySearchResult) this.target;
                PlayStationConnectPresenter playStationConnectPresenter2 = (PlayStationConnectPresenter) this.argument;
                if (!discoveryResult.isSuccess()) {
                    // The retry count is cleared on failure, so a later search starts its retries
                    // from zero.
                    playStationConnectPresenter2.natRetryCount = 0;
                    playStationConnectPresenter2.reset();
                    PortMappingFailure natError = discoveryResult.error;
                    // A failed result with no error object only resets, and no event is sent.
                    if (natError != null) {
                        ConnectViewModel connectViewModel = playStationConnectPresenter2.viewModel;
                        String errorName = null;
                        // Kind 0 leaves errorName null and kinds 1 to 7 map to fixed names. Any
                        // other kind reaches throw null, which raises a NullPointerException out
                        // of run().
                        int code = natError.kind;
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
                        // A missing error code is sent as an empty string, while description is
                        // passed on even when it is null.
                        String errorMessage = natError.errorCode;
                        if (errorMessage == null) {
                            errorMessage = "";
                        }
                        String errorDetails = natError.description;
                        connectViewModel.sendEvent(new NatErrorEvent(errorName, errorMessage, errorDetails));
                    }
                } else {
                    InetAddress routerAddress = playStationConnectPresenter2.routerAddress;
                    // Without a router address no mapping can be requested, so the presenter is
                    // only reset and no event is sent.
                    if (routerAddress == null) {
                        playStationConnectPresenter2.reset();
                    } else {
                        List devices = discoveryResult.devices;
                        // A null device list is treated as empty, so it takes the retry path.
                        if (devices == null) {
                            devices = java.util.Collections.emptyList();
                        }
                        if (devices.isEmpty()) {
                            int retries = playStationConnectPresenter2.natRetryCount;
                            // natRetryCount counts searches restarted after an empty result. At 0,
                            // 1 and 2 another search starts, so the fourth empty result in a row
                            // (count 3) clears the counter and sends NoGatewayEvent.
                            if (retries < 3) {
                                playStationConnectPresenter2.natRetryCount = retries + 1;
                                NatTraversal natTraversal2 = playStationConnectPresenter2.natUtil;
                                if (natTraversal2 == null) {
                                    // natUtil must be set before results arrive. If it is null,
                                    // Kotlin's uninitialized-property exception is thrown, so the
                                    // throw null after it is never reached.
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("natUtil");
                                    throw null;
                                }
                                WifiManager wifiManager2 = playStationConnectPresenter2.wifiManager;
                                // A new search starts only when natUtil is idle (state 1). Setting
                                // state 2 before the thread starts keeps a second result from
                                // starting a parallel search, and kind 18 sets 1 again after a
                                // search that returns a result.
                                if (natTraversal2.state == 1) {
                                    natTraversal2.state = 2;
                                    // The search runs as kind 18 on its own thread, so the caller
                                    // does not wait for it.
                                    new Thread(new DispatchTask2(18, natTraversal2, wifiManager2)).start();
                                }
                            } else {
                                playStationConnectPresenter2.natRetryCount = 0;
                                playStationConnectPresenter2.reset();
                                playStationConnectPresenter2.viewModel.sendEvent(NoGatewayEvent.INSTANCE);
                            }
                        } else {
                            // Devices were found, so the retry count is cleared.
                            playStationConnectPresenter2.natRetryCount = 0;
                            ArrayList gatewayAddresses = new ArrayList();
                            Iterator it3 = devices.iterator();
                            while (it3.hasNext()) {
                                // Only endpoints with a non-null address are collected for the
                                // distinct-address check.
                                InetSocketAddress inetSocketAddress = ((MappingEndpoint) it3.next()).address;
                                if (inetSocketAddress != null) {
                                    gatewayAddresses.add(inetSocketAddress);
                                }
                            }
                            // Duplicate addresses collapse in the set. Two endpoints reporting the
                            // same address and port count as one and go on to mapping. Two
                            // different addresses send ChooseRouterState with the full device
                            // list, not only the addressed ones.
                            if (new java.util.HashSet(gatewayAddresses).size() > 1) {
                                playStationConnectPresenter2.reset();
                                playStationConnectPresenter2.viewModel.sendEvent(new ChooseRouterState(devices));
                            } else {
                                // The step moves to ConfigureRouter before mapping starts. The
                                // port list depends only on the console type: PS5, or PS4 for
                                // anything else.
                                playStationConnectPresenter2.setStep(ConnectionStep.ConfigureRouter);
                                List mappings;
                                if (playStationConnectPresenter2.consoleType == PlatformType.PS5) {
                                    mappings = PortMappings.PS5_MAPPINGS;
                                } else {
                                    mappings = PortMappings.PS4_MAPPINGS;
                                }
                                // A single endpoint is mapped on a SyncTask thread, gated by state
                                // 1 and marked 4 while it runs. Several endpoints that share one
                                // address go to mapPorts with the whole list.
                                if (devices.size() == 1) {
                                    NatTraversal natTraversal3 = playStationConnectPresenter2.natUtil;
                                    if (natTraversal3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("natUtil");
                                        throw null;
                                    }
                                    MappingEndpoint gatewayDevice = (MappingEndpoint) devices.get(0);
                                    // The mapping list is copied, so the thread gets its own list
                                    // instead of the shared constant.
                                    ArrayList mappingsCopy = new ArrayList(mappings);
                                    if (natTraversal3.state == 1) {
                                        natTraversal3.state = 4;
                                        new Thread(new SyncTask(natTraversal3, gatewayDevice, mappingsCopy, routerAddress, 4)).start();
                                    }
                                } else {
                                    NatTraversal natTraversal4 = playStationConnectPresenter2.natUtil;
                                    if (natTraversal4 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("natUtil");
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

            // Runs one gateway search while holding natTraversal.lock, so searches on the same
            // NatTraversal never overlap.
            case 18: {
                NatTraversal natTraversal = (NatTraversal) this.target;
                WifiManager wifiManager = (WifiManager) this.argument;
                synchronized (natTraversal.lock) {
                    WifiManager.MulticastLock multicastLock = null;
                    // Android Wi-Fi filters multicast packets unless a multicast lock is held, so
                    // one is taken for the search. With a null WifiManager, or if creating or
                    // acquiring the lock throws, the search runs without it.
                    if (wifiManager != null) {
                        try {
                            multicastLock = wifiManager.createMulticastLock("NatUtilMulticastLock");
                            multicastLock.acquire();
                        } catch (Exception ignored) {
                        }
                    }
                    try {
                        OkHttpClient client = natTraversal.client;
                        // The SsdpDiscovery instance is made once and shared. Later searches reuse
                        // it with the OkHttpClient of the NatTraversal that created it.
                        if (SsdpDiscovery.instance == null) {
                            SsdpDiscovery.instance = new SsdpDiscovery(client);
                        }
                        GatewaySearchResult discoveryResult = SsdpDiscovery.instance.discoverDevices();
                        // The multicast lock is released before listeners hear anything, on both
                        // the success path and the error path.
                        if (multicastLock != null) {
                            try {
                                multicastLock.release();
                            } catch (Exception ignored) {
                            }
                        }
                        // State goes back to 1 before listeners run, so a listener that starts the
                        // next step passes the state 1 check that kind 27 uses.
                        natTraversal.state = 1;
                        natTraversal.notifyListeners(new ConsumerAdapter(discoveryResult, 1)::accept);
                    } catch (Exception e4) {
                        if (multicastLock != null) {
                            try {
                                multicastLock.release();
                            } catch (Exception ignored) {
                            }
                        }
                        // Listeners are held as WeakReferences. Iterating over a copy lets
                        // callbacks change the list without a ConcurrentModificationException, and
                        // references whose listener was collected are removed afterwards.
                        ArrayList staleReferences = new ArrayList();
                        ArrayList listeners = natTraversal.listeners;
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

            // Clears the wake-UI busy mark for one console id. If the id is absent, nothing
            // happens, so repeating the call changes nothing.
            case 7: {
                ConsoleSyncManager consoleSyncManager = (ConsoleSyncManager) this.target;
                String consoleId = (String) this.argument;
                if (((Set) consoleSyncManager.wakeUiBusyIds.getValue()).contains(consoleId)) {
                    MutableStateFlow busyIds = consoleSyncManager.wakeUiBusyIds;
                    // SetsKt.minus builds a new set, so the flow gets a new value that its
                    // collectors see. Removing from the old set in place would not emit.
                    busyIds.setValue(SetsKt.minus((Set) busyIds.getValue(), consoleId));
                    ConsoleSyncFactory consoleSyncFactory = consoleSyncManager.factory;
                    // With no factory, only the flow changes.
                    if (consoleSyncFactory != null) {
                        consoleSyncFactory.setWakeUiBusy(consoleId, false);
                    }
                }
                return;
            }
            // Hands the new profile name to the activity's view model.
            case 5: {
                ButtonMappingActivity buttonMappingActivity = (ButtonMappingActivity) this.target;
                String profileName = (String) this.argument;
                int defaultDeviceId = ButtonMappingActivity.defaultDeviceId;
                buttonMappingActivity.getViewModel().setProfileName(profileName);
                return;
            }
            // Shows the keyboard for editText. getSystemService may return null or another type,
            // and the instanceof check covers both by skipping the request. Flag 1 is
            // InputMethodManager.SHOW_IMPLICIT.
            case 8: {
                StreamCutoutPanel streamCutoutPanel = (StreamCutoutPanel) this.target;
                EditText editText = (EditText) this.argument;
                InputMethodManager inputMethodManager = null;
                Object systemService = streamCutoutPanel.context.getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 1);
                }
                return;
            }
            // Kinds 22 and 23 both pass the argument to a ResultConsumer; they differ only in the
            // type the argument is cast to.
            case 22:
                ((ResultConsumer) this.target).accept((DiscoveryListener) this.argument);
                return;
            case 23:
                ((ResultConsumer) this.target).accept((ResponseSource) this.argument);
                return;
            // Waits for a valid broadcast reply on the socket, then closes the socket and gives
            // the callback the sender's address, or null if no valid reply came.
            case 24: {
                DatagramSocket datagramSocket = (DatagramSocket) this.target;
                RegistrationTask callback = (RegistrationTask) this.argument;
                long nanoTime = System.nanoTime();
                InetAddress inetAddress = null;
                try {
                    try {
                        while (true) {
                            // Interruption is checked only between receives. A receive that is
                            // already blocking ends only on a packet, an error or the socket's own
                            // timeout.
                            if (Thread.currentThread().isInterrupted()) {
                                break;
                            }
                            // 30000000000 ns is 30 s. This check also runs only between packets,
                            // so invalid replies arriving now and then can stretch the wait past
                            // 30 s by up to one receive.
                            if (System.nanoTime() - nanoTime > 30000000000L) {
                                Logger.debug("Exiting loop after 30 seconds of waiting for a broadcast response.");
                                break;
                            }
                            // Each packet gets a fresh 256-byte buffer. Longer datagrams are cut
                            // to 256 bytes before isValidResponse sees them.
                            byte[] receiveBuffer = new byte[256];
                            DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, receiveBuffer.length);
                            datagramSocket.receive(datagramPacket);
                            // An invalid reply is skipped and waiting goes on; the first valid one
                            // ends the loop.
                            if (PairingManager.isValidResponse(datagramPacket)) {
                                inetAddress = datagramPacket.getAddress();
                                break;
                            }
                        }
                    } catch (SocketTimeoutException e6) {
                        // A timeout or IO error ends the wait with inetAddress still null. The
                        // code after the outer try still closes the socket and calls back.
                        Logger.warn("Socket timed out while waiting for broadcast response: {}", e6.getMessage());
                    } catch (IOException e5) {
                        Logger.error("IOException during receiving broadcast response: {}", e5.getMessage());
                    }
                } catch (Throwable th) {
                    try {
                        datagramSocket.close();
                    } catch (Exception ignored) {
                    }
                    callback.accept(null);
                    throw th;
                }
                try {
                    datagramSocket.close();
                } catch (Exception ignored) {
                }
                callback.accept(inetAddress);
                return;
            }
            // Removes the input from the session's timerInputs.
            case 10: {
                PlayerSession playerSession = (PlayerSession) this.target;
                GamepadMappingInput mappingInput = (GamepadMappingInput) this.argument;
                playerSession.timerInputs.remove(mappingInput);
                return;
            }
            // Sets up the cutout renderer's EGL context, window surface, shader program,
            // full-screen triangle and samplers on the calling thread, and makes the context
            // current there. Each failure records a label naming the step, with the EGL error in
            // hex or the exception message, and returns. Fields set before that point keep their
            // values.
            case 11: {
                GlCutoutRenderer glCutoutRenderer = (GlCutoutRenderer) this.target;
                EGLContext sharedContext = glCutoutRenderer.sharedContext;
                EGLDisplay contextDisplay = glCutoutRenderer.display;
                Surface surface = (Surface) this.argument;
                EGLConfig videoConfig = glCutoutRenderer.config;
                EGLDisplay surfaceDisplay = glCutoutRenderer.display;
                // Asks for a window surface (12339, 4), OpenGL ES 3 rendering (12352, 64) and 8
                // bits each of red, green, blue and alpha (12324 to 12321), ending with 12344,
                // EGL_NONE.
                int[] configAttributes = {12339, 4, 12352, 64, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12344};
                EGLConfig[] configs = new EGLConfig[1];
                int[] configCount = new int[1];
                EGLConfig chosenConfig = null;
                // Only one config is requested. If the call fails or matches nothing, chosenConfig
                // stays null and the fallback below is used.
                if (EGL14.eglChooseConfig(surfaceDisplay, configAttributes, 0, configs, 0, 1, configCount, 0) && configCount[0] > 0) {
                    chosenConfig = configs[0];
                }
                EGLContext createdContext;
                if (chosenConfig != null) {
                    // Requests client version 3 (12440) and shares objects with sharedContext. A
                    // null result is treated as EGL_NO_CONTEXT.
                    createdContext = EGL14.eglCreateContext(contextDisplay, chosenConfig, sharedContext, new int[]{12440, 3, EGL14.EGL_NONE}, 0);
                    if (createdContext == null) {
                        createdContext = EGL14.EGL_NO_CONTEXT;
                    }
                } else {
                    createdContext = EGL14.EGL_NO_CONTEXT;
                }
                // Without an 8-bit context, fall back to the video's own config
                if (createdContext == EGL14.EGL_NO_CONTEXT) {
                    EGLContext fallbackContext = EGL14.eglCreateContext(contextDisplay, videoConfig, sharedContext, new int[]{12440, 3, EGL14.EGL_NONE}, 0);
                    createdContext = fallbackContext == null ? EGL14.EGL_NO_CONTEXT : fallbackContext;
                    // chosenConfig is switched too, so the window surface below is made with the
                    // same config as the context it will be current with.
                    chosenConfig = videoConfig;
                }
                if (createdContext == EGL14.EGL_NO_CONTEXT) {
                    // If both attempts fail, nothing else is set up. For example, error 12297 is
                    // recorded as "eglCreateContext 0x3009".
                    glCutoutRenderer.recordLabel("eglCreateContext 0x" + Integer.toHexString(EGL14.eglGetError()));
                    return;
                }
                glCutoutRenderer.eglContext = createdContext;
                try {
                    // 12344 alone is an empty attribute list. An IllegalArgumentException from the
                    // call is handled like a failed surface.
                    glCutoutRenderer.eglSurface = EGL14.eglCreateWindowSurface(surfaceDisplay, chosenConfig, surface, new int[]{12344}, 0);
                } catch (IllegalArgumentException e) {
                    glCutoutRenderer.eglSurface = EGL14.EGL_NO_SURFACE;
                }
                EGLSurface eglSurface = glCutoutRenderer.eglSurface;
                // Null and EGL_NO_SURFACE are both stored as EGL_NO_SURFACE before the label is
                // recorded.
                if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
                    glCutoutRenderer.eglSurface = EGL14.EGL_NO_SURFACE;
                    glCutoutRenderer.recordLabel("eglCreateWindowSurface 0x" + Integer.toHexString(EGL14.eglGetError()));
                    return;
                }
                // The context must be current on this thread for the GL calls that follow. If it
                // is not, setup stops with the context and surface already stored.
                if (!EGL14.eglMakeCurrent(surfaceDisplay, eglSurface, eglSurface, glCutoutRenderer.eglContext)) {
                    glCutoutRenderer.recordLabel("eglMakeCurrent 0x" + Integer.toHexString(EGL14.eglGetError()));
                    return;
                }
                // An interval of 0 lets eglSwapBuffers return without waiting for the display's
                // refresh.
                EGL14.eglSwapInterval(surfaceDisplay, 0);
                try {
                    // Compiles a vertex shader (35633) that maps clip positions to vUV =
                    // aPos*0.5+0.5, so -1 becomes 0 and 1 becomes 1. Also compiles a fragment
                    // shader (35632) that samples the uSrcRect region bicubically or bilinearly
                    // without reading outside it, can tone-map HDR to SDR, and can mask to an
                    // ellipse. A RuntimeException from compiling or linking is recorded with its
                    // message.
                    glCutoutRenderer.programId = GlUpscaleRenderer.createProgram(GlUpscaleRenderer.compileShader(35633, "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"), GlUpscaleRenderer.compileShader(35632, "#version 310 es\nprecision highp float; precision highp int;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTex2D;  // linear nits in BT.2020 when HDR; else display-ready SDR\nuniform vec2 uTexSize;\nuniform vec4 uSrcRect;     // region of the frame: u0, v0, u1, v1 as stored, bottom up\nuniform int uHdrToneMap;   // 1=HDR frame: tonemap to the SDR surface of the second display\nuniform int uEllipse;      // 1=the ellipse inside the region, edges blended\nuniform int uBicubic;      // 1=Mitchell-Netravali, else bilinear\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\nvec4 mnWeights(float f){\n    float f2 = f*f;\n    float f3 = f2*f;\n    float w0 = (-7.0/18.0)*f3 + (5.0/6.0)*f2 + (-1.0/2.0)*f + (1.0/18.0);\n    float w1 = ( 7.0/6.0 )*f3 + (-2.0    )*f2                 + (8.0/9.0);\n    float w2 = (-7.0/6.0 )*f3 + ( 3.0/2.0)*f2 + ( 1.0/2.0)*f + (1.0/18.0);\n    float w3 = ( 7.0/18.0)*f3 + (-1.0/3.0)*f2;\n    return vec4(w0, w1, w2, w3);\n}\n\n// Texels outside the region are never fetched, so nothing next to it bleeds in at its edges\nvec3 sampleBicubicIn(vec2 uv, ivec2 qlo, ivec2 qhi){\n    vec2 size = max(uTexSize, vec2(1.0));\n    vec2 p = uv * size - 0.5;\n    ivec2 ipi = ivec2(floor(p));\n    vec2 f = p - vec2(ipi);\n    vec4 wx = mnWeights(f.x);\n    vec4 wy = mnWeights(f.y);\n    vec3 acc = vec3(0.0);\n    for (int j = 0; j < 4; j++) {\n        for (int i = 0; i < 4; i++) {\n            ivec2 q = clamp(ipi + ivec2(i - 1, j - 1), qlo, qhi);\n            acc += (wx[i] * wy[j]) * texelFetch(uTex2D, q, 0).rgb;\n        }\n    }\n    return max(acc, vec3(0.0));\n}\n\nvoid main() {\n    vec2 size = max(uTexSize, vec2(1.0));\n    vec2 lo = min(uSrcRect.xy, uSrcRect.zw);\n    vec2 hi = max(uSrcRect.xy, uSrcRect.zw);\n    vec2 uv = mix(uSrcRect.xy, uSrcRect.zw, vUV);\n    vec3 c;\n    if (uBicubic == 1) {\n        ivec2 isize = ivec2(size);\n        ivec2 qlo = clamp(ivec2(floor(lo * size)), ivec2(0), isize - ivec2(1));\n        ivec2 qhi = clamp(ivec2(ceil(hi * size)) - ivec2(1), qlo, isize - ivec2(1));\n        c = sampleBicubicIn(uv, qlo, qhi);\n    } else {\n        vec2 halfTexel = 0.5 / size;\n        vec2 lo2 = lo + halfTexel;\n        c = texture(uTex2D, clamp(uv, lo2, max(lo2, hi - halfTexel))).rgb;\n    }\n    if (uHdrToneMap == 1) {\n        c = px_map_bt2020_nits_to_sdr_srgb(c);\n    }\n    float alpha = 1.0;\n    if (uEllipse == 1) {\n        float r = length(vUV * 2.0 - 1.0);\n        float aa = max(fwidth(r), 1e-4);\n        alpha = 1.0 - smoothstep(1.0 - aa, 1.0, r);\n        if (alpha <= 0.0) {\n            discard;\n        }\n    }\n    fragColor = vec4(c, alpha);\n}\n"));
                } catch (RuntimeException e2) {
                    glCutoutRenderer.recordLabel("program " + e2.getMessage());
                    return;
                }
                // The five uniform locations go into these fields in order: uTexSize, uSrcRect,
                // uHdrToneMap, uEllipse, uBicubic. A uniform the linker dropped gives -1.
                glCutoutRenderer.outWidth = GLES20.glGetUniformLocation(glCutoutRenderer.programId, "uTexSize");
                glCutoutRenderer.outHeight = GLES20.glGetUniformLocation(glCutoutRenderer.programId, "uSrcRect");
                glCutoutRenderer.widthPx = GLES20.glGetUniformLocation(glCutoutRenderer.programId, "uHdrToneMap");
                glCutoutRenderer.heightPx = GLES20.glGetUniformLocation(glCutoutRenderer.programId, "uEllipse");
                glCutoutRenderer.cutoutCount = GLES20.glGetUniformLocation(glCutoutRenderer.programId, "uBicubic");
                // glUniform acts on the program in use, so the program is bound only to point
                // uTex2D at texture unit 0, then unbound.
                GLES20.glUseProgram(glCutoutRenderer.programId);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(glCutoutRenderer.programId, "uTex2D"), 0);
                GLES20.glUseProgram(0);
                // Six floats at 4 bytes each is 24 bytes. GL reads client data from a direct
                // buffer in native byte order, and position(0) makes glBufferData read from the
                // start.
                FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(6 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                // One triangle with corners (-1,-1), (3,-1) and (-1,3) covers the whole clip
                // square from -1 to 1. The rest is clipped, so vUV runs from 0 to 1 across what is
                // drawn.
                float[] fullScreenTriangle = {-1.0f, -1.0f, 3.0f, -1.0f, -1.0f, 3.0f};
                ((Buffer) asFloatBuffer.put(fullScreenTriangle)).position(0);
                // ids is reused for the vertex array, then the buffer, then the two samplers.
                int[] ids = new int[2];
                GLES30.glGenVertexArrays(1, ids, 0);
                glCutoutRenderer.vaoId = ids[0];
                GLES20.glGenBuffers(1, ids, 0);
                glCutoutRenderer.vboId = ids[0];
                GLES30.glBindVertexArray(glCutoutRenderer.vaoId);
                // 34962 is GL_ARRAY_BUFFER and 35044 is GL_STATIC_DRAW. The buffer is bound while
                // the vertex array is bound, so the attribute setup below is recorded in that
                // array.
                GLES20.glBindBuffer(34962, glCutoutRenderer.vboId);
                GLES20.glBufferData(34962, fullScreenTriangle.length * 4, asFloatBuffer, 35044);
                GLES20.glEnableVertexAttribArray(0);
                // Attribute 0 (aPos) reads 2 floats (5126, GL_FLOAT) with an 8-byte stride from
                // offset 0. The array buffer is unbound only after this call, because the pointer
                // takes the buffer bound at that moment.
                GLES20.glVertexAttribPointer(0, 2, 5126, false, 8, 0);
                GLES20.glBindBuffer(34962, 0);
                GLES30.glBindVertexArray(0);
                // samplerA filters linearly (9729) and samplerB takes the nearest texel (9728),
                // for both minify (10241) and magnify (10240). Both clamp S and T (10242, 10243)
                // to the edge (33071).
                GLES30.glGenSamplers(2, ids, 0);
                glCutoutRenderer.samplerA = ids[0];
                glCutoutRenderer.samplerB = ids[1];
                for (int sampler : ids) {
                    int filter = sampler == glCutoutRenderer.samplerA ? 9729 : 9728;
                    GLES30.glSamplerParameteri(sampler, 10241, filter);
                    GLES30.glSamplerParameteri(sampler, 10240, filter);
                    GLES30.glSamplerParameteri(sampler, 10242, 33071);
                    GLES30.glSamplerParameteri(sampler, 10243, 33071);
                }
                // Logs whether the context ended up with the 8-bit config or the video's config.
                org.tinylog.Logger.info("[STREAM CUTOUTS]: OpenGL cutout thread ready, {} config", chosenConfig == videoConfig ? "the video's" : "an 8-bit");
                return;
            }
            // Runs the haptic audio packet loop on the calling thread until running is false, the
            // thread is interrupted, or handling a packet throws.
            case 25: {
                StreamWorker streamWorker = (StreamWorker) this.target;
                StreamConfig streamConfig = (StreamConfig) this.argument;
                try {
                    // -16 is Process.THREAD_PRIORITY_AUDIO. If the system refuses with a
                    // SecurityException, the loop runs at its current priority.
                    android.os.Process.setThreadPriority(-16);
                } catch (SecurityException ignored) {
                }
                // One ByteSource2, PacketHeader and AudioSink are reused for every packet; only
                // the wrapped buffer changes.
                ByteSource2 byteSource2 = new ByteSource2(new byte[0], 0);
                boolean streamFormatted = streamConfig.isStreamFormatted();
                PacketHeader packetHeader = new PacketHeader(streamFormatted);
                AudioSink audioSink = new AudioSink();
                try {
                    while (true) {
                        boolean paused = streamWorker.paused;
                        ArrayBlockingQueue packetQueue = streamWorker.packetQueue;
                        // While paused, queued packets are discarded every 10 ms, so playback
                        // resumes with new data instead of a backlog.
                        if (paused) {
                            packetQueue.clear();
                            Thread.sleep(10L);
                        } else {
                            // take() blocks until a packet arrives. An interrupt here ends the
                            // loop through the InterruptedException branch.
                            byte[] bytes = (byte[]) packetQueue.take();
                            ByteBuffer wrap = ByteBuffer.wrap(bytes, 0, bytes.length);
                            byteSource2.buffer = wrap;
                            // Headers are read big-endian.
                            wrap.order(ByteOrder.BIG_ENDIAN);
                            packetHeader.readHeader(byteSource2);
                            TakionDiagnostics takionDiagnostics = TakionDiagnostics.instance;
                            if (takionDiagnostics != null) {
                                // Bit 4 of rawByte is passed as a flag, and only the low 16 bits
                                // of rawHeader are passed, so 0x12345 becomes 0x2345.
                                takionDiagnostics.recordFrameHeader((packetHeader.rawByte >> 4 & 1) != 0, packetHeader.rawHeader & 65535, packetHeader.segmentCount, packetHeader.payload.length, true, packetHeader.trailerByte);
                            }
                            streamWorker.handlePacket(packetHeader, streamConfig, audioSink);
                        }
                        // running is checked after each packet or pause, so a stop takes effect
                        // only once take() returns or the thread is interrupted.
                        if (!streamWorker.running) {
                            return;
                        }
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e7) {
                    // Any other exception ends the loop for good after it is logged and reported
                    // as AUDIO_STREAM_HANDLER_EXCEPTION.
                    Logger.error(e7, "The haptic feedback handler threw an exception");
                    streamWorker.reportError(new SessionErrorEvent(SessionErrorCode.AUDIO_STREAM_HANDLER_EXCEPTION, e7.toString()));
                    return;
                }
            }
            // Releases the renderer's EGL state and counts the latch down in finally, so a thread
            // waiting on it is freed even if releaseEgl throws.
            case 12: {
                GlCutoutRenderer glCutoutRenderer2 = (GlCutoutRenderer) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    glCutoutRenderer2.releaseEgl();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            }
            case 29: { // the first commit's default branch: the stream screen's console search wakes its console (SignalingDispatchTask 18)
                RemoteActivity remoteActivity2 = (RemoteActivity) this.target;
                PlatformType platformType2 = (PlatformType) this.argument;
                byte[] byteTable = RemoteActivity.sharedBytes;
                // A finishing activity is left alone, and a layout without pleasWaitText is
                // skipped. The text is sendingWakeUp formatted with PlatformType.toUpperName of
                // the argument.
                if (!remoteActivity2.isFinishing()) {
                    TextView textView = (TextView) remoteActivity2.findViewById(R.id.pleasWaitText);
                    if (textView != null) {
                        textView.setText(remoteActivity2.getString(R.string.sendingWakeUp, PlatformType.toUpperName(platformType2)));
                    }
                }
                return;
            }
            // Stops sensor events to the activity. An exception from unregistering is ignored.
            case 9: {
                GamepadActivity gamepadActivity = (GamepadActivity) this.target;
                SensorManager sensorManager = (SensorManager) this.argument;
                byte[] byteTable = GamepadActivity.sharedBuffer;
                try {
                    sensorManager.unregisterListener(gamepadActivity);
                } catch (Exception ignored) {
                }
                return;
            }
            // Runs the wrapped step only while the controller is not disposed.
            case 13: {
                MultiplayerPhoneLinkController multiplayerPhoneLinkController = (MultiplayerPhoneLinkController) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                if (!multiplayerPhoneLinkController.disposed) {
                    runnable2.run();
                }
                return;
            }
            // Posts kind 15 to the controller's handler, so the status text and flow update run on
            // that handler's thread, not here.
            case 14: {
                RegistrationConnector streamSessionController = (RegistrationConnector) this.target;
                PlatformType platformType = (PlatformType) this.argument;
                String platformName = PlatformType.toUpperName(platformType);
                streamSessionController.handler.post(new DispatchTask2(15, streamSessionController, platformName));
                return;
            }
            // Formats sendingWakeUp with the platform name, passes the text to sessionFlow, and
            // then sends true to registrationFlow.
            case 15: {
                RegistrationConnector streamSessionController = (RegistrationConnector) this.target;
                Object[] formatArgs = {(String) this.argument};
                Function1 statusText = streamSessionController.sessionFlow;
                String string = streamSessionController.appContext.getString(R.string.sendingWakeUp, formatArgs);
                statusText.invoke(string);
                streamSessionController.registrationFlow.invoke(Boolean.TRUE);
                return;
            }
            // Finds the console whose label matches the registration's MAC, then wakes it, rejects
            // it or launches it. Every path that ends the search, except a successful
            // connectWithToken, calls stopSearch, clears isStarted and drops registration,
            // hostAddress and remoteWakeEnabled.
            case 16: {
                RegistrationConnector streamSessionController2 = (RegistrationConnector) this.target;
                ArrayList foundDevices = (ArrayList) this.argument;
                String consoleIp = "";
                PSRegistrationModel pSRegistrationModel = streamSessionController2.registration;
                Context context = streamSessionController2.appContext;
                AtomicBoolean searching = streamSessionController2.isStarted;
                // Results that arrive with no registration are ignored.
                if (pSRegistrationModel == null) {
                    return;
                }
                // No device answered: a short toast (0 is LENGTH_SHORT) and a full reset,
                // including the miss count.
                if (foundDevices.isEmpty()) {
                    Toast.makeText(context, context.getString(R.string.psNotFound), 0).show();
                    streamSessionController2.stopSearch();
                    searching.set(false);
                    streamSessionController2.connectionState = 0;
                    streamSessionController2.registration = null;
                    streamSessionController2.hostAddress = null;
                    streamSessionController2.remoteWakeEnabled = false;
                    return;
                }
                PSRegistrationModel currentModel = streamSessionController2.registration;
                String wantedMac;
                String mac;
                String trimmedMac;
                // The wanted MAC is trimmed and lower-cased, so " AA:BB:CC " becomes "aa:bb:cc". A
                // missing model or MAC becomes the empty string, which skips matching and counts
                // as no match.
                if (currentModel != null && (mac = currentModel.getMac()) != null && (trimmedMac = StringsKt.trim(mac).toString()) != null) {
                    wantedMac = trimmedMac.toLowerCase(Locale.ROOT);
                } else {
                    wantedMac = null;
                }
                if (wantedMac == null) {
                    wantedMac = "";
                }
                DeviceInfo deviceInfo = null;
                if (!StringsKt.isBlank(wantedMac)) {
                    Object match;
                    Iterator it = foundDevices.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        // Each label is trimmed and lower-cased the same way, and the first
                        // non-blank label equal to the wanted MAC wins.
                        String deviceMac = StringsKt.trim(((DeviceInfo) match).label).toString();
                        String lowerDeviceMac = deviceMac != null ? deviceMac.toLowerCase(Locale.ROOT) : null;
                        if (lowerDeviceMac == null) {
                            lowerDeviceMac = "";
                        }
                        if (!StringsKt.isBlank(lowerDeviceMac) && lowerDeviceMac.equals(wantedMac)) {
                            break;
                        }
                    }
                    deviceInfo = (DeviceInfo) match;
                }
                if (deviceInfo == null) {
                    // connectionState counts searches restarted after a miss. At 0, 1 and 2 a new
                    // search starts, so the fourth miss in a row gives up and resets it to 0.
                    int retries = streamSessionController2.connectionState;
                    if (retries < 3) {
                        streamSessionController2.connectionState = retries + 1;
                        try {
                            // A new search starts only while isStarted is still set. Otherwise the
                            // miss is counted and nothing else happens.
                            if (searching.get()) {
                                ConsoleManager consoleManager = streamSessionController2.discovery;
                                // Math.max(250, 18000) always gives 18000.
                                int timeout = Math.max(250, 18000);
                                new Thread(new RunnableTask(consoleManager, timeout, 3)).start();
                            }
                        } catch (Exception e) {
                            Toast.makeText(context, context.getString(R.string.psNotFound), 0).show();
                            streamSessionController2.stopSearch();
                            searching.set(false);
                            streamSessionController2.connectionState = 0;
                            streamSessionController2.registration = null;
                            streamSessionController2.hostAddress = null;
                            streamSessionController2.remoteWakeEnabled = false;
                        }
                        return;
                    }
                    Toast.makeText(context, context.getString(R.string.psNotFound), 0).show();
                    streamSessionController2.stopSearch();
                    searching.set(false);
                    streamSessionController2.connectionState = 0;
                    streamSessionController2.registration = null;
                    streamSessionController2.hostAddress = null;
                    streamSessionController2.remoteWakeEnabled = false;
                    return;
                }
                // A match clears the miss count, and a null ip becomes an empty consoleIp.
                streamSessionController2.connectionState = 0;
                int status = deviceInfo.status;
                String deviceIp = deviceInfo.ip;
                if (deviceIp != null) {
                    consoleIp = deviceIp;
                }
                // Status 620 takes the wake path. Kind 15 is posted for the status text, and
                // connectWithToken runs here with consoleIp; this path does not call isValidHost.
                if (status == 620) {
                    PlatformType platformType;
                    if (pSRegistrationModel.isPS5()) {
                        platformType = PlatformType.PS5;
                    } else {
                        platformType = PlatformType.PS4;
                    }
                    String platformName = PlatformType.toUpperName(platformType);
                    streamSessionController2.handler.post(new DispatchTask2(15, streamSessionController2, platformName));
                    try {
                        streamSessionController2.connectWithToken(consoleIp, pSRegistrationModel, false, platformType);
                    } catch (Exception e) {
                        streamSessionController2.stopSearch();
                        searching.set(false);
                        streamSessionController2.registration = null;
                        streamSessionController2.hostAddress = null;
                        streamSessionController2.remoteWakeEnabled = false;
                    }
                    return;
                } else if (!streamSessionController2.isValidHost(consoleIp)) {
                    // An address that fails isValidHost shows a toast and ends the search without
                    // launching.
                    Toast.makeText(context, context.getString(R.string.enterValidIpAddress), 0).show();
                    streamSessionController2.stopSearch();
                    searching.set(false);
                    streamSessionController2.registration = null;
                    streamSessionController2.hostAddress = null;
                    streamSessionController2.remoteWakeEnabled = false;
                    return;
                } else {
                    // Launch path: the preference manager records the console first.
                    // GamepadActivity opens when remoteWakeEnabled is true, otherwise
                    // RemoteActivity.
                    streamSessionController2.stopSearch();
                    String targetName = streamSessionController2.hostAddress;
                    boolean openGamepad = streamSessionController2.remoteWakeEnabled;
                    PreferenceManager preferenceManager = streamSessionController2.preferences;
                    boolean isTvDevice = streamSessionController2.autoRetry;
                    preferenceManager.recordLastTvRemoteActivityConsoleIfNeeded(isTvDevice, openGamepad, targetName, pSRegistrationModel);
                    Intent intent;
                    if (openGamepad) {
                        intent = new Intent(context, GamepadActivity.class);
                    } else {
                        intent = new Intent(context, RemoteActivity.class);
                    }
                    intent.putExtra(IntentMsg.PS_IP.toString(), consoleIp);
                    intent.putExtra(IntentMsg.USE_LOCAL_CONSOLE_STREAM_OVERRIDE.toString(), true);
                    intent.putExtra(IntentMsg.REGISTER_MODEL.toString(), pSRegistrationModel);
                    intent.putExtra(IntentMsg.IS_TV_DEVICE.toString(), isTvDevice);
                    // A non-blank hostAddress hands the intent to eventStore, with the name and
                    // PS5 or PS4 generation, instead of starting it here.
                    if (targetName != null && !StringsKt.isBlank(targetName)) {
                        DeviceModel consoleGeneration;
                        if (pSRegistrationModel.isPS5()) {
                            consoleGeneration = DeviceModel.PS5;
                        } else {
                            consoleGeneration = DeviceModel.PS4;
                        }
                        streamSessionController2.eventStore.invoke(targetName, consoleGeneration, intent);
                    } else {
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which starting from a context that
                        // is not an activity requires. For RemoteActivity, 604110848 adds
                        // SINGLE_TOP, CLEAR_TOP and REORDER_TO_FRONT (0x20000000 | 0x04000000 |
                        // 0x00020000).
                        intent.addFlags(268435456);
                        String name = RemoteActivity.class.getName();
                        ComponentName component = intent.getComponent();
                        // The intent was built for an explicit class, so its component names the
                        // chosen activity.
                        if (name.equals(component != null ? component.getClassName() : null)) {
                            intent.addFlags(604110848);
                        }
                        context.startActivity(intent);
                    }
                    // After launching or handing off, the session fields are cleared.
                    // connectionState is already 0 from the match.
                    searching.set(false);
                    streamSessionController2.registration = null;
                    streamSessionController2.hostAddress = null;
                    streamSessionController2.remoteWakeEnabled = false;
                    return;
                }
            }
        }
    }
}
