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

import unnamed.BangPayloadBuilder;
import unnamed.EventCodeBuilder;
import unnamed.Preconditions;

public final class Takion$BangPayload extends
        GeneratedMessageLite<
                Takion$BangPayload, BangPayloadBuilder> implements
        MessageLiteOrBuilder {
    private Takion$BangPayload() {
    }

    private int bitField0_;
    public static final int SERVERVERSION_FIELD_NUMBER = 1;
    private int serverVersion_;

    public boolean hasServerVersion() {
        return ((bitField0_ & 1) != 0);
    }

    public int getServerVersion() {
        return serverVersion_;
    }

    private void setServerVersion(int value) {
        bitField0_ |= 1;
        serverVersion_ = value;
    }

    private void clearServerVersion() {
        bitField0_ = (bitField0_ & ~1);
        serverVersion_ = 0;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    private int token_;

    public boolean hasToken() {
        return ((bitField0_ & 2) != 0);
    }

    public int getToken() {
        return token_;
    }

    private void setToken(int value) {
        bitField0_ |= 2;
        token_ = value;
    }

    private void clearToken() {
        bitField0_ = (bitField0_ & ~2);
        token_ = 0;
    }

    public static final int ENCRYPTEDKEYACCEPTED_FIELD_NUMBER = 3;
    private boolean encryptedKeyAccepted_;

    public boolean hasEncryptedKeyAccepted() {
        return ((bitField0_ & 4) != 0);
    }

    public boolean getEncryptedKeyAccepted() {
        return encryptedKeyAccepted_;
    }

    private void setEncryptedKeyAccepted(boolean value) {
        bitField0_ |= 4;
        encryptedKeyAccepted_ = value;
    }

    private void clearEncryptedKeyAccepted() {
        bitField0_ = (bitField0_ & ~4);
        encryptedKeyAccepted_ = false;
    }

    public static final int VERSIONACCEPTED_FIELD_NUMBER = 4;
    private boolean versionAccepted_;

    public boolean hasVersionAccepted() {
        return ((bitField0_ & 8) != 0);
    }

    public boolean getVersionAccepted() {
        return versionAccepted_;
    }

    private void setVersionAccepted(boolean value) {
        bitField0_ |= 8;
        versionAccepted_ = value;
    }

    private void clearVersionAccepted() {
        bitField0_ = (bitField0_ & ~8);
        versionAccepted_ = false;
    }

    public static final int SESSIONKEY_FIELD_NUMBER = 5;
    private String sessionKey_ = "";

    public boolean hasSessionKey() {
        return ((bitField0_ & 16) != 0);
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
        bitField0_ |= 16;
        sessionKey_ = value;
    }

    private void clearSessionKey() {
        bitField0_ = (bitField0_ & ~16);
        sessionKey_ = getDefaultInstance().getSessionKey();
    }

    private void setSessionKeyBytes(
            ByteString value) {
        value.getClass();
        bitField0_ |= 16;
        sessionKey_ = value.toStringUtf8();
    }

    public static final int EXTENDEDINFO_FIELD_NUMBER = 6;
    private Takion$EventCode extendedInfo_;

    public boolean hasExtendedInfo() {
        return ((bitField0_ & 32) != 0);
    }

    public Takion$EventCode getExtendedInfo() {
        Takion$EventCode result = extendedInfo_;
        return result == null ? Takion$EventCode.getDefaultInstance() : result;
    }

    private void setExtendedInfo(Takion$EventCode value) {
        value.getClass();
        extendedInfo_ = value;
        bitField0_ |= 32;
    }

    private void setExtendedInfo(
            EventCodeBuilder builderForValue) {
        extendedInfo_ = (Takion$EventCode) builderForValue.build();
        bitField0_ |= 32;
    }

    private void mergeExtendedInfo(Takion$EventCode value) {
        value.getClass();
        if (extendedInfo_ != null &&
                extendedInfo_ != Takion$EventCode.getDefaultInstance()) {
            extendedInfo_ =
                    (Takion$EventCode) Takion$EventCode.newBuilder(extendedInfo_).mergeFrom(value).buildPartial();
        } else {
            extendedInfo_ = value;
        }
        bitField0_ |= 32;
    }

    private void clearExtendedInfo() {
        extendedInfo_ = null;
        bitField0_ = (bitField0_ & ~32);
    }

    public static final int SERVERVERSIONSTRING_FIELD_NUMBER = 7;
    private String serverVersionString_ = "";

    public boolean hasServerVersionString() {
        return ((bitField0_ & 64) != 0);
    }

    public String getServerVersionString() {
        return serverVersionString_;
    }

    public ByteString
    getServerVersionStringBytes() {
        return ByteString.copyFromUtf8(serverVersionString_);
    }

    private void setServerVersionString(
            String value) {
        value.getClass();
        bitField0_ |= 64;
        serverVersionString_ = value;
    }

    private void clearServerVersionString() {
        bitField0_ = (bitField0_ & ~64);
        serverVersionString_ = getDefaultInstance().getServerVersionString();
    }

    private void setServerVersionStringBytes(
            ByteString value) {
        value.getClass();
        bitField0_ |= 64;
        serverVersionString_ = value.toStringUtf8();
    }

    public static final int ECDHPUBKEY_FIELD_NUMBER = 8;
    private ByteString ecdhPubKey_ = ByteString.EMPTY;

    public boolean hasEcdhPubKey() {
        return ((bitField0_ & 128) != 0);
    }

    public ByteString getEcdhPubKey() {
        return ecdhPubKey_;
    }

    private void setEcdhPubKey(ByteString value) {
        value.getClass();
        bitField0_ |= 128;
        ecdhPubKey_ = value;
    }

    private void clearEcdhPubKey() {
        bitField0_ = (bitField0_ & ~128);
        ecdhPubKey_ = getDefaultInstance().getEcdhPubKey();
    }

    public static final int ECDHSIG_FIELD_NUMBER = 9;
    private ByteString ecdhSig_ = ByteString.EMPTY;

    public boolean hasEcdhSig() {
        return ((bitField0_ & 256) != 0);
    }

    public ByteString getEcdhSig() {
        return ecdhSig_;
    }

    private void setEcdhSig(ByteString value) {
        value.getClass();
        bitField0_ |= 256;
        ecdhSig_ = value;
    }

    private void clearEcdhSig() {
        bitField0_ = (bitField0_ & ~256);
        ecdhSig_ = getDefaultInstance().getEcdhSig();
    }

    public static GK.takion.proto.Takion$BangPayload parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GK.takion.proto.Takion$BangPayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GK.takion.proto.Takion$BangPayload parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BangPayloadBuilder newBuilder() {
        return (BangPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GK.takion.proto.Takion$BangPayload parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BangPayloadBuilder newBuilder(GK.takion.proto.Takion$BangPayload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$BangPayload parseFrom(
            final CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GK.takion.proto.Takion$BangPayload parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GK.takion.proto.Takion$BangPayload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GK.takion.proto.Takion$BangPayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GK.takion.proto.Takion$BangPayload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GK.takion.proto.Takion$BangPayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GK.takion.proto.Takion$BangPayload parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GK.takion.proto.Takion$BangPayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GK.takion.proto.Takion$BangPayload> parser() {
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
                        "serverVersion_",
                        "token_",
                        "encryptedKeyAccepted_",
                        "versionAccepted_",
                        "sessionKey_",
                        "extendedInfo_",
                        "serverVersionString_",
                        "ecdhPubKey_",
                        "ecdhSig_"
                };
                String info =
                        "\u0001\t\0\u0001\u0001\t\t\0\0\u0006\u0001\u050b\0\u0002\u050b\u0001\u0003\u0507" +
                        "\u0002\u0004\u0507\u0003\u0005\u0508\u0004\u0006\u0409\u0005\u0007\b\u0006\b\n" +
                        "\u0007\t\n\b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new GK.takion.proto.Takion$BangPayload();
            }
            case 4: {
                return new BangPayloadBuilder(
                        DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<GK.takion.proto.Takion$BangPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (GK.takion.proto.Takion$BangPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<GK.takion.proto.Takion$BangPayload>(DEFAULT_INSTANCE);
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

    public static GK.takion.proto.Takion$BangPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final GK.takion.proto.Takion$BangPayload DEFAULT_INSTANCE = new GK.takion.proto.Takion$BangPayload();
    private static volatile Parser<GK.takion.proto.Takion$BangPayload> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(GK.takion.proto.Takion$BangPayload.class, DEFAULT_INSTANCE);
    }
}
