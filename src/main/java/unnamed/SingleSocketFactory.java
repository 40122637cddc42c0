package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Gives OkHttp one given socket, so that a request runs on the socket the session keeps afterwards.
 */
public final class SingleSocketFactory extends SocketFactory {
    public final Socket socket;

    public SingleSocketFactory(Socket socket) {
        this.socket = socket;
    }

    @Override
    public Socket createSocket() {
        return this.socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        this.socket.connect(new InetSocketAddress(host, port));
        return this.socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        this.socket.bind(new InetSocketAddress(localHost, localPort));
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        this.socket.connect(new InetSocketAddress(host, port));
        return this.socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        this.socket.bind(new InetSocketAddress(localAddress, localPort));
        return createSocket(address, port);
    }
}
