package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.tinylog.Logger;

/**
 * The local session's connection service: its state, its socket, stream worker and threads, and the listeners
 * (the stream screen) its events go to. Only the members the session's callers use.
 */
public final class RemotePlayRegistrar {
    public volatile ConnectionState2 connectionState = ConnectionState2.DISCONNECTED;
    public final CopyOnWriteArrayList<ConsoleItem> listeners = new CopyOnWriteArrayList<>();
    public SocketHolder target;
    public StreamWorker streamWorker;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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
}
