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

import unnamed.ClientInfoPayloadBuilder;
import unnamed.Preconditions;

public final class Takion$ClientInfoPayload extends GeneratedMessageLite<Takion$ClientInfoPayload, ClientInfoPayloadBuilder> implements MessageLiteOrBuilder {
    public static final int GCMTAG_FIELD_NUMBER = 2;
    public static final int KEYPOS_FIELD_NUMBER = 3;
    public static final int SESSIONKEY_FIELD_NUMBER = 1;
    private int bitField0_;
    private int gcmTag_;
    private int keyPos_;
    private byte memoizedIsInitialized = 2;
    private String sessionKey_ = "";
    private static final Takion$ClientInfoPayload DEFAULT_INSTANCE = new Takion$ClientInfoPayload();
    private static volatile Parser<Takion$ClientInfoPayload> PARSER = null;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$ClientInfoPayload.class, DEFAULT_INSTANCE);
    }

    private Takion$ClientInfoPayload() {
    }

    public boolean hasSessionKey() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getSessionKey() {
        return this.sessionKey_;
    }

    public ByteString getSessionKeyBytes() {
        return ByteString.copyFromUtf8(this.sessionKey_);
    }

    private void clearSessionKey() {
        this.bitField0_ &= -2;
        this.sessionKey_ = getDefaultInstance().getSessionKey();
    }

    private void setSessionKey(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.sessionKey_ = str;
    }

    private void setSessionKeyBytes(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.sessionKey_ = byteString.toStringUtf8();
    }

    public boolean hasGcmTag() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getGcmTag() {
        return this.gcmTag_;
    }

    private void clearGcmTag() {
        this.bitField0_ &= -3;
        this.gcmTag_ = 0;
    }

    public boolean hasKeyPos() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getKeyPos() {
        return this.keyPos_;
    }

    private void clearKeyPos() {
        this.bitField0_ &= -5;
        this.keyPos_ = 0;
    }

    private void setKeyPos(int keyPos) {
        this.bitField0_ |= 4;
        this.keyPos_ = keyPos;
    }

    private void setGcmTag(int gcmTag) {
        this.bitField0_ |= 2;
        this.gcmTag_ = gcmTag;
    }

    public static Takion$ClientInfoPayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Takion$ClientInfoPayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Takion$ClientInfoPayload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Takion$ClientInfoPayload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Takion$ClientInfoPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ClientInfoPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Takion$ClientInfoPayload parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$ClientInfoPayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$ClientInfoPayload parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Takion$ClientInfoPayload parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Takion$ClientInfoPayload parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$ClientInfoPayload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ClientInfoPayloadBuilder newBuilder() {
        return (ClientInfoPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientInfoPayloadBuilder newBuilder(Takion$ClientInfoPayload payload) {
        return (ClientInfoPayloadBuilder) DEFAULT_INSTANCE.createBuilder(payload);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u0508\0\u0002\u000b\u0001\u0003\u000b\u0002", new Object[]{"bitField0_", "sessionKey_", "gcmTag_", "keyPos_"});
            case 3:
                return new Takion$ClientInfoPayload();
            case 4:
                return new ClientInfoPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$ClientInfoPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$ClientInfoPayload.class) {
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

    public static Takion$ClientInfoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Takion$ClientInfoPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
