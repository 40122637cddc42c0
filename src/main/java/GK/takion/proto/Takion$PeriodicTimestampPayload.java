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
import unnamed.PeriodicTimestampPayloadBuilder;

public final class Takion$PeriodicTimestampPayload extends GeneratedMessageLite<Takion$PeriodicTimestampPayload, PeriodicTimestampPayloadBuilder> implements MessageLiteOrBuilder {
    public static final int PERIODICTSINFO_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final Takion$PeriodicTimestampPayload DEFAULT_INSTANCE = new Takion$PeriodicTimestampPayload();
    private static volatile Parser<Takion$PeriodicTimestampPayload> PARSER = null;
    private int bitField0_;
    private ByteString periodicTsInfo_ = ByteString.EMPTY;
    private int version_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$PeriodicTimestampPayload.class, DEFAULT_INSTANCE);
    }

    private Takion$PeriodicTimestampPayload() {
    }

    private void clearPeriodicTsInfo() {
        this.bitField0_ &= -2;
        this.periodicTsInfo_ = getDefaultInstance().getPeriodicTsInfo();
    }

    private void clearVersion() {
        this.bitField0_ &= -3;
        this.version_ = 0;
    }

    public static Takion$PeriodicTimestampPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PeriodicTimestampPayloadBuilder newBuilder() {
        return (PeriodicTimestampPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$PeriodicTimestampPayload parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Takion$PeriodicTimestampPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPeriodicTsInfo(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.periodicTsInfo_ = value;
    }

    private void setVersion(int value) {
        this.bitField0_ |= 2;
        this.version_ = value;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u050a\0\u0002\u050b\u0001", new Object[]{"bitField0_", "periodicTsInfo_", "version_"});
            case 3:
                return new Takion$PeriodicTimestampPayload();
            case 4:
                return new PeriodicTimestampPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$PeriodicTimestampPayload> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Takion$PeriodicTimestampPayload.class) {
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

    public ByteString getPeriodicTsInfo() {
        return this.periodicTsInfo_;
    }

    public int getVersion() {
        return this.version_;
    }

    public boolean hasPeriodicTsInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    public static PeriodicTimestampPayloadBuilder newBuilder(Takion$PeriodicTimestampPayload prototype) {
        return (PeriodicTimestampPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$PeriodicTimestampPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$PeriodicTimestampPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
