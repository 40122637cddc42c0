/*
 * Runs as the receive side of UDP hole punching, sharing its flags, candidate lists, result object
 * and latches with the code that created it. Each loop pass picks a receive timeout from running
 * and punched, then waits for one datagram. It decodes full-size datagrams with StunRequestEncoder
 * and branches on the message type: a request gets an answer and may add and punch a new
 * candidate, while an ack fills punchState once and counts down gate. The caller stops polling by
 * clearing running; if punched is set by then, the loop keeps taking late datagrams before it
 * exits.
 */
package unnamed;

import com.bellarex.remoteplay.connection.remote.signaling.data.payload.EndpointPayload;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.tinylog.Logger;

/**
 * Receives UDP datagrams on the given {@link DatagramChannel} and handles the two message types of
 * the hole-punch exchange:
 *
 * <ul>
 *   <li><b>Punch request (0x06000000)</b> — replies with an answer carrying the mixed key parts and
 *       the address the datagram arrived from. If the sending endpoint passes the checks against the
 *       advertised endpoints and the candidates, it is added as a candidate (at most
 *       {@link #MAX_CANDIDATES}) and punched.</li>
 *   <li><b>Punch ack (0x07000000)</b> — records the first answer in the punch result, marks the
 *       punch as done and releases waiters on the gate.</li>
 * </ul>
 *
 * <p>While running, receives use a short poll timeout. Once stopped, receiving only goes on if a
 * punch succeeded, until {@link #DRAIN_AFTER_PUNCH_MS} have passed since the last datagram.
 */
public final class HolePunchReceiver implements Runnable {
    /**
     * While running, the loop checks running again at least this often when no datagram arrives.
     */
    private static final int POLL_TIMEOUT_MS = 100;
    private static final int INITIAL_POLL_TIMEOUT_MS = POLL_TIMEOUT_MS;
    /**
     * The drain window counts from the last received datagram, not from when running was cleared,
     * because run resets its start time on every receive.
     */
    private static final long DRAIN_AFTER_PUNCH_MS = 3500L;
    /**
     * Only datagrams that fill this many bytes are decoded; shorter ones are read and dropped, and
     * longer ones are cut to this size by DatagramPacket.
     */
    private static final int MESSAGE_SIZE = 88;
    /**
     * The check counts every entry in the shared candidates list, whatever added it.
     */
    private static final int MAX_CANDIDATES = 8;
    private static final long MSG_TYPE_PUNCH_REQUEST = 0x06000000L;
    private static final long MSG_TYPE_PUNCH_ACK = 0x07000000L;

    /**
     * Cleared by the owner to stop polling; read at the top of every loop pass.
     */
    public final AtomicBoolean running;
    /**
     * Set here only when the first ack is recorded; if true once running is cleared, the loop
     * drains instead of exiting.
     */
    public final AtomicBoolean punched;
    public final DatagramChannel channel;
    public final int localKeyPart;
    public final int remoteKeyPart;
    public final byte[] localIdentity;
    public final byte[] remoteIdentity;
    public final CopyOnWriteArrayList candidates;
    public final CopyOnWriteArrayList advertisedEndpoints;
    /**
     * Sent unchanged to each endpoint this class adds as a candidate.
     */
    public final byte[] punchPacket;
    public final ArrayList knownAddresses;
    /**
     * mappedAddress and mappedPort both being -1 means no ack has been recorded yet.
     */
    public final HolePunchResult punchState;
    /**
     * Counted down on every ack, including acks after the first one is recorded.
     */
    public final CountDownLatch gate;
    public final CountDownLatch doneLatch;

    /**
     * Stores every argument by reference with no copies, so the flags, lists, arrays, result and
     * latches stay shared with the caller.
     */
    public HolePunchReceiver(
            AtomicBoolean running,
            AtomicBoolean punched,
            DatagramChannel channel,
            int localKeyPart,
            int remoteKeyPart,
            byte[] localIdentity,
            byte[] remoteIdentity,
            CopyOnWriteArrayList candidates,
            CopyOnWriteArrayList advertisedEndpoints,
            byte[] punchPacket,
            ArrayList knownAddresses,
            HolePunchResult punchState,
            CountDownLatch gate,
            CountDownLatch doneLatch) {
        this.running = running;
        this.punched = punched;
        this.channel = channel;
        this.localKeyPart = localKeyPart;
        this.remoteKeyPart = remoteKeyPart;
        this.localIdentity = localIdentity;
        this.remoteIdentity = remoteIdentity;
        this.candidates = candidates;
        this.advertisedEndpoints = advertisedEndpoints;
        this.punchPacket = punchPacket;
        this.knownAddresses = knownAddresses;
        this.punchState = punchState;
        this.gate = gate;
        this.doneLatch = doneLatch;
    }

    @Override
    public void run() {
        try {
            ByteSource2 packetDecoder = new ByteSource2(MESSAGE_SIZE);
            // Reset after each received datagram, so drainRemaining counts from the latest one.
            long grantStartNanos = System.nanoTime();
            // Starts equal to the poll timeout, so setSoTimeout is not called until the wanted
            // timeout differs; until then receives use whatever timeout the socket already has.
            int configuredTimeout = INITIAL_POLL_TIMEOUT_MS;

            while (true) {
                int receiveTimeout;
                if (running.get()) {
                    receiveTimeout = POLL_TIMEOUT_MS;
                } else {
                    // Stopped with no recorded ack: exit at once, with no drain.
                    if (!punched.get()) {
                        break;
                    }
                    // For example, 1200 ms after the last datagram this gives 3500 - 1200 = 2300,
                    // which becomes the next receive timeout, so the wait ends by the drain
                    // deadline; the value never exceeds 3500, so the int cast keeps it.
                    long drainRemaining = DRAIN_AFTER_PUNCH_MS
                            - (System.nanoTime() - grantStartNanos) / 1_000_000L;
                    if (drainRemaining <= 0) {
                        break;
                    }
                    receiveTimeout = (int) drainRemaining;
                }
                // If setSoTimeout fails, configuredTimeout keeps its old value, so the change is
                // tried again on the next pass.
                if (receiveTimeout != configuredTimeout) {
                    try {
                        channel.socket().setSoTimeout(receiveTimeout);
                        configuredTimeout = receiveTimeout;
                    } catch (SocketException e) {
                        // the previous timeout stays in effect
                    }
                }
                try {
                    // Rewinds the reused encode buffer so each answer is written from its start.
                    packetDecoder.buffer.position(0);
                    byte[] buf = new byte[MESSAGE_SIZE];
                    DatagramPacket packet = new DatagramPacket(buf, 0, buf.length);
                    channel.socket().receive(packet);
                    // Any datagram, even one that is dropped below, restarts the drain window.
                    grantStartNanos = System.nanoTime();

                    InetAddress fromAddr = packet.getAddress();
                    int fromPort = packet.getPort();
                    // getLength is at most buf.length, so the decoding branch below runs only for
                    // datagrams of at least MESSAGE_SIZE bytes, cut to that size.
                    int bytesRead = packet.getLength();
                    // A zero-length datagram is skipped and receiving goes on.
                    if (bytesRead <= 0) continue;

                    // Parse as encoded message
                    if (bytesRead >= MESSAGE_SIZE) {
                        StunRequestEncoder encoder = new StunRequestEncoder();
                        encoder.decode(new ByteSource2(buf, bytesRead));
                        String fromAddrString;
                        // The "unknown" string also serves as the marker that keeps a sender out
                        // of the candidate list below.
                        if (fromAddr != null && fromAddr.getHostAddress() != null) {
                            fromAddrString = fromAddr.getHostAddress();
                        } else {
                            fromAddrString = "unknown";
                        }

                        // Any message type other than the two constants is decoded and then
                        // ignored.
                        long messageType = encoder.messageType;
                        if (messageType == MSG_TYPE_PUNCH_REQUEST) {
                            Logger.info("[Hole-Punching]: Received hole punch request. Address {}, Port {}", new Object[]{fromAddrString, fromPort});

                            int keyPartLocal = localKeyPart;
                            int keyPartRemote = remoteKeyPart;

                            byte[] fromAddrBytes = fromAddr != null ? fromAddr.getAddress() : new byte[4];
                            // The key parts are packed local first, then remote; the ack branch
                            // packs them in the reverse order.
                            byte[] verificationBytes = ByteUtils.concatByteArrays(new byte[][]{
                                    ByteUtils.longToBytes(keyPartLocal),
                                    ByteUtils.longToBytes(keyPartRemote)
                            });
                            long verification = ByteUtils.bytesToUnsignedLong(verificationBytes) ^ ByteUtils.bytesToUnsignedLong(fromAddrBytes);
                            // XOR masks the sender's port, e.g. a local part of 0x1234 and port
                            // 50000 (0xC350) give 0xD164, which is 53604.
                            int encodedKeyPart = keyPartLocal ^ fromPort;

                            // The answer echoes the request's cookie, so the sender can match it
                            // to its request.
                            StunRequestEncoder answerEncoder = new StunRequestEncoder(
                                    localIdentity,
                                    remoteIdentity,
                                    keyPartLocal,
                                    keyPartRemote,
                                    encoder.cookie,
                                    ByteUtils.longToBytes(verification),
                                    encodedKeyPart
                            );
                            answerEncoder.encode(packetDecoder);
                            try {
                                // A failed answer is only logged; the candidate step below still
                                // runs.
                                channel.send(ByteBuffer.wrap(packetDecoder.toByteArray()), new InetSocketAddress(fromAddr, fromPort));
                            } catch (IOException e) {
                                Logger.warn(e, "[Hole-Punching]: Failed to send hole punch answer. Address {}, Port {}", fromAddrString, fromPort);
                            }

                            // A sending endpoint that passes both checks is added as a candidate
                            // (bounded) and punched.
                            if (!Objects.equals(fromAddrString, "unknown") && candidates.size() < MAX_CANDIDATES) {
                                // The size check runs before both lookups, so once MAX_CANDIDATES
                                // entries exist, new endpoints are neither added nor punched,
                                // though each request still gets its answer.
                                if (NatTraversal2.isUnlisted(advertisedEndpoints, fromAddrString, fromPort)
                                        && NatTraversal2.isUnlisted(candidates, fromAddrString, fromPort)) {
                                    candidates.add(new EndpointPayload.Candidate("", fromAddrString,
                                            fromAddrString, fromPort, fromPort));
                                    try {
                                        channel.send(ByteBuffer.wrap(punchPacket), new InetSocketAddress(fromAddr, fromPort));
                                    } catch (IOException ignored) { /* a failed punch is ignored */ }
                                    Logger.info("[Hole-Punching]: Peer punched from the unadvertised endpoint {}:{}, offset to its nearest advertised port for that address: {}", new Object[]{fromAddrString, fromPort, NatTraversal2.describeOffset(knownAddresses, fromAddrString, fromPort)});
                                }
                            }
                        } else if (messageType == MSG_TYPE_PUNCH_ACK) {
                            Logger.info("[Hole-Punching]: Received hole punch ack answer. Address {}, Port {}", new Object[]{fromAddrString, fromPort});

                            int expectedLocalPart = localKeyPart;
                            int expectedRemotePart = remoteKeyPart;

                            // Only recorded while no result is stored yet
                            if (punchState.mappedAddress == -1L && punchState.mappedPort == -1) {
                                // Packed remote part first, the reverse of the request branch.
                                byte[] expectedBytes = ByteUtils.concatByteArrays(new byte[][]{
                                        ByteUtils.longToBytes(expectedRemotePart),
                                        ByteUtils.longToBytes(expectedLocalPart)
                                });
                                long mappedAddr = ByteUtils.bytesToUnsignedLong(expectedBytes) ^ ByteUtils.bytesToUnsignedLong(encoder.mappedKey);
                                // XOR with the same key part undoes a port masked that way, e.g.
                                // 0x1234 ^ 0xD164 gives back 0xC350, which is 50000.
                                int mappedPort = remoteKeyPart ^ encoder.mappedPort;

                                String nearestAdvertised = NatTraversal2.describeAddress(knownAddresses, fromAddr);
                                punchState.mappedAddress = mappedAddr;
                                punchState.mappedPort = mappedPort;
                                punchState.address = fromAddr;
                                punchState.port = fromPort;
                                punchState.localAddress = NatTraversal2.fromSocketAddress(packet.getSocketAddress());
                                punchState.offsetDescription = nearestAdvertised;

                                // Setting punched here is what makes the loop drain rather than
                                // exit once running is cleared.
                                punched.set(true);
                            }
                            gate.countDown();
                        }
                    }
                } catch (SocketTimeoutException ignored) {
                    // No datagram within the receive timeout
                }
            }
        } catch (IOException ignored) {
            // An I/O error ends the receiver
        } finally {
            // Runs whichever way run ends, normally, on an I/O error or on a runtime exception, so
            // a waiter on doneLatch is released.
            doneLatch.countDown();
        }
    }
}
