package unnamed;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import org.tinylog.Logger;

/**
 * The remote-play connection service (RemotePlayRegistrar.create()). Its parts: the remote registration through the
 * account (registerRemote: a signalling session whose RUDP regist gives the registration), whose steps go to
 * the one listener set with setListener, on the main looper, and the Wi-Fi lock held while it runs; and the local
 * session: its state, its socket, stream worker and threads, and the listeners (the stream screen) its events go to.
 */
public final class RemotePlayRegistrar {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile RegistrarListener registrationListener;
    public WifiManager.WifiLock wifiLock;

    public static RemotePlayRegistrar create() {
        return new RemotePlayRegistrar();
    }

    /** True when a Wi-Fi interface (wlan*) is up. */
    public boolean isWifiEnabled() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface networkInterface : interfaces == null ? new ArrayList<NetworkInterface>() : Collections.list(interfaces)) {
                if (networkInterface.getName().startsWith("wlan") && networkInterface.isUp()) {
                    return true;
                }
            }
        } catch (SocketException e) {
            Logger.warn(e, "Could not list the network interfaces");
        }
        return false;
    }

    public void setListener(RegistrarListener listener) {
        this.registrationListener = listener;
    }

    public void removeListener(RegistrarListener listener) {
        if (this.registrationListener == listener) {
            this.registrationListener = null;
        }
    }

    /** Hands one step to the listener on the main looper; a listener taken off by then gets nothing. */
    public void post(Consumer<RegistrarListener> step) {
        this.mainHandler.post(() -> {
            RegistrarListener listener = this.registrationListener;
            if (listener != null) {
                step.accept(listener);
            }
        });
    }

    /**
     * Registers with the account's console over the remote channel, as the code's encrypted session does: a
     * signalling session the console joins (its key data, OFFER, hole punch), then PsnWebSocketTask's regist over
     * reliable UDP (RemotePlayHelper.performRegistRequest), whose registration (ModelEvent kind 7) goes to the
     * listener; account is the token holder (ConsoleManager kind 24: access token, the PS5's duid, online id). A
     * PS5 without a duid is looked up in the account's console list first. Runs on the caller's thread until the
     * signalling is open.
     */
    public void registerRemote(ConsoleManager account, long accountId, boolean ps5, WifiManager wifiManager, boolean verboseLogging) {
        synchronized (this) {
            if (wifiManager != null && this.wifiLock == null) {
                this.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "remote registration");
                this.wifiLock.acquire();
            }
        }
        post(RegistrarListener::onPreparing);
        String platform = ps5 ? "PROSPERO" : "ORBIS";
        try {
            if (ps5 && (account.secondary == null || ((String) account.secondary).isEmpty())) {
                account.secondary = RemoteRegistrationClient.findConsole((String) account.primary, platform);
                if (account.secondary == null) {
                    post(l -> l.onError(new SessionErrorEvent(SessionErrorCode.UNEXPECTED_RESPONSE, "No " + platform + " console on this account")));
                    return;
                }
            }
        } catch (IOException | org.json.JSONException e) {
            Logger.error(e, "The account's console list could not be read");
            post(l -> l.onError(new SessionErrorEvent(SessionErrorCode.IO_EXCEPTION_OCCURRED, "Console list")));
            return;
        }
        PSRegistrationModel current = new PSRegistrationModel("", "", "", "", "", (String) account.tertiary, accountId, ps5);
        RemotePlaySession session = new RemotePlaySession(account, java.util.UUID.randomUUID().toString(), current,
                new StreamSettings(ps5, verboseLogging), null, new java.util.HashSet(), new java.util.HashSet(), true);
        post(RegistrarListener::onConnecting);
        this.signaling = new PsnSignalingClient(PUSH_HOST, session, verboseLogging, new ConsoleEventHandler(this, 0),
                () -> this.connectionState, this::onRegistrationEvent, event -> Logger.warn("Remote registration opened a session: {}", event),
                connected -> Logger.warn("Remote registration reached the stream channel"), new ConnectionGuard(this, 2), this.attempt);
    }

    /** The push (signalling) server the code names; HttpClients points it at a stand-in by psplay.push.endpoint. */
    public static final String PUSH_HOST = "push.np.playstation.com";
    /** The signalling session of the running remote registration. */
    public volatile PsnSignalingClient signaling;

    /**
     * The remote registration's outcome from the signalling session: the console's registration, or a session event
     * (the streaming channel's start is the linking step; any failure goes to the listener as its error).
     */
    public final void onRegistrationEvent(Object event) {
        if (event instanceof ModelEvent) {
            PSRegistrationModel model = ((ModelEvent) event).model;
            post(l -> l.onRegistered(model));
            return;
        }
        ConsoleItem steps = new RegistrationSteps();
        if (event instanceof Consumer) {
            ((Consumer) event).accept(steps);
        } else {
            ((ResultConsumer) event).accept(steps);
        }
    }

    /** The session events of a remote registration as the registration listener's steps. */
    private final class RegistrationSteps implements ConsoleItem {
        @Override
        public void reportError(SessionErrorEvent event) {
            PsnSignalingClient client = signaling;
            if (client != null) {
                client.close2();
            }
            post(l -> l.onError(event));
        }

        @Override
        public void resetSession() {
            post(RegistrarListener::onLinking);
        }

        @Override
        public void notifyReady() {
            // the five-minute check found the session still not connected
            PsnSignalingClient client = signaling;
            if (client != null) {
                client.close2();
            }
            post(RegistrarListener::onTimeout);
        }

        private void notARegistrationStep(String step) {
            throw new UnsupportedOperationException("A remote registration has no " + step);
        }

        @Override public void complete() { notARegistrationStep("complete"); }
        @Override public void onStartRequested() { notARegistrationStep("start request"); }
        @Override public void onStopRequested() { notARegistrationStep("stop request"); }
        @Override public void onReset() { notARegistrationStep("reset"); }
        @Override public void onConnectionOpened() { notARegistrationStep("opened connection"); }
        @Override public void onClosed() { notARegistrationStep("close"); }
        @Override public void onReady() { notARegistrationStep("ready state"); }
        @Override public void onPaused() { notARegistrationStep("pause"); }
        @Override public void onRetry() { notARegistrationStep("retry"); }
        @Override public void onFinished() { notARegistrationStep("finish"); }
        @Override public void onUnknownState() { notARegistrationStep("unknown state"); }
        @Override public void onPadEvent(int pad, int kind) { notARegistrationStep("pad event"); }
        @Override public void onPadJoinResult(int pad, int result, int kind) { notARegistrationStep("pad join"); }
        @Override public void onRumble(int left, int right) { notARegistrationStep("rumble"); }
        @Override public void handleBytes(byte[] prefix, int offset, byte[] payload) { notARegistrationStep("stream bytes"); }
    }

    public synchronized void releaseNetwork() {
        if (this.wifiLock != null && this.wifiLock.isHeld()) {
            this.wifiLock.release();
        }
        this.wifiLock = null;
    }

    public volatile ConnectionState2 connectionState = ConnectionState2.DISCONNECTED;
    public final CopyOnWriteArrayList<ConsoleItem> listeners = new CopyOnWriteArrayList<>();
    public SocketHolder target;
    public StreamWorker streamWorker;

    /** Hands one session event to every listener, on the main looper (the code's name for it). */
    public final void addListener(ResultConsumer event) {
        this.mainHandler.post(() -> {
            for (ConsoleItem listener : this.listeners) {
                event.accept(listener);
            }
        });
    }

    /** Ends the local connection: the state goes DISCONNECTED, the stream worker and the session's socket close. */
    public final void closeConnection() {
        this.connectionState = ConnectionState2.DISCONNECTED;
        this.connecting = false;
        try {
            if (this.streamWorker != null) {
                this.streamWorker.close();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try {
            if (this.target != null) {
                this.target.release();
            }
        } catch (IOException e) {
            Logger.warn(e, "Could not close the session's socket");
        }
    }

    /** Sends one microphone packet on the session's stream (GamepadTask 4); without a running stream it fails. */
    public final void send(PacketHeader packet) {
        StreamWorker worker = this.streamWorker;
        if (worker == null || !worker.running) {
            throw new IllegalStateException("The stream is not running");
        }
        worker.sendAudio(packet);
    }

    /** The network test's holder the session's initializer gets (networkProbe; the test itself is DeviceUtils' static runNetworkTest). */
    public final DeviceUtils settings = new DeviceUtils(0);
    public LocalConnectionInitializer initializer;
    public LocalConnectionServiceHandlerThread service;
    /** The number of the current connection attempt (ConnectionGuard.isCurrent); reset() starts a new one. */
    public volatile int attempt;

    /** Stops the previous session's threads (PadConnectionHandler kind 0 calls it before it starts new ones; the screen when it goes). */
    public final void reset() {
        this.attempt++;
        if (this.initializer != null) {
            this.initializer.interrupt();
            this.initializer = null;
        }
        if (this.service != null) {
            this.service.interrupt();
            this.service = null;
        }
        // the remote session's signalling and ctrl thread (interrupted, it closes the ctrl channel)
        if (this.signaling != null) {
            this.signaling.close2();
        }
        if (this.thread != null) {
            this.thread.interrupt();
        }
    }

    /** While set, the session start retries (RemotePlaySessionConnector's reconnectEnabled); closeConnection clears it. */
    public volatile boolean connecting;

    /**
     * Starts the local session with a registered console, on a thread of its own (the session's requests are HTTP):
     * a new stream worker for the console's stream port (UDP 9296), whose errors go to the listeners, then the session init and ctrl requests (version
     * 1.0 for a PS5, 10.0 and older for a PS4) whose answer starts the session's threads (PadConnectionHandler kind
     * 0, pad 0). A session still connected is not replaced: the listeners get STILL_CONNECTED.
     */
    public final void connectLocal(String address, PSRegistrationModel model, StreamSettings settings) {
        String ip = PacketSender.consoleHost(address);
        if (this.connectionState == ConnectionState2.CONNECTED) {
            addListener(new StreamResultConsumer(model.isPS5() ? 21 : 20));
            return;
        }
        this.connecting = true;
        this.streamWorker = new StreamWorker(PacketSender.consolePort(9296));
        this.streamWorker.listener = new ConsoleEventHandler(this, 1);
        RemotePlaySessionConnector connector = new RemotePlaySessionConnector(new ConsoleEventHandler(this, 0), new ConsoleEventHandler(this, 1), () -> this.connecting);
        Thread thread = new Thread(() -> {
            if (model.isPS5()) {
                connector.requestSessionInitPs5(ip, model, settings, new PadConnectionHandler(this, 0, 0), 0);
            } else {
                connector.requestSessionInit(ip, model, settings, "10.0", new PadConnectionHandler(this, 0, 0), 0, 0);
            }
        }, "SessionConnector");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Starts the remote session with a registered console, through the account of the registration (token), on a
     * thread of its own: the console is the account's client the stream screen chose (duid: SignalingDispatchTask 0
     * → TaskRunnable2 16 → RemoteActivity.connectToClient); then the signalling session: the control channel's punch,
     * the regist, session init and ctrl over reliable UDP (PsnWebSocketTask 0; RemoteConnectionStarter starts the ctrl
     * thread), the streaming channel's punch (HolePunchTask 1, ACCEPT request 4). Once both channels are connected,
     * the stream runs on the punched streaming channel (startRemoteStream). Failures go to the listeners.
     */
    public final void connectRemote(TokenModel.TokenInfo token, PSRegistrationModel model, StreamSettings settings, String duid) {
        this.connecting = true;
        Thread thread = new Thread(() -> {
            ConsoleManager account = new ConsoleManager(token == null ? null : token.getAccessToken(), token == null ? null : token.getOnlineId());
            account.secondary = duid == null ? "" : duid;
            if (((String) account.secondary).isEmpty()) {
                addListener(l -> ((ConsoleItem) l).reportError(new SessionErrorEvent(SessionErrorCode.REMOTE_CONNECTION_ERROR,
                        "No console " + model.getNickname() + " on the signed-in account")));
                return;
            }
            CountDownLatch ready = new CountDownLatch(1);
            ConsoleSession session = new ConsoleSession();
            RemotePlaySession remote = new RemotePlaySession(account, java.util.UUID.randomUUID().toString(), model, settings, null,
                    new java.util.HashSet(), new java.util.HashSet(), false);
            this.signaling = new PsnSignalingClient(PUSH_HOST, remote, settings.useVerboseLogging, new ConsoleEventHandler(this, 0),
                    () -> this.connectionState, event -> addListener(event instanceof Consumer ? ((Consumer) event)::accept : (ResultConsumer) event),
                    new RemoteConnectionStarter(this, new CountDownLatch(1), ready, session, settings, model),
                    connected -> new Thread(() -> startRemoteStream(remote, ready, session, settings), "RemoteStream").start(),
                    new ConnectionGuard(this, 2), this.attempt);
        }, "RemoteConnector");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The remote stream, once the ctrl thread has the console's session id: a stream worker on the punched streaming
     * channel towards the console's stream endpoint, keyed like the local one (session id, the ctrl cipher).
     */
    public final void startRemoteStream(RemotePlaySession remote, CountDownLatch ready, ConsoleSession session, StreamSettings settings) {
        try {
            ready.await();
        } catch (InterruptedException e) {
            return;
        }
        // the ctrl channel ended without a session id, or the screen went meanwhile (closeConnection)
        if (session.sessionId == null || !this.connecting) {
            return;
        }
        StreamWorker worker = new StreamWorker(remote.streamEndpoint.port);
        worker.channel = remote.datagramChannel;
        worker.listener = new ConsoleEventHandler(this, 1);
        this.streamWorker = worker;
        addListener(new StreamResultConsumer(1));
        if (worker.startLocalStream(session.sessionId, remote.streamEndpoint.address.getHostAddress(), remote.heartbeatTimer, settings, 0)) {
            addListener(new StreamResultConsumer(2));
        } else {
            closeConnection();
            addListener(new StreamResultConsumer(3));
        }
    }

    /** Whether a pad step (join, leave) may run for this pad: the console seats pads 0 to 3. */
    public static boolean canWithdraw(int pad, String step) {
        if (pad < 0 || pad >= 4) {
            Logger.warn("Ignoring the {} of pad {}, outside the supported range of 0 to {}", step, Integer.valueOf(pad), 3);
            return false;
        }
        return true;
    }

    /** Runs a pad step (PadConnectionHandler kind 1 or 2) with the session's ctrl channel; without a session it is dropped. */
    public final void submit(ResultConsumer padStep, String step) {
        PsConnectionThread channel = this.service;
        if (channel == null || this.streamWorker == null) {
            Logger.warn("No session for the pad {}; dropped", step);
            return;
        }
        padStep.accept(channel);
    }

    /** The remote session's reliable-UDP channel and its ctrl thread (RemoteConnectionStarter sets both). */
    public DatagramChannel channel;
    public Thread thread;
}
