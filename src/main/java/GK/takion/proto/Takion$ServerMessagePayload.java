package GK.takion.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.Preconditions;
import unnamed.MessageLiteBuilder3;

public final class Takion$ServerMessagePayload extends GeneratedMessageLite<Takion$ServerMessagePayload, MessageLiteBuilder3> implements MessageLiteOrBuilder {
    private static final Takion$ServerMessagePayload DEFAULT_INSTANCE;
    private static volatile Parser<Takion$ServerMessagePayload> PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    private int bitField0_;
    private String payload_ = "";

    private Takion$ServerMessagePayload() {
    }

    private void clearPayload() {
        this.bitField0_ &= -2;
        this.payload_ = getDefaultInstance().getPayload();
    }

    public static Takion$ServerMessagePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageLiteBuilder3 newBuilder() {
        return (MessageLiteBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$ServerMessagePayload parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Takion$ServerMessagePayload parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<Takion$ServerMessagePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPayload(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.payload_ = value;
    }

    private void setPayloadBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.payload_ = value.toStringUtf8();
    }

    // Dispatches the operations the protobuf runtime requests for this message type.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "payload_"});
            case 3:
                return new Takion$ServerMessagePayload();
            case 4:
                return new MessageLiteBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                arg0 = PARSER;
                if (arg0 == null) {
                    synchronized (Takion$ServerMessagePayload.class) {
                        arg0 = PARSER;
                        if (arg0 == null) {
                            arg0 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = (Parser<Takion$ServerMessagePayload>) arg0;
                        }
                    }
                }
                return arg0;
            default:
                Preconditions.unreachable();
                return null;
        }
    }

    public String getPayload() {
        return this.payload_;
    }

    public ByteString getPayloadBytes() {
        return ByteString.copyFromUtf8(this.payload_);
    }

    public boolean hasPayload() {
        return (this.bitField0_ & 1) != 0;
    }

    public static MessageLiteBuilder3 newBuilder(Takion$ServerMessagePayload payload) {
        return (MessageLiteBuilder3) DEFAULT_INSTANCE.createBuilder(payload);
    }

    public static Takion$ServerMessagePayload parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Takion$ServerMessagePayload parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static Takion$ServerMessagePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ServerMessagePayload parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Takion$ServerMessagePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ServerMessagePayload parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Takion$ServerMessagePayload parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Takion$ServerMessagePayload parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Takion$ServerMessagePayload parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Takion$ServerMessagePayload parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    static {
        Takion$ServerMessagePayload takion$ServerMessagePayload = new Takion$ServerMessagePayload();
        DEFAULT_INSTANCE = takion$ServerMessagePayload;
        GeneratedMessageLite.registerDefaultInstance(Takion$ServerMessagePayload.class, takion$ServerMessagePayload);
    }
}
