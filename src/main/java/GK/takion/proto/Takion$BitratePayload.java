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
import unnamed.Preconditions;

public final class Takion$BitratePayload extends GeneratedMessageLite<Takion$BitratePayload, BitratePayloadBuilder> implements MessageLiteOrBuilder {
    public static final int BITRATECHANGE_FIELD_NUMBER = 2;
    private static final Takion$BitratePayload DEFAULT_INSTANCE = new Takion$BitratePayload();
    private static volatile Parser<Takion$BitratePayload> PARSER = null;
    public static final int TOGGLE_FIELD_NUMBER = 1;
    private int bitField0_;
    private float bitrateChange_;
    private boolean toggle_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$BitratePayload.class, DEFAULT_INSTANCE);
    }

    private Takion$BitratePayload() {
    }

    public boolean hasToggle() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getToggle() {
        return this.toggle_;
    }

    private void clearToggle() {
        this.bitField0_ &= -2;
        this.toggle_ = false;
    }

    public boolean hasBitrateChange() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getBitrateChange() {
        return this.bitrateChange_;
    }

    private void clearBitrateChange() {
        this.bitField0_ &= -3;
        this.bitrateChange_ = 0.0f;
    }

    private void setBitrateChange(float bitrateChange) {
        this.bitField0_ |= 2;
        this.bitrateChange_ = bitrateChange;
    }

    private void setToggle(boolean toggle) {
        this.bitField0_ |= 1;
        this.toggle_ = toggle;
    }

    public static Takion$BitratePayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Takion$BitratePayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Takion$BitratePayload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Takion$BitratePayload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Takion$BitratePayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$BitratePayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Takion$BitratePayload parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$BitratePayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$BitratePayload parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Takion$BitratePayload parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Takion$BitratePayload parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$BitratePayload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BitratePayloadBuilder newBuilder() {
        return (BitratePayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BitratePayloadBuilder newBuilder(Takion$BitratePayload payload) {
        return (BitratePayloadBuilder) DEFAULT_INSTANCE.createBuilder(payload);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0000\u0002\u0001\u0001", new Object[]{"bitField0_", "toggle_", "bitrateChange_"});
            case 3:
                return new Takion$BitratePayload();
            case 4:
                return new BitratePayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$BitratePayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$BitratePayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions.throwUnsupportedOperation();
                return null;
        }
    }

    public static Takion$BitratePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Takion$BitratePayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
