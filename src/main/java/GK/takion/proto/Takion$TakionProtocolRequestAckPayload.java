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
import unnamed.TakionProtocolRequestAckPayloadBuilder;

public final class Takion$TakionProtocolRequestAckPayload extends
        GeneratedMessageLite<Takion$TakionProtocolRequestAckPayload, TakionProtocolRequestAckPayloadBuilder> implements
        MessageLiteOrBuilder {
    private int bitField0_;
    public static final int TAKIONPROTOCOLVERSION_FIELD_NUMBER = 1;
    private int takionProtocolVersion_;

    private static final Takion$TakionProtocolRequestAckPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Takion$TakionProtocolRequestAckPayload();
        GeneratedMessageLite.registerDefaultInstance(
                Takion$TakionProtocolRequestAckPayload.class, DEFAULT_INSTANCE);
    }

    private Takion$TakionProtocolRequestAckPayload() {
    }

    private void clearTakionProtocolVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        takionProtocolVersion_ = 0;
    }

    public static TakionProtocolRequestAckPayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TakionProtocolRequestAckPayloadBuilder newBuilder(Takion$TakionProtocolRequestAckPayload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$TakionProtocolRequestAckPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Takion$TakionProtocolRequestAckPayload parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$TakionProtocolRequestAckPayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$TakionProtocolRequestAckPayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static volatile Parser<Takion$TakionProtocolRequestAckPayload> PARSER;

    public static Parser<Takion$TakionProtocolRequestAckPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTakionProtocolVersion(int value) {
        bitField0_ |= 0x00000001;
        takionProtocolVersion_ = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation within MethodToInvoke.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"bitField0_", "takionProtocolVersion_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u000b\0", objects);
            }
            case 3: {
                return new Takion$TakionProtocolRequestAckPayload();
            }
            case 4: {
                return new TakionProtocolRequestAckPayloadBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Takion$TakionProtocolRequestAckPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$TakionProtocolRequestAckPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                Preconditions.throwUnsupported();
                return null;
        }
    }

    public int getTakionProtocolVersion() {
        return takionProtocolVersion_;
    }

    public boolean hasTakionProtocolVersion() {
        return ((bitField0_ & 0x00000001) != 0);
    }
}
