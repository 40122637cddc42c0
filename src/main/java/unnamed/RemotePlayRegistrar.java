package unnamed;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.tinylog.Logger;

/**
 * The remote-play connection service (RemotePlayRegistrar.create()). Its parts: the remote registration through the
 * account (registerRemote, on its caller's thread; RemoteRegistrationClient does the requests), whose steps go to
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
     * Registers with the account's console through the account servers; account is the token holder
     * (ConsoleManager kind 24: access token, the PS5's duid or "" for a PS4, online id).
     */
    public void registerRemote(ConsoleManager account, long accountId, boolean ps5, WifiManager wifiManager, boolean verboseLogging) {
        synchronized (this) {
            if (wifiManager != null && this.wifiLock == null) {
                this.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "remote registration");
                this.wifiLock.acquire();
            }
        }
        RemoteRegistrationClient.register(this, account, accountId, ps5, verboseLogging);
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

    /** The network test's holder the session's initializer gets (networkProbe; the test itself is DeviceUtils' static runNetworkTest). */
    public final DeviceUtils settings = new DeviceUtils(0);
    public LocalConnectionInitializer initializer;
    public LocalConnectionServiceHandlerThread service;
    /** The number of the current connection attempt (ConnectionGuard.isCurrent); reset() starts a new one. */
    public volatile int attempt;

    /** Stops the previous session's threads (PadConnectionHandler kind 0 calls it before it starts new ones). */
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
    }

    /** While set, the session start retries (RemotePlaySessionConnector's reconnectEnabled); closeConnection clears it. */
    public volatile boolean connecting;

    /**
     * Starts the local session with a registered console, on a thread of its own (the session's requests are HTTP):
     * a new stream worker for the console's stream port (UDP 9296), whose errors go to the listeners, then the session init and ctrl requests (version
     * 1.0 for a PS5, 10.0 and older for a PS4) whose answer starts the session's threads (PadConnectionHandler kind
     * 0, pad 0). A session still connected is not replaced: the listeners get STILL_CONNECTED.
     */
    public final void connectLocal(String ip, PSRegistrationModel model, StreamSettings settings) {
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

    /** The remote session's reliable-UDP channel and its ctrl thread (RemoteConnectionStarter sets both). */
    public DatagramChannel channel;
    public Thread thread;
}
