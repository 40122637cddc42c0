/*
 * Wakes a PS4 or PS5 over UDP and reports the outcome to the ConsoleManager callback. run opens a
 * socket and converts the registration key into a numeric credential. It then sends a text wake-up
 * request up to ten times and, when asked to, waits for the console to be polled ready. Each
 * outcome is posted to the callback's receivers as a consumer object: a socket error, a key parse
 * error, an unexpected error or ready. A fallback result is posted from the finally block only if
 * none of these was posted.
 */
package unnamed;

import org.bouncycastle.util.encoders.Hex;
import org.tinylog.Logger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class WakeUpTask3 implements Runnable {

    public final String ipAddress;

    public final int port;

    public final String protocolVersion;

    /**
     * When true, run blocks until the console is polled ready or the model's timeout runs out
     * before it reports ready.
     */
    public final boolean waitForReady;

    public final String registrationKey;

    /**
     * Chooses the readiness timeout: 25000 ms for PS5 and 40000 ms for any other model.
     */
    public final PlatformType consoleModel;

    public final ConsoleManager callback;

    /**
     * Passed unchanged into every ReadyConsumer this task posts.
     */
    public final boolean notifyFlag;

    public WakeUpTask3(
            ConsoleManager callback,
            String ipAddress,
            int port,
            String registrationKey,
            String protocolVersion,
            boolean waitForReady,
            PlatformType consoleModel,
            boolean notifyFlag
    ) {
        this.callback = callback;
        this.ipAddress = ipAddress;
        this.port = port;
        this.registrationKey = registrationKey;
        this.protocolVersion = protocolVersion;
        this.waitForReady = waitForReady;
        this.consoleModel = consoleModel;
        this.notifyFlag = notifyFlag;
    }

    @Override
    public void run() {
        DatagramSocket socket = null;
        // Set to true just before a result is posted, so the catch and finally blocks post their
        // own result only when nothing has been posted yet.
        boolean streamState = false;

        Logger.info("Start waking up console. IP-Address: {}", new Object[]{ipAddress});

        try {
            try {
                socket = new DatagramSocket();
                socket.setReuseAddress(true);
            } catch (SocketException e) {
                Logger.error(e, "A SocketException occurred while waking up PS4/ PS5. IP-Address: {}, Port: {}", ipAddress, port);
                streamState = true;
                callback.postToReceivers(new SocketErrorConsumer(e, 2));
                return;
            }

            final long userCredential;
            try {
                // The key is hex text whose decoded bytes are themselves hex digits. For example,
                // "3141" decodes to "1A", which parses to 26. A bad hex string is not caught here,
                // so it reaches the outer catch as an unexpected error.
                byte[] keyBytes = Hex.decode(registrationKey);
                Charset charset = StandardCharsets.UTF_8;
                userCredential = Long.parseLong(new String(keyBytes, charset), 16);
            } catch (NumberFormatException e) {
                Logger.error(e,
                        "Could not parse registration key to long value while waking up PS4/ PS5." +
                                " IP-Address: {}, Port: {}, Registration-Key: {}",
                        ipAddress, port, registrationKey
                );
                ConsoleManager consoleManager = callback;
                streamState = true;
                consoleManager.postToReceivers(new ConsumerAdapter(e, 3));
                return;
            }

            // Each header line ends in a newline, and the credential is appended in decimal form.
            StringBuffer payloadBuffer = new StringBuffer();
            payloadBuffer.append("WAKEUP * HTTP/1.1\n");

            payloadBuffer.append("client-type:");

            payloadBuffer.append("vr");

            payloadBuffer.append('\n');
            payloadBuffer.append("auth-type:");

            payloadBuffer.append("R");

            payloadBuffer.append('\n');
            payloadBuffer.append("model:");

            payloadBuffer.append("w");

            payloadBuffer.append('\n');
            payloadBuffer.append("app-type:");

            payloadBuffer.append("r");

            payloadBuffer.append('\n');
            payloadBuffer.append("user-credential:");

            payloadBuffer.append(userCredential);

            payloadBuffer.append('\n');
            payloadBuffer.append("device-discovery-protocol-version:");

            payloadBuffer.append(protocolVersion);

            payloadBuffer.append('\n');
            byte[] payload = payloadBuffer.toString().getBytes(StandardCharsets.US_ASCII);
            PacketSender sender = new PacketSender("wake up packet");

            try {
                InetAddress address = InetAddress.getByName(ipAddress);
                int attempt = 0;

                // Sends the same datagram at most 10 times, sleeping 250 ms after each send, and
                // stops early as soon as send returns false.
                while (attempt < 10 && sender.send(socket, new DatagramPacket(payload, payload.length, address, port), 1)) {
                    attempt++;
                    Thread.sleep(250L);
                }
            } catch (UnknownHostException e) {
                // An unresolvable address is only logged, and the flow still goes on to report
                // ready below.
                Logger.warn(e, "Could not send a wake up packet to {}", ipAddress);
            } finally {
                sender.close();
            }

            // Without waiting, ready is posted right after the sends, whether or not any packet
            // went out.
            if (!waitForReady) {
                streamState = true;
                callback.postToReceivers(new ReadyConsumer(ipAddress, notifyFlag));
            } else {
                int timeoutMillis;
                if (consoleModel.equals(PlatformType.PS5)) {
                    timeoutMillis = 25000;
                } else {
                    timeoutMillis = 40000;
                }
                long startMillis = System.currentTimeMillis();

                boolean ready = callback.pollConsoleStatus(ipAddress, consoleModel, timeoutMillis);
                long elapsedMillis;
                if (!ready) {
                    // Not reported ready: wait out the rest of the timeout
                    elapsedMillis = System.currentTimeMillis() - startMillis;
                    // For example, if polling gives up after 10000 ms of a PS5's 25000 ms timeout,
                    // the task sleeps the remaining 15000 ms. Ready is then posted in both cases.
                    long remainingMillis = timeoutMillis - elapsedMillis;
                    if (remainingMillis > 0L) {
                        Thread.sleep(remainingMillis);
                    }
                }

                streamState = true;
                callback.postToReceivers(new ReadyConsumer(ipAddress, notifyFlag));
            }
        } catch (Exception e) {
            // Catches interrupted sleeps, bad hex keys and failures from polling or posting. An
            // error result is posted only if no result was posted before the failure.
            Logger.error(e, "An unexpected exception occurred while waking up PS4/ PS5. IP-Address: {}, Port: {}", ipAddress, port);
            if (!streamState) {
                streamState = true;
                callback.postToReceivers(new UnexpectedErrorConsumer(e, 1));
            }
        } finally {
            if (socket != null) {
                socket.close();
            }

            // Posts a fallback result only when no path above posted anything.
            if (!streamState) {
                callback.postToReceivers(new StreamResultConsumer(26));
            }
        }
    }
}
