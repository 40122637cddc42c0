/*
 * A Runnable that carries a target object, an int value and a kind code, and on run casts the
 * target according to the kind to do one job. Kind 5 restarts a RemoteActivity's animator through
 * an AnimationEndListener. Kind 3 discovers consoles for a ConsoleManager by UDP broadcast. Any
 * other kind does nothing.
 */
package unnamed;

import com.bellarex.psplay.RemoteActivity;

import org.tinylog.Logger;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The second argument is the value and the third is the kind. For example, new
     * RunnableTask(manager, 5000, 3) runs discovery with 5000 as the requested timeout.
     */
    public RunnableTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        DatagramSocket datagramSocket;
        switch (this.kind) {
            case 5:
                AnimationEndListener animationEndListener = (AnimationEndListener) this.target;
                int i8 = this.value;
                RemoteActivity remoteActivity4 = animationEndListener.activity;
                // The token must still equal the activity's current one. A task posted for an
                // earlier animation therefore does nothing once a newer one has begun or the
                // animation has stopped.
                if (!remoteActivity4.isFinishing() && i8 == remoteActivity4.animationToken && remoteActivity4.animationActive) {
                    remoteActivity4.animator.start();
                }
                break;
            case 3:
                ConsoleManager consoleManager = (ConsoleManager) this.target;
                int i6 = this.value;
                try {
                    Logger.info("Start discover console. Timeout: {} ms", new Object[]{i6});
                    try {
                        datagramSocket = new DatagramSocket();
                        datagramSocket.setReuseAddress(true);
                        datagramSocket.setBroadcast(true);
                    } catch (SocketException e) {
                        Logger.error(e, "A SocketException occurred while discovering PS4/ PS5");
                        consoleManager.postToReceivers(new SocketErrorConsumer(e, 0));
                        return;
                    }
                    Thread callerThread = Thread.currentThread();
                    // The response listener runs on its own thread with the socket, the calling
                    // thread and the requested timeout, while this thread keeps broadcasting.
                    new Thread(new DiscoveryResponseTask(consoleManager, datagramSocket, callerThread, i6)).start();
                    int timeout = ConsoleManager.computeTimeout(i6, 15000);
                    InetAddress byName = InetAddress.getByName("255.255.255.255");
                    PacketSender discoveryPacket = new PacketSender("discovery packet");
                    try {
                        // An interrupt ends the broadcasting quietly, and the packet sender is
                        // closed either way.
                        consoleManager.sendBroadcasts(datagramSocket, discoveryPacket, byName, timeout, null);
                    } catch (InterruptedException e2) {
                    } finally {
                        discoveryPacket.close();
                    }
                } catch (Exception e3) {
                    // Any other failure reaches the receivers as a SocketException that keeps the
                    // original as its cause, so they handle one error type.
                    Logger.error(e3, "An exception occurred while discovering PS4/ PS5");
                    SocketException socketException = new SocketException(e3.getMessage());
                    socketException.initCause(e3);
                    consoleManager.postToReceivers(new SocketErrorConsumer(socketException, 0));
                }
                break;
        }
    }
}
