package GK.takion.proto.senkusha;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.ClientMtuCommandBuilder;
import unnamed.Preconditions;

/**
 * Field 4 of Senkusha$SenkushaPayload: one probe of the network test's MTU check (PacketMatcher kind 8 looks for
 * it). THE PROJECT'S OWN FIELDS (the original message is absent from the first commit): mtuSize, the probe's
 * size (IP and UDP headers included, as StreamSettings' mtu values count them); padding, the bytes that fill the
 * datagram to that size; toClient, set when the client asks the console to send the probe (inbound MTU).
 */
public final class Senkusha$ClientMtuCommand extends GeneratedMessageLite<Senkusha$ClientMtuCommand, ClientMtuCommandBuilder> implements MessageLiteOrBuilder {
    private static final Senkusha$ClientMtuCommand DEFAULT_INSTANCE = new Senkusha$ClientMtuCommand();
    private static volatile Parser<Senkusha$ClientMtuCommand> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Senkusha$ClientMtuCommand.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private int mtuSize_;
    private ByteString padding_ = ByteString.EMPTY;
    private boolean toClient_;

    private Senkusha$ClientMtuCommand() {
    }

    public static Senkusha$ClientMtuCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientMtuCommandBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getMtuSize() {
        return mtuSize_;
    }

    public ByteString getPadding() {
        return padding_;
    }

    public boolean getToClient() {
        return toClient_;
    }

    public static void setMtuSize(Senkusha$ClientMtuCommand command, int value) {
        command.bitField0_ |= 1;
        command.mtuSize_ = value;
    }

    public static void setPadding(Senkusha$ClientMtuCommand command, ByteString value) {
        command.bitField0_ |= 2;
        command.padding_ = value;
    }

    public static void setToClient(Senkusha$ClientMtuCommand command, boolean value) {
        command.bitField0_ |= 4;
        command.toClient_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u000b\0\u0002\n\u0001\u0003\u0007\u0002",
                        new Object[]{"bitField0_", "mtuSize_", "padding_", "toClient_"});
            case 3:
                return new Senkusha$ClientMtuCommand();
            case 4:
                return new ClientMtuCommandBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Senkusha$ClientMtuCommand> parser = PARSER;
                if (parser == null) {
                    synchronized (Senkusha$ClientMtuCommand.class) {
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
