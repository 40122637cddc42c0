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
import unnamed.PacketLossPayloadBuilder;

public final class Takion$PacketLossPayload extends GeneratedMessageLite<Takion$PacketLossPayload, PacketLossPayloadBuilder> implements MessageLiteOrBuilder {
    public static final int START_FIELD_NUMBER = 1;
    public static final int END_FIELD_NUMBER = 2;
    public static final int PACKETSRECEIVED_FIELD_NUMBER = 3;
    private static final Takion$PacketLossPayload DEFAULT_INSTANCE = new Takion$PacketLossPayload();
    private static volatile Parser<Takion$PacketLossPayload> PARSER = null;
    private int bitField0_;
    private int end_;
    private int packetsReceived_;
    private int start_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$PacketLossPayload.class, DEFAULT_INSTANCE);
    }

    private Takion$PacketLossPayload() {
    }

    private void clearEnd() {
        this.bitField0_ &= -3;
        this.end_ = 0;
    }

    private void clearPacketsReceived() {
        this.bitField0_ &= -5;
        this.packetsReceived_ = 0;
    }

    private void clearStart() {
        this.bitField0_ &= -2;
        this.start_ = 0;
    }

    public static Takion$PacketLossPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PacketLossPayloadBuilder newBuilder() {
        return (PacketLossPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$PacketLossPayload parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$PacketLossPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Takion$PacketLossPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEnd(int value) {
        this.bitField0_ |= 2;
        this.end_ = value;
    }

    private void setPacketsReceived(int value) {
        this.bitField0_ |= 4;
        this.packetsReceived_ = value;
    }

    private void setStart(int value) {
        this.bitField0_ |= 1;
        this.start_ = value;
    }

    // Dispatched by the ordinal of MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u050b\0\u0002\u050b\u0001\u0003\u050b\u0002", new Object[]{"bitField0_", "start_", "end_", "packetsReceived_"});
            case 3:
                return new Takion$PacketLossPayload();
            case 4:
                return new PacketLossPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$PacketLossPayload> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Takion$PacketLossPayload.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                Preconditions.unreachable();
                return null;
        }
    }

    public int getEnd() {
        return this.end_;
    }

    public int getPacketsReceived() {
        return this.packetsReceived_;
    }

    public int getStart() {
        return this.start_;
    }

    public boolean hasEnd() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPacketsReceived() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasStart() {
        return (this.bitField0_ & 1) != 0;
    }

    public static PacketLossPayloadBuilder newBuilder(Takion$PacketLossPayload prototype) {
        return (PacketLossPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$PacketLossPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$PacketLossPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$PacketLossPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$PacketLossPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$PacketLossPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$PacketLossPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$PacketLossPayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$PacketLossPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$PacketLossPayload parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$PacketLossPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
