package GK.takion.proto.senkusha;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.SenkushaPayloadBuilder;
import unnamed.Preconditions;

/**
 * Field 14 of TakionMessage: the network test's (SenkushaClient's) messages.
 * <p>
 * THE PROJECT'S OWN FIELDS: the first commit has this message without its fields (the originals are absent), and
 * the echo (RTT) and MTU checks need some; these are the plainest that carry them: command (COMMAND_ECHO or
 * COMMAND_MTU), the echo's id and timestamp (the console sends both back unchanged), and the MTU probe
 * (Senkusha$ClientMtuCommand: size and padding). Other fields on the wire are kept as unknown fields.
 */
public final class Senkusha$SenkushaPayload extends GeneratedMessageLite<Senkusha$SenkushaPayload, SenkushaPayloadBuilder> implements MessageLiteOrBuilder {
    private static final Senkusha$SenkushaPayload DEFAULT_INSTANCE = new Senkusha$SenkushaPayload();
    private static volatile Parser<Senkusha$SenkushaPayload> PARSER;
    public static final int COMMAND_ECHO = 1;
    public static final int COMMAND_MTU = 2;

    private int bitField0_;
    private int command_;
    private int echoId_;
    private long echoTimestamp_;
    private Senkusha$ClientMtuCommand clientMtuCommand_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Senkusha$SenkushaPayload.class, DEFAULT_INSTANCE);
    }

    private Senkusha$SenkushaPayload() {
    }

    public static Senkusha$SenkushaPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SenkushaPayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Senkusha$SenkushaPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public boolean hasCommand() {
        return (bitField0_ & 1) != 0;
    }

    public int getCommand() {
        return command_;
    }

    public int getEchoId() {
        return echoId_;
    }

    public long getEchoTimestamp() {
        return echoTimestamp_;
    }

    public boolean hasClientMtuCommand() {
        return (bitField0_ & 8) != 0;
    }

    public Senkusha$ClientMtuCommand getClientMtuCommand() {
        return clientMtuCommand_ == null ? Senkusha$ClientMtuCommand.getDefaultInstance() : clientMtuCommand_;
    }

    public static void setCommand(Senkusha$SenkushaPayload payload, int value) {
        payload.bitField0_ |= 1;
        payload.command_ = value;
    }

    public static void setEcho(Senkusha$SenkushaPayload payload, int id, long timestamp) {
        payload.bitField0_ |= 6;
        payload.echoId_ = id;
        payload.echoTimestamp_ = timestamp;
    }

    public static void setClientMtuCommand(Senkusha$SenkushaPayload payload, Senkusha$ClientMtuCommand value) {
        payload.bitField0_ |= 8;
        payload.clientMtuCommand_ = value;
    }

    public static SenkushaPayloadBuilder newBuilder(Senkusha$SenkushaPayload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u000b\0\u0002\u000b\u0001\u0003\u0003\u0002\u0004\t\u0003",
                        new Object[]{"bitField0_", "command_", "echoId_", "echoTimestamp_", "clientMtuCommand_"});
            case 3:
                return new Senkusha$SenkushaPayload();
            case 4:
                return new SenkushaPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Senkusha$SenkushaPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Senkusha$SenkushaPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions.unreachable();
                return null;
        }
    }
}
