/*
 * Supplies socket adapters: isSupported reports false for every socket, and createAdapter returns
 * a new SocketAdapterImpl on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterProvider implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        boolean platformSupported = SocketAdapterImpl.platformSupported;
        return false;
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new SocketAdapterImpl();
    }
}
