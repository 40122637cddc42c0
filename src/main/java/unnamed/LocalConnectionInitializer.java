/*
 * Background thread that prepares and opens a local stream to a console. It waits on startLatch,
 * then runs DeviceUtils.runNetworkTest against ipAddress and copies any plausible RTT and MTU
 * results into the shared streamSettings. It then asks streamConnector to start the local stream
 * with those settings. Progress goes to stateListener as StreamResultConsumer codes: 0 before the
 * test, 1 before starting, 2 on success and 3 on failure. shouldContinue is checked again between
 * steps, so a cancellation stops the sequence, or closes the connection if the stream has already
 * opened.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

import org.tinylog.Logger;

public final class LocalConnectionInitializer extends Thread {
    public final CountDownLatch startLatch;
    public final DeviceUtils networkProbe;
    public final StreamWorker streamConnector;
    public final ConsoleEventHandler stateListener;
    public final ConnectionGuard shouldContinue;
    public final ConnectionGuard connection;
    public final int streamFlags;
    public final StreamSettings streamSettings;
    public final ConsoleSession sessionInfo;
    public final CipherBox sessionConfig;
    public final String ipAddress;

    public LocalConnectionInitializer(CountDownLatch startLatch, DeviceUtils networkProbe, StreamWorker streamConnector, ConsoleSession sessionInfo, CipherBox sessionConfig, String ipAddress, StreamSettings streamSettings, ConnectionGuard connection, ConsoleEventHandler stateListener, ConnectionGuard shouldContinue, int streamFlags) {
        this.startLatch = startLatch;
        this.networkProbe = networkProbe;
        this.streamConnector = streamConnector;
        this.sessionInfo = sessionInfo;
        this.sessionConfig = sessionConfig;
        this.ipAddress = ipAddress;
        this.streamSettings = streamSettings;
        this.connection = connection;
        this.stateListener = stateListener;
        this.shouldContinue = shouldContinue;
        this.streamFlags = streamFlags;
    }

    @Override
    public final void run() {
        int value;
        try {
            try {
                // Setting the thread priority can throw SecurityException. That case is swallowed,
                // so the connection attempt goes on at the inherited priority.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
            } catch (SecurityException unused) {
                // keep the current priority when changing it is not permitted
            }

            SenkushaContext senkushaContext;

            // Blocks until another thread counts the latch down. An interrupt here ends run
            // quietly through the InterruptedException catch.
            startLatch.await();

            if (shouldContinue.isRunning()) {
                stateListener.accept(new StreamResultConsumer(0));

                senkushaContext = DeviceUtils.runNetworkTest(ipAddress, streamSettings.isPS5);

                if (senkushaContext != null) {
                    StreamSettings streamSettings = this.streamSettings;
                    value = senkushaContext.rtt;
                    // RTT is accepted only in 1..500. A result of 0 or 800 leaves the value
                    // already in streamSettings unchanged.
                    if (value > 0 && value <= 500) {
                        streamSettings.rtt = value;
                    }
                    streamSettings = this.streamSettings;
                    value = senkushaContext.inboundMtu;
                    // Both MTU directions accept only 576..1454 inclusive. For example, 1500 is
                    // discarded and the earlier value in streamSettings stays.
                    if (value >= 576 && value <= 1454) {
                        streamSettings.mtuIn = value;
                    }
                    streamSettings = this.streamSettings;
                    value = senkushaContext.outboundMtu;
                    if (value >= 576 && value <= 1454) {
                        streamSettings.mtuOut = value;
                    }

                    Logger.info("Senkusha was executed successfully. MTU in: {}, MTU out: {}, RTT: {}", Integer.valueOf(senkushaContext.inboundMtu), Integer.valueOf(senkushaContext.outboundMtu), Integer.valueOf(senkushaContext.rtt));

                } else {
                    // A null test result leaves streamSettings exactly as it was passed in.
                    Logger.warn("Senkusha was not successful. We try to start the local stream with default mtu and rtt values");

                }

                // Checked again because the network test can take a while and the attempt may have
                // been cancelled meanwhile.
                if (shouldContinue.isRunning()) {
                    stateListener.accept(new StreamResultConsumer(1));

                    // streamSettings now carries any values accepted above, because the same
                    // object was changed in place.
                    if (streamConnector.startLocalStream(sessionInfo.sessionId, ipAddress, sessionConfig, streamSettings, streamFlags)) {

                        // If cancellation arrived while the stream was starting, the stream now
                        // exists, so it is closed instead of being reported as connected.
                        if (shouldContinue.isRunning()) {
                            stateListener.accept(new StreamResultConsumer(2));

                        } else {
                            Logger.debug("Connection was closed in the meantime, trigger close connection now");

                            connection.close();
                        }

                    } else {
                        // Pauses for 250 ms before logging, closing the connection and reporting
                        // code 3.
                        Thread.sleep(250);

                        Logger.error("Could not start local stream connection. IP-Address: {}, Stream-Settings: {}", ipAddress, streamSettings);

                        connection.close();
                        stateListener.accept(new StreamResultConsumer(3));

                    }
                }

            }
        } catch (InterruptedException e) {
        } catch (Exception e) {
            // Failures are logged only while the attempt is still wanted. An exception caused by a
            // cancellation is dropped without a message.
            if (shouldContinue.isRunning()) {
                Logger.error(e, "An unexpected exception occurred in LocalConnectionInitializerThread");
            }
        }

    }
}
