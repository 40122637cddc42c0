package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * The TCP socket of one local session: the session's HTTP ctrl request runs on it (through SingleSocketFactory),
 * then the ctrl channel (LocalConnectionServiceHandlerThread). OkHttp closes the sockets of the connections it drops
 * from its pool, so close() only closes once the session has released the socket; release() closes it for good.
 */
public final class SocketHolder extends Socket {
    private volatile boolean released;

    @Override
    public synchronized void close() throws IOException {
        if (this.released) {
            super.close();
        }
    }

    public final void release() throws IOException {
        this.released = true;
        super.close();
    }
}
