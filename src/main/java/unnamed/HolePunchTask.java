package unnamed;

import android.util.Base64;

import com.bellarex.remoteplay.connection.remote.signaling.data.payload.EndpointPayload;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.tinylog.Logger;

/**
 * Punches through to the console after an OFFER: kind 0 on the control channel, kind 1 on the streaming channel.
 * A {@link HolePunchReceiver} on the channel answers the console's punch requests and records the first punch ack;
 * this task sends punch requests (key parts: this side's sid, the console's sid; identities: the two hashed ids)
 * to every candidate the console advertised, and to those it punched from, until an ack arrives or the time is up.
 * On an ack the punched endpoint goes out in an ACCEPT (request 2 for the control channel, 4 for the streaming
 * channel; the control channel's endpoint is also kept as the session's streamSocket, where the remote regist, session
 * init and ctrl and then the ctrl thread reach the console, the streaming channel's as its streamEndpoint, where the
 * stream runs). Without one the signalling closes.
 */
public final class HolePunchTask implements Runnable {
    private static final int ROUNDS = 50;
    private static final long ROUND_MS = 100L;

    public final PsnSignalingClient client;
    public final DatagramChannel channel;
    public final List<EndpointPayload.Candidate> candidates;
    public final String localHashedId;
    public final int localSid;
    public final String peerHashedId;
    public final int peerSid;
    public final int peerNatType;
    public final int kind;

    public HolePunchTask(PsnSignalingClient client, DatagramChannel channel, List<EndpointPayload.Candidate> candidates,
                         String localHashedId, int localSid, String peerHashedId, int peerSid, int peerNatType, int kind) {
        this.client = client;
        this.channel = channel;
        this.candidates = candidates;
        this.localHashedId = localHashedId;
        this.localSid = localSid;
        this.peerHashedId = peerHashedId;
        this.peerSid = peerSid;
        this.peerNatType = peerNatType;
        this.kind = kind;
    }

    @Override
    public void run() {
        String name = kind == 0 ? "control" : "streaming";
        byte[] localIdentity = Base64.decode(localHashedId, Base64.NO_WRAP);
        byte[] peerIdentity = Base64.decode(peerHashedId, Base64.NO_WRAP);
        StunRequestEncoder request = new StunRequestEncoder();
        request.messageType = StunRequestEncoder.PUNCH_REQUEST;
        request.cookie = ThreadLocalRandom.current().nextInt() & 0xFFFFFFFFL;
        request.localKeyPart = localSid;
        request.remoteKeyPart = peerSid;
        request.localIdentity = localIdentity;
        request.remoteIdentity = peerIdentity;
        ByteSource2 out = new ByteSource2(88);
        request.encode(out);
        byte[] punchPacket = out.toByteArray();

        AtomicBoolean running = new AtomicBoolean(true);
        AtomicBoolean punched = new AtomicBoolean(false);
        CopyOnWriteArrayList<EndpointPayload.Candidate> targets = new CopyOnWriteArrayList<>(candidates);
        CopyOnWriteArrayList<EndpointPayload.Candidate> advertised = new CopyOnWriteArrayList<>(candidates);
        HolePunchResult result = new HolePunchResult();
        CountDownLatch gate = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        Thread receiver = new Thread(new HolePunchReceiver(running, punched, channel, localSid, peerSid, localIdentity,
                peerIdentity, targets, advertised, punchPacket, new ArrayList<>(candidates), result, gate, done),
                "HolePunchReceiver-" + name);
        receiver.start();
        Logger.info("[Hole-Punching]: punching the {} channel towards {} candidates, peer NAT type {}", name, targets.size(), peerNatType);

        try {
            for (int round = 0; round < ROUNDS && gate.getCount() > 0; round++) {
                for (EndpointPayload.Candidate candidate : targets) {
                    InetSocketAddress target = new InetSocketAddress(candidate.getAddr(), candidate.getPort());
                    if (target.isUnresolved() || candidate.getPort() < 1) {
                        continue;
                    }
                    try {
                        channel.send(ByteBuffer.wrap(punchPacket), target);
                    } catch (IOException e) {
                        Logger.debug("[Hole-Punching]: punch to {} failed: {}", target, e.toString());
                    }
                }
                gate.await(ROUND_MS, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            running.set(false);
        }

        if (!punched.get()) {
            Logger.warn("[Hole-Punching]: no punch ack on the {} channel", name);
            client.closeWebSocket();
            return;
        }
        // The receiver goes on answering late punches for a while (and sets the channel's receive timeout meanwhile);
        // the ACCEPT, after which the console starts the session on this channel, waits until it has let go.
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        result.type = typeOf(result);
        Logger.info("[Hole-Punching]: {} channel punched to {}:{} ({})", name, result.address.getHostAddress(), result.port, result.type);
        if (kind == 0) {
            client.sessionContext.streamSocket = result;
        } else {
            client.sessionContext.streamEndpoint = result;
        }
        client.sendAcceptAnswer(result, localSid, peerSid, kind == 0 ? "2" : "4");
    }

    /** The type of the advertised candidate the ack came from; an endpoint the console did not advertise is "STUN". */
    private String typeOf(HolePunchResult result) {
        String host = result.address.getHostAddress();
        for (EndpointPayload.Candidate candidate : candidates) {
            if (host.equals(candidate.getAddr()) && candidate.getPort() == result.port) {
                return candidate.getType();
            }
        }
        return "STUN";
    }
}
