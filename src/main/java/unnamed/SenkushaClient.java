package unnamed;

import GK.takion.proto.Takion$BigPayload;
import GK.takion.proto.Takion$DisconnectPayload;
import GK.takion.proto.Takion$TakionMessage;
import GK.takion.proto.senkusha.Senkusha$ClientMtuCommand;
import GK.takion.proto.senkusha.Senkusha$SenkushaPayload;

import androidx.arch.core.util.Function;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import org.tinylog.Logger;

/**
 * The network test the session runs before the stream ("Senkusha", DeviceUtils.performHandshake; missing from the
 * first commit, written from its callers): a Takion control session of its own with the console, whose steps each
 * take the SenkushaContext the one before returned and give null when they fail. Init/cookie and the protocol
 * version are TakionProtocol's own steps (startSession, requestProtocolVersion); the big/bang carries no launch
 * specification (the test has no session key or cipher). Then the echo (RTT) and MTU checks with the
 * Senkusha$SenkushaPayload fields the project gave it (see there), and a disconnect.
 */
public final class SenkushaClient {
    /** The oldest protocol version the app offers (TakionProtocol.requestProtocolVersion): the big's version when none was asked for. */
    public static final int BASE_PROTOCOL_VERSION = 9;
    public static final int ECHO_COUNT = 3;
    /** Probe sizes, largest first, in the range StreamSettings takes (576 to 1454, IP and UDP headers counted). */
    public static final int[] MTU_SIZES = {1454, 1400, 1300, 1200, 1100, 1000, 900, 800, 700, 576};
    /** IP and UDP headers (28) plus the data chunk's header and marker byte (26). */
    public static final int PROBE_OVERHEAD = 54;

    private SenkushaClient() {
    }

    public static SenkushaContext sendInit(DatagramSocket socket, InetSocketAddress address) {
        StreamConfig config = TakionProtocol.startSession(socket, address);
        return config == null ? null : new SenkushaContext(config.localTag, config.tag);
    }

    public static SenkushaContext sendProtocolRequest(DatagramSocket socket, InetSocketAddress address, SenkushaContext context) {
        StreamConfig config = new StreamConfig(context.localTag, context.remoteTag);
        config.currentTsn = context.sequenceNumber;
        if (TakionProtocol.requestProtocolVersion(socket, address, config, false) == null) {
            return null;
        }
        context.sequenceNumber = config.currentTsn;
        context.protocolVersion = config.protocolVersion;
        return context;
    }

    public static SenkushaContext sendBigBang(DatagramSocket socket, InetSocketAddress address, SenkushaContext context) {
        LiteMessageBuilder3 big = Takion$BigPayload.newBuilder();
        big.setClientVersion(context.protocolVersion > 0 ? context.protocolVersion : BASE_PROTOCOL_VERSION);
        big.setSessionKey("");
        big.setLaunchSpec(ByteString.EMPTY);
        big.setEncryptedKey(ByteString.EMPTY);
        TakionMessageBuilder builder = Takion$TakionMessage.newBuilder();
        builder.setBigPayload(big);
        builder.setType(TakionMessageType.BIG);
        SerializedRecord bang = exchange(socket, address, context, builder.build().toByteArray(), record -> {
            Takion$TakionMessage message = TakionProtocol.parseMessage(record.payload);
            return message != null && TakionMessageType.BANG.equals(message.getType()) && message.hasBangPayload();
        });
        if (bang == null || !TakionProtocol.parseMessage(bang.payload).getBangPayload().getVersionAccepted()) {
            Logger.warn("Senkusha bang missing or version not accepted");
            return null;
        }
        return context;
    }

    /** Echo requests, each answered with its own id and timestamp; the RTT is their mean, in whole milliseconds (rounded up). */
    public static SenkushaContext checkRtt(DatagramSocket socket, InetSocketAddress address, SenkushaContext context) {
        long totalMicros = 0;
        for (int id = 0; id < ECHO_COUNT; id++) {
            final int echoId = id;
            SenkushaPayloadBuilder echo = Senkusha$SenkushaPayload.newBuilder();
            echo.setCommand(Senkusha$SenkushaPayload.COMMAND_ECHO);
            echo.setEcho(echoId, System.nanoTime() / 1000L);
            SerializedRecord reply = exchange(socket, address, context, senkushaMessage(echo), record -> {
                Senkusha$SenkushaPayload payload = senkushaPayload(record);
                return payload != null && payload.getCommand() == Senkusha$SenkushaPayload.COMMAND_ECHO && payload.getEchoId() == echoId;
            });
            if (reply == null) {
                return null;
            }
            totalMicros += System.nanoTime() / 1000L - senkushaPayload(reply).getEchoTimestamp();
        }
        context.rtt = (int) ((totalMicros / ECHO_COUNT + 999L) / 1000L);
        return context;
    }

    /** The largest probe that reaches the console (outbound) and the largest it can send back (inbound). */
    public static SenkushaContext checkMtu(DatagramSocket socket, InetSocketAddress address, SenkushaContext context) {
        context.outboundMtu = probeMtu(socket, address, context, false);
        context.inboundMtu = probeMtu(socket, address, context, true);
        if (context.outboundMtu == 0 || context.inboundMtu == 0) {
            return null;
        }
        return context;
    }

    public static void finishSession(DatagramSocket socket, InetSocketAddress address, SenkushaContext context) {
        DisconnectPayloadBuilder disconnect = Takion$DisconnectPayload.newBuilder();
        disconnect.setClientDisconnectReason();
        TakionMessageBuilder builder = Takion$TakionMessage.newBuilder();
        builder.setDisconnectPayload(disconnect);
        builder.setType(TakionMessageType.DISCONNECT);
        byte[] packet = TakionProtocol.serialize(dataRecord(context, builder.build().toByteArray()));
        try {
            socket.send(new DatagramPacket(packet, packet.length, address));
        } catch (IOException e) {
            Logger.warn(e, "Senkusha disconnect could not be sent");
        }
    }

    private static int probeMtu(DatagramSocket socket, InetSocketAddress address, SenkushaContext context, boolean toClient) {
        for (int size : MTU_SIZES) {
            ClientMtuCommandBuilder probe = Senkusha$ClientMtuCommand.newBuilder();
            probe.setMtuSize(size);
            probe.setToClient(toClient);
            SenkushaPayloadBuilder payload = Senkusha$SenkushaPayload.newBuilder();
            payload.setCommand(Senkusha$SenkushaPayload.COMMAND_MTU);
            payload.setClientMtuCommand(probe);
            byte[] message = senkushaMessage(payload);
            if (!toClient) {
                // fill the datagram to the probe's size
                int padding = size - PROBE_OVERHEAD - message.length;
                do {
                    probe.setPadding(ByteString.copyFrom(new byte[padding--]));
                    payload.setClientMtuCommand(probe);
                    message = senkushaMessage(payload);
                } while (message.length + PROBE_OVERHEAD > size);
            }
            SerializedRecord answer = exchange(socket, address, context, message, record -> {
                if (!(Boolean) new PacketMatcher(8).apply(record)) {
                    return false;
                }
                // the console's ack names the size that came; its own probe must have the size asked for
                Senkusha$ClientMtuCommand command = senkushaPayload(record).getClientMtuCommand();
                return command.getMtuSize() == size && (!toClient || record.payload.length + PROBE_OVERHEAD == size);
            });
            if (answer != null) {
                return size;
            }
        }
        Logger.warn("Senkusha found no {} MTU", toClient ? "inbound" : "outbound");
        return 0;
    }

    private static byte[] senkushaMessage(SenkushaPayloadBuilder payload) {
        TakionMessageBuilder builder = Takion$TakionMessage.newBuilder();
        builder.setSenkushaPayload(payload);
        builder.setType(TakionMessageType.SENKUSHA);
        return builder.build().toByteArray();
    }

    private static Senkusha$SenkushaPayload senkushaPayload(SerializedRecord record) {
        Takion$TakionMessage message = TakionProtocol.parseMessage(record.payload);
        return message != null && message.hasSenkushaPayload() ? message.getSenkushaPayload() : null;
    }

    private static SerializedRecord dataRecord(SenkushaContext context, byte[] message) {
        byte[] messageData = ByteUtils.concatByteArrays(new byte[1], message);
        SerializedRecord record = new SerializedRecord(context.remoteTag, (byte) 0, (byte) 1, (short) (messageData.length + 12), context.nextSequenceNumber() & 4294967295L, 65536L);
        record.payload = messageData;
        return record;
    }

    /** Sends one data chunk and waits for the console's data chunk that passes the filter; acknowledges it as the stream does. */
    private static SerializedRecord exchange(DatagramSocket socket, InetSocketAddress address, SenkushaContext context, byte[] message, Function<SerializedRecord, Boolean> filter) {
        ArrayList<Function> filters = new ArrayList<>();
        filters.add((Function<SerializedRecord, Boolean>) record -> record.kind == ChunkType.TAKION_CHUNK_TYPE_DATA.getNumber() && record.subKind == 1 && filter.apply(record));
        ControlResponse response = TakionProtocol.sendAndAwait(socket, address, TakionProtocol.serialize(dataRecord(context, message)), 1, filters);
        if (!ControlResponse.isSuccess(response)) {
            return null;
        }
        SerializedRecord answer = ControlResponse.firstPacket(response);
        byte[] dataAck = HexConstants.TEMPLATE_C;
        SerializedRecord ackRecord = new SerializedRecord(context.remoteTag, (byte) 3, (byte) 0, (short) (dataAck.length + 12), answer.sequence, 102400L);
        ackRecord.payload = dataAck;
        byte[] ack = TakionProtocol.serialize(ackRecord);
        try {
            socket.send(new DatagramPacket(ack, ack.length, address));
        } catch (IOException e) {
            Logger.warn(e, "Senkusha data ack could not be sent");
        }
        return answer;
    }
}
