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
import unnamed.PauseModePayloadBuilder;
import unnamed.ValueRangeVerifier;
import unnamed.PauseModeState;

public final class Takion$PauseModePayload extends GeneratedMessageLite<Takion$PauseModePayload, PauseModePayloadBuilder> implements MessageLiteOrBuilder {
    public static final int PAUSEMODESTATE_FIELD_NUMBER = 1;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private static final Takion$PauseModePayload DEFAULT_INSTANCE = new Takion$PauseModePayload();
    private static volatile Parser<Takion$PauseModePayload> PARSER = null;
    private int bitField0_;
    private boolean enabled_;
    private int pauseModeState_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$PauseModePayload.class, DEFAULT_INSTANCE);
    }

    private Takion$PauseModePayload() {
    }

    private void clearEnabled() {
        this.bitField0_ &= -3;
        this.enabled_ = false;
    }

    private void clearPauseModeState() {
        this.bitField0_ &= -2;
        this.pauseModeState_ = 0;
    }

    public static Takion$PauseModePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PauseModePayloadBuilder newBuilder() {
        return (PauseModePayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$PauseModePayload parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$PauseModePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Takion$PauseModePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEnabled(boolean value) {
        this.bitField0_ |= 2;
        this.enabled_ = value;
    }

    private void setPauseModeState(PauseModeState value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.pauseModeState_ = value.getNumber();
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u050c\0\u0002\u0507\u0001", new Object[]{"bitField0_", "pauseModeState_", ValueRangeVerifier.INSTANCE, "enabled_"});
            case 3:
                return new Takion$PauseModePayload();
            case 4:
                return new PauseModePayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$PauseModePayload> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Takion$PauseModePayload.class) {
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

    public boolean getEnabled() {
        return this.enabled_;
    }

    public PauseModeState getPauseModeState() {
        PauseModeState result = PauseModeState.forNumber(this.pauseModeState_);
        return result == null ? PauseModeState.ALL : result;
    }

    public boolean hasEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPauseModeState() {
        return (this.bitField0_ & 1) != 0;
    }

    public static PauseModePayloadBuilder newBuilder(Takion$PauseModePayload prototype) {
        return (PauseModePayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$PauseModePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$PauseModePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$PauseModePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$PauseModePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$PauseModePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$PauseModePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$PauseModePayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$PauseModePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$PauseModePayload parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$PauseModePayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
