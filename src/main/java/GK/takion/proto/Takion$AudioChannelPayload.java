package GK.takion.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AudioChannelPayloadBuilder;
import unnamed.AudioChannelPayloadOrBuilder;
import unnamed.Preconditions;

public final class Takion$AudioChannelPayload extends GeneratedMessageLite<Takion$AudioChannelPayload, AudioChannelPayloadBuilder> implements AudioChannelPayloadOrBuilder {
    private static final Takion$AudioChannelPayload DEFAULT_INSTANCE;
    public static final int AUDIOCHANNELTYPE_FIELD_NUMBER = 1;
    public static final int AUDIOHEADER_FIELD_NUMBER = 2;
    public static final int ISRAWPCM_FIELD_NUMBER = 3;
    private static volatile Parser<Takion$AudioChannelPayload> PARSER = null;
    private int audioChannelType_;
    private int bitField0_;
    private boolean isRawPcm_;
    private byte memoizedIsInitialized = 2;
    private ByteString audioHeader_ = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u050b\u0000\u0002\u050a\u0001\u0003\u0007\u0002", new Object[]{"bitField0_", "audioChannelType_", "audioHeader_", "isRawPcm_"});
            case 3:
                return new Takion$AudioChannelPayload();
            case 4:
                return new AudioChannelPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$AudioChannelPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$AudioChannelPayload.class) {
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

    private Takion$AudioChannelPayload() {
    }

    public boolean hasAudioChannelType() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getAudioChannelType() {
        return this.audioChannelType_;
    }

    private void setAudioChannelType(int value) {
        this.bitField0_ |= 1;
        this.audioChannelType_ = value;
    }

    private void clearAudioChannelType() {
        this.bitField0_ &= -2;
        this.audioChannelType_ = 0;
    }

    public boolean hasAudioHeader() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getAudioHeader() {
        return this.audioHeader_;
    }

    private void setAudioHeader(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.audioHeader_ = value;
    }

    private void clearAudioHeader() {
        this.bitField0_ &= -3;
        this.audioHeader_ = getDefaultInstance().getAudioHeader();
    }

    public boolean hasIsRawPcm() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getIsRawPcm() {
        return this.isRawPcm_;
    }

    private void setIsRawPcm(boolean value) {
        this.bitField0_ |= 4;
        this.isRawPcm_ = value;
    }

    private void clearIsRawPcm() {
        this.bitField0_ &= -5;
        this.isRawPcm_ = false;
    }

    public static Takion$AudioChannelPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AudioChannelPayloadBuilder newBuilder() {
        return (AudioChannelPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AudioChannelPayloadBuilder newBuilder(Takion$AudioChannelPayload prototype) {
        return (AudioChannelPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        Takion$AudioChannelPayload defaultInstance = new Takion$AudioChannelPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Takion$AudioChannelPayload.class, defaultInstance);
    }

    public static Takion$AudioChannelPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$AudioChannelPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$AudioChannelPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$AudioChannelPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$AudioChannelPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$AudioChannelPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$AudioChannelPayload parseFrom(InputStream input) throws IOException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$AudioChannelPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$AudioChannelPayload parseDelimitedFrom(InputStream input) throws IOException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$AudioChannelPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$AudioChannelPayload parseFrom(CodedInputStream input) throws IOException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$AudioChannelPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Takion$AudioChannelPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Takion$AudioChannelPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
