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

import unnamed.AudioStatePayloadBuilder;
import unnamed.EnumRangeVerifier;
import unnamed.Preconditions;
import unnamed.SyncFieldType;

public final class Takion$AudioStatePayload extends GeneratedMessageLite<Takion$AudioStatePayload, AudioStatePayloadBuilder> implements MessageLiteOrBuilder {
    public static final int AUDIOSTATEDATA_FIELD_NUMBER = 2;
    public static final int AUDIOSTATETYPE_FIELD_NUMBER = 1;
    private static final Takion$AudioStatePayload DEFAULT_INSTANCE;
    private static volatile Parser<Takion$AudioStatePayload> PARSER;
    private int audioStateType_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private ByteString audioStateData_ = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u050c\u0000\u0002\n\u0001", new Object[]{"bitField0_", "audioStateType_", EnumRangeVerifier.INSTANCE, "audioStateData_"});
            case 3:
                return new Takion$AudioStatePayload();
            case 4:
                return new AudioStatePayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$AudioStatePayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$AudioStatePayload.class) {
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

    private Takion$AudioStatePayload() {
    }

    public boolean hasAudioStateType() {
        return (this.bitField0_ & 1) != 0;
    }

    public SyncFieldType getAudioStateType() {
        SyncFieldType result = SyncFieldType.forNumber(this.audioStateType_);
        return result == null ? SyncFieldType.FULL : result;
    }

    private void setAudioStateType(SyncFieldType value) {
        this.audioStateType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearAudioStateType() {
        this.bitField0_ &= -2;
        this.audioStateType_ = 0;
    }

    public boolean hasAudioStateData() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getAudioStateData() {
        return this.audioStateData_;
    }

    private void setAudioStateData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.audioStateData_ = value;
    }

    private void clearAudioStateData() {
        this.bitField0_ &= -3;
        this.audioStateData_ = getDefaultInstance().getAudioStateData();
    }

    public static Takion$AudioStatePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AudioStatePayloadBuilder newBuilder() {
        return (AudioStatePayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AudioStatePayloadBuilder newBuilder(Takion$AudioStatePayload prototype) {
        return (AudioStatePayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        Takion$AudioStatePayload defaultInstance = new Takion$AudioStatePayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Takion$AudioStatePayload.class, defaultInstance);
    }

    public static Takion$AudioStatePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$AudioStatePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$AudioStatePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$AudioStatePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$AudioStatePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$AudioStatePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$AudioStatePayload parseFrom(InputStream input) throws IOException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$AudioStatePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$AudioStatePayload parseDelimitedFrom(InputStream input) throws IOException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$AudioStatePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$AudioStatePayload parseFrom(CodedInputStream input) throws IOException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$AudioStatePayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Takion$AudioStatePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Takion$AudioStatePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
