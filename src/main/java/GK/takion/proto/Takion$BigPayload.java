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

import unnamed.LiteMessageBuilder3;
import unnamed.Preconditions;

public final class Takion$BigPayload extends
        GeneratedMessageLite<
                Takion$BigPayload, LiteMessageBuilder3> implements
        MessageLiteOrBuilder {
    private Takion$BigPayload() {
        encryptedKey_ = ByteString.EMPTY;
        ecdhPubKey_ = ByteString.EMPTY;
        ecdhSig_ = ByteString.EMPTY;
    }

    private int bitField0_;
    public static final int CLIENTVERSION_FIELD_NUMBER = 1;
    private int clientVersion_;

    public boolean hasClientVersion() {
        return ((bitField0_ & 1) != 0);
    }

    public int getClientVersion() {
        return clientVersion_;
    }

    private void setClientVersion(int value) {
        bitField0_ |= 1;
        clientVersion_ = value;
    }

    private void clearClientVersion() {
        bitField0_ = (bitField0_ & ~1);
        clientVersion_ = 0;
    }

    public static final int SESSIONKEY_FIELD_NUMBER = 2;
    private String sessionKey_ = "";

    public boolean hasSessionKey() {
        return ((bitField0_ & 2) != 0);
    }

    public String getSessionKey() {
        return sessionKey_;
    }

    public ByteString
    getSessionKeyBytes() {
        return ByteString.copyFromUtf8(sessionKey_);
    }

    private void setSessionKey(
            String value) {
        value.getClass();
        bitField0_ |= 2;
        sessionKey_ = value;
    }

    private void clearSessionKey() {
        bitField0_ = (bitField0_ & ~2);
        sessionKey_ = getDefaultInstance().getSessionKey();
    }

    private void setSessionKeyBytes(
            ByteString value) {
        value.getClass();
        bitField0_ |= 2;
        sessionKey_ = value.toStringUtf8();
    }

    public static final int LAUNCHSPEC_FIELD_NUMBER = 3;
    private String launchSpec_ = "";

    public boolean hasLaunchSpec() {
        return ((bitField0_ & 4) != 0);
    }

    public String getLaunchSpec() {
        return launchSpec_;
    }

    public ByteString
    getLaunchSpecBytes() {
        return ByteString.copyFromUtf8(launchSpec_);
    }

    private void setLaunchSpec(
            String value) {
        value.getClass();
        bitField0_ |= 4;
        launchSpec_ = value;
    }

    private void clearLaunchSpec() {
        bitField0_ = (bitField0_ & ~4);
        launchSpec_ = getDefaultInstance().getLaunchSpec();
    }

    private void setLaunchSpecBytes(
            ByteString value) {
        value.getClass();
        bitField0_ |= 4;
        launchSpec_ = value.toStringUtf8();
    }

    public static final int ENCRYPTEDKEY_FIELD_NUMBER = 4;
    private ByteString encryptedKey_;

    public boolean hasEncryptedKey() {
        return ((bitField0_ & 8) != 0);
    }

    public ByteString getEncryptedKey() {
        return encryptedKey_;
    }

    private void setEncryptedKey(ByteString value) {
        value.getClass();
        bitField0_ |= 8;
        encryptedKey_ = value;
    }

    private void clearEncryptedKey() {
        bitField0_ = (bitField0_ & ~8);
        encryptedKey_ = getDefaultInstance().getEncryptedKey();
    }

    public static final int ECDHPUBKEY_FIELD_NUMBER = 5;
    private ByteString ecdhPubKey_;

    public boolean hasEcdhPubKey() {
        return ((bitField0_ & 16) != 0);
    }

    public ByteString getEcdhPubKey() {
        return ecdhPubKey_;
    }

    private void setEcdhPubKey(ByteString value) {
        value.getClass();
        bitField0_ |= 16;
        ecdhPubKey_ = value;
    }

    private void clearEcdhPubKey() {
        bitField0_ = (bitField0_ & ~16);
        ecdhPubKey_ = getDefaultInstance().getEcdhPubKey();
    }

    public static final int ECDHSIG_FIELD_NUMBER = 6;
    private ByteString ecdhSig_;

    public boolean hasEcdhSig() {
        return ((bitField0_ & 32) != 0);
    }

    public ByteString getEcdhSig() {
        return ecdhSig_;
    }

    private void setEcdhSig(ByteString value) {
        value.getClass();
        bitField0_ |= 32;
        ecdhSig_ = value;
    }

    private void clearEcdhSig() {
        bitField0_ = (bitField0_ & ~32);
        ecdhSig_ = getDefaultInstance().getEcdhSig();
    }

    public static GK.takion.proto.Takion$BigPayload parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GK.takion.proto.Takion$BigPayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GK.takion.proto.Takion$BigPayload parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LiteMessageBuilder3 newBuilder() {
        return (LiteMessageBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static GK.takion.proto.Takion$BigPayload parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LiteMessageBuilder3 newBuilder(GK.takion.proto.Takion$BigPayload prototype) {
        return (LiteMessageBuilder3) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$BigPayload parseFrom(
            final CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GK.takion.proto.Takion$BigPayload parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GK.takion.proto.Takion$BigPayload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GK.takion.proto.Takion$BigPayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GK.takion.proto.Takion$BigPayload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GK.takion.proto.Takion$BigPayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GK.takion.proto.Takion$BigPayload parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GK.takion.proto.Takion$BigPayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GK.takion.proto.Takion$BigPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Requests from the protobuf-lite runtime, dispatched by their ordinal.
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "clientVersion_",
                        "sessionKey_",
                        "launchSpec_",
                        "encryptedKey_",
                        "ecdhPubKey_",
                        "ecdhSig_"
                };
                String info =
                        "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\u0004\u0001\u050b\0\u0002\u0508" +
                        "\u0001\u0003\u0508\u0002\u0004\u050a\u0003\u0005\n\u0004\u0006\n\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new GK.takion.proto.Takion$BigPayload();
            }
            case 4: {
                return new LiteMessageBuilder3(
                        DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GK.takion.proto.Takion$BigPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (GK.takion.proto.Takion$BigPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<GK.takion.proto.Takion$BigPayload>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                Preconditions.fail();
                return null;
        }
    }

    private byte memoizedIsInitialized = 2;

    public static void setClientVersion(GK.takion.proto.Takion$BigPayload payload, int value) {
        payload.setClientVersion(value);
    }

    public static void setSessionKey(GK.takion.proto.Takion$BigPayload payload, String value) {
        payload.setSessionKey(value);
    }

    public static void setLaunchSpecBytes(GK.takion.proto.Takion$BigPayload payload, ByteString value) {
        payload.setLaunchSpecBytes(value);
    }

    public static void setEncryptedKey(GK.takion.proto.Takion$BigPayload payload, ByteString value) {
        payload.setEncryptedKey(value);
    }

    public static void setEcdhPubKey(GK.takion.proto.Takion$BigPayload payload, ByteString value) {
        payload.setEcdhPubKey(value);
    }

    public static void setEcdhSig(GK.takion.proto.Takion$BigPayload payload, ByteString value) {
        payload.setEcdhSig(value);
    }

    public static GK.takion.proto.Takion$BigPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Takion$BigPayload DEFAULT_INSTANCE = new Takion$BigPayload();
    private static volatile Parser<GK.takion.proto.Takion$BigPayload> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$BigPayload.class, DEFAULT_INSTANCE);
    }
}
