package unnamed;

import org.tinylog.Logger;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

/**
 * One Runnable type serves many small jobs. kind selects the job, and target and argument are cast
 * to the types that job expects. A mismatched pair fails with a ClassCastException only when run.
 * Any kind not listed, including negative ones, runs the default branch.
 */
public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always kind 24. pairingManager is not stored.
     */
    public DispatchTask2(PairingManager pairingManager, DatagramSocket datagramSocket, RegistrationTask callback) {
        this.kind = 24;
        this.target = datagramSocket;
        this.argument = callback;
    }

    @Override
    public void run() {
        int kind = this.kind;
        switch (kind) {
            case 22:
                ((ResultConsumer) this.target).accept((DiscoveryListener) this.argument);
                return;
            case 23:
                ((ResultConsumer) this.target).accept((ResponseSource) this.argument);
                return;
            case 24: {
                DatagramSocket datagramSocket = (DatagramSocket) this.target;
                RegistrationTask callback = (RegistrationTask) this.argument;
                // The wait lasts at most 30 s: 30,000,000,000 ns measured with nanoTime, so
                // wall-clock changes have no effect. An interrupt also ends it, but only between
                // receives.
                long nanoTime = System.nanoTime();
                InetAddress inetAddress = null;
                try {
                    try {
                        while (true) {
                            if (Thread.currentThread().isInterrupted()) {
                                break;
                            }
                            if (System.nanoTime() - nanoTime > 30000000000L) {
                                Logger.debug("Exiting loop after 30 seconds of waiting for a broadcast response.");
                                break;
                            }
                            // A fresh 256-byte buffer is used for each packet. Longer datagrams
                            // are truncated to 256 bytes. Packets that fail isValidResponse are
                            // skipped, and the loop keeps waiting.
                            byte[] receiveBuffer = new byte[256];
                            DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, receiveBuffer.length);
                            datagramSocket.receive(datagramPacket);
                            if (PairingManager.isValidResponse(datagramPacket)) {
                                inetAddress = datagramPacket.getAddress();
                                break;
                            }
                        }
                    } catch (SocketTimeoutException e6) {
                        Logger.warn("Socket timed out while waiting for broadcast response: {}", e6.getMessage());
                    } catch (IOException e5) {
                        Logger.error("IOException during receiving broadcast response: {}", e5.getMessage());
                    }
                } catch (Throwable th) {
                    try {
                        datagramSocket.close();
                    } catch (Exception ignored) {
                    }
                    callback.accept(null);
                    throw th;
                }
                try {
                    datagramSocket.close();
                } catch (Exception ignored) {
                }
                callback.accept(inetAddress);
                return;
            }
        }
    }
}
