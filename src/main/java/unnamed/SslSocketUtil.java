package unnamed;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SslSocketUtil
{
    /*Enables session tickets on the given socket*/
    public static void enableSessionTickets(SSLSocket sslSocket) {
        // Needs API 29; the platform call throws for sockets it does not support.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
