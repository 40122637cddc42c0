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

import unnamed.BitratePayloadBuilder;
import unnamed.DebugOptionBuilder;
import unnamed.DebugOptionFieldNames;
import unnamed.DebugOptionType;
import unnamed.ProtoBuilder;
import unnamed.Preconditions;

public final class Takion$DebugOption extends GeneratedMessageLite<Takion$DebugOption, DebugOptionBuilder> implements MessageLiteOrBuilder {
    public static final int BITRATE_FIELD_NUMBER = 3;
    private static final Takion$DebugOption DEFAULT_INSTANCE;
    public static final int OVERLAY_FIELD_NUMBER = 2;
    private static volatile Parser<Takion$DebugOption> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private Takion$BitratePayload bitrate_;
    private byte memoizedIsInitialized = 2;
    private Takion$OverlayPayload overlay_;
    private int type_;

    static {
        Takion$DebugOption defaultInstance = new Takion$DebugOption();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Takion$DebugOption.class, defaultInstance);
    }

    private Takion$DebugOption() {
    }

    private void clearBitrate() {
        this.bitrate_ = null;
        this.bitField0_ &= -5;
    }

    private void clearOverlay() {
        this.overlay_ = null;
        this.bitField0_ &= -3;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public static Takion$DebugOption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBitrate(Takion$BitratePayload value) {
        Takion$BitratePayload payload = value;
        if (payload == null) {
            throw new NullPointerException();
        }
        if (this.bitrate_ == null || this.bitrate_ == Takion$BitratePayload.getDefaultInstance()) {
            this.bitrate_ = payload;
        } else {
            this.bitrate_ = (Takion$BitratePayload) ((BitratePayloadBuilder) Takion$BitratePayload.newBuilder(this.bitrate_)).mergeFrom(payload).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeOverlay(Takion$OverlayPayload value) {
        Takion$OverlayPayload payload = value;
        if (payload == null) {
            throw new NullPointerException();
        }
        if (this.overlay_ == null || this.overlay_ == Takion$OverlayPayload.getDefaultInstance()) {
            this.overlay_ = payload;
        } else {
            this.overlay_ = (Takion$OverlayPayload) ((ProtoBuilder) Takion$OverlayPayload.newBuilder(this.overlay_)).mergeFrom(payload).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static DebugOptionBuilder newBuilder() {
        return (DebugOptionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DebugOptionBuilder newBuilder(Takion$DebugOption prototype) {
        return (DebugOptionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$DebugOption parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Takion$DebugOption) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$DebugOption parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$DebugOption) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$DebugOption parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Takion$DebugOption parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Takion$DebugOption parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Takion$DebugOption parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Takion$DebugOption parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Takion$DebugOption parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Takion$DebugOption parseFrom(InputStream inputStream) throws IOException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$DebugOption parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$DebugOption parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Takion$DebugOption parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$DebugOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<Takion$DebugOption> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBitrate(Takion$BitratePayload value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitrate_ = value;
        this.bitField0_ |= 4;
    }

    private void setBitrate(BitratePayloadBuilder bitratePayloadBuilder) {
        this.bitrate_ = (Takion$BitratePayload) bitratePayloadBuilder.build();
        this.bitField0_ |= 4;
    }

    private void setOverlay(Takion$OverlayPayload value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.overlay_ = value;
        this.bitField0_ |= 2;
    }

    private void setOverlay(ProtoBuilder protoBuilder) {
        this.overlay_ = (Takion$OverlayPayload) protoBuilder.build();
        this.bitField0_ |= 2;
    }

    private void setType(DebugOptionType debugOptionType) {
        if (debugOptionType == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.type_ = debugOptionType.getNumber();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u050c\u0000\u0002\t\u0001\u0003\t\u0002", new Object[]{"bitField0_", "type_", DebugOptionFieldNames.VERIFIER, "overlay_", "bitrate_"});
            case NEW_MUTABLE_INSTANCE:
                return new Takion$DebugOption();
            case NEW_BUILDER:
                return new DebugOptionBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Takion$DebugOption> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (Takion$DebugOption.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
            default:
                Preconditions.unsupportedOperation();
                return null;
        }
    }

    public Takion$BitratePayload getBitrate() {
        return this.bitrate_ == null ? Takion$BitratePayload.getDefaultInstance() : this.bitrate_;
    }

    public Takion$OverlayPayload getOverlay() {
        return this.overlay_ == null ? Takion$OverlayPayload.getDefaultInstance() : this.overlay_;
    }

    public DebugOptionType getType() {
        DebugOptionType debugOptionType;
        if (this.type_ == 0) {
            debugOptionType = DebugOptionType.OVERLAY;
        } else if (this.type_ == 1) {
            debugOptionType = DebugOptionType.BITRATE;
        } else {
            debugOptionType = null;
        }
        // Unknown numbers fall back to OVERLAY.
        if (debugOptionType == null) {
            debugOptionType = DebugOptionType.OVERLAY;
        }
        return debugOptionType;
    }

    public boolean hasBitrate() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasOverlay() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }
}
