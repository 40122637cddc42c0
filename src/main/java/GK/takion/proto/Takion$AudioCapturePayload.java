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

import unnamed.AudioCapturePayloadBuilder;
import unnamed.Preconditions;

public final class Takion$AudioCapturePayload extends GeneratedMessageLite<Takion$AudioCapturePayload, AudioCapturePayloadBuilder> implements MessageLiteOrBuilder {
    private static final Takion$AudioCapturePayload DEFAULT_INSTANCE;
    private static volatile Parser<Takion$AudioCapturePayload> PARSER = null;
    public static final int SERVERSIDE_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean serverSide_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007\u0000", new Object[]{"bitField0_", "serverSide_"});
            case 3:
                return new Takion$AudioCapturePayload();
            case 4:
                return new AudioCapturePayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$AudioCapturePayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$AudioCapturePayload.class) {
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

    private Takion$AudioCapturePayload() {
    }

    public boolean hasServerSide() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getServerSide() {
        return this.serverSide_;
    }

    private void setServerSide(boolean value) {
        this.bitField0_ |= 1;
        this.serverSide_ = value;
    }

    private void clearServerSide() {
        this.bitField0_ &= -2;
        this.serverSide_ = false;
    }

    public static Takion$AudioCapturePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AudioCapturePayloadBuilder newBuilder() {
        return (AudioCapturePayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AudioCapturePayloadBuilder newBuilder(Takion$AudioCapturePayload prototype) {
        return (AudioCapturePayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        Takion$AudioCapturePayload defaultInstance = new Takion$AudioCapturePayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Takion$AudioCapturePayload.class, defaultInstance);
    }

    public static Takion$AudioCapturePayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$AudioCapturePayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$AudioCapturePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$AudioCapturePayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$AudioCapturePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$AudioCapturePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$AudioCapturePayload parseFrom(InputStream input) throws IOException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$AudioCapturePayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$AudioCapturePayload parseDelimitedFrom(InputStream input) throws IOException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$AudioCapturePayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$AudioCapturePayload parseFrom(CodedInputStream input) throws IOException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$AudioCapturePayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Takion$AudioCapturePayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Takion$AudioCapturePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
