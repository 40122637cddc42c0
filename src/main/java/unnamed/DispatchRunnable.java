package unnamed;

import org.tinylog.Logger;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * A Runnable that dispatches on caseId. target and value are cast per case, so they must match
 * that case's types.
 */
public final class DispatchRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final int index;
    public final Object value;

    /**
     * The two constructors take index and value in opposite orders, and caseId is always the last
     * argument.
     */
    public DispatchRunnable(Object obj, int i, Object obj2, int i2) {
        this.caseId = i2;
        this.target = obj;
        this.index = i;
        this.value = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            default:
                ConsoleManager consoleManager = (ConsoleManager) this.target;
                String str3 = (String) this.value;
                int i6 = this.index;
                Logger.info("Start direct discover console. IP-Address: {}", str3);
                try {
                    DatagramSocket datagramSocket = new DatagramSocket();
                    datagramSocket.setReuseAddress(true);
                    datagramSocket.setBroadcast(true);
                    Thread currentThread = Thread.currentThread();
                    // The reply task shares this socket and is given the sending thread.
                    new Thread(new DiscoveryResponseTask(consoleManager, datagramSocket, currentThread, i6)).start();
                    PacketSender discoveryPacket = new PacketSender("discovery packet");
                    try {
                        InetAddress byName = InetAddress.getByName(str3);
                        int i7 = 0;
                        // Retry with a growing delay while the probe keeps going out.
                        while (i7 < 10 && consoleManager.sendProbePair(datagramSocket, discoveryPacket, byName, 1)) {
                            i7++;
                            // Delays grow by 50 ms: 50, 100, up to 500 ms. That is at most 10
                            // sends and 2750 ms of sleep, and it stops early once sendProbePair
                            // returns false.
                            Thread.sleep(i7 * 50);
                        }
                        return;
                    } catch (UnknownHostException e) {
                        Logger.warn(e, "Could not send a discovery packet to {}", str3);
                        return;
                    } catch (InterruptedException interrupted) {
                        return;
                    } finally {
                        discoveryPacket.close();
                    }
                } catch (SocketException e2) {
                    // A failure to create or set up the socket is logged and passed to the
                    // receivers.
                    Logger.error(e2, "A SocketException occurred while direct discovering PS4/ PS5. IP-Address: {}", str3);
                    consoleManager.postToReceivers(new SocketErrorConsumer(e2, 1));
                    return;
                }
        }
    }

    public DispatchRunnable(Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.target = obj;
        this.value = obj2;
        this.index = i;
    }
}
