package unnamed;

import org.tinylog.Logger;

/**
 * A task of the session's connection (missing from the first commit, written from its one caller): kind 2, run when
 * the gamepad screen's microphone starts on a connected session, asks the console over the ctrl channel to take the
 * client's microphone (the ctrl thread's microphone request).
 */
public final class StreamConnectionTask implements Runnable {
    public final RemotePlayRegistrar connection;
    public final int kind;

    public StreamConnectionTask(RemotePlayRegistrar connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 2) {
            throw new IllegalArgumentException("No connection task of kind " + this.kind);
        }
        PsConnectionThread ctrl = this.connection.service;
        if (ctrl == null) {
            Logger.warn("No ctrl channel: the console is not asked for the microphone");
            return;
        }
        ctrl.onConnected();
    }
}
