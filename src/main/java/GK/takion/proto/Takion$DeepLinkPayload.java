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

import unnamed.DeepLinkPayloadBuilder;
import unnamed.DeepLinkPayloadFieldNames;
import unnamed.DeepLinkType;
import unnamed.Preconditions;

public final class Takion$DeepLinkPayload extends GeneratedMessageLite<Takion$DeepLinkPayload, DeepLinkPayloadBuilder> implements MessageLiteOrBuilder {
    public static final int DEEPLINKTYPE_FIELD_NUMBER = 1;
    private static final Takion$DeepLinkPayload DEFAULT_INSTANCE;
    public static final int INVITATIONID_FIELD_NUMBER = 4;
    public static final int ISSYSTEMUIOVERLAID_FIELD_NUMBER = 7;
    public static final int ITEMID_FIELD_NUMBER = 6;
    public static final int PADUNIQUEID_FIELD_NUMBER = 3;
    private static volatile Parser<Takion$DeepLinkPayload> PARSER = null;
    public static final int RAWDATA_FIELD_NUMBER = 10;
    public static final int REQUESTID_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 8;
    public static final int SESSIONID_FIELD_NUMBER = 5;
    public static final int SHOULDSHOW_FIELD_NUMBER = 9;
    private int bitField0_;
    private int deepLinkType_;
    private String invitationId_ = "";
    private String isSystemUiOverlaid_ = "";
    private String itemId_ = "";
    private byte memoizedIsInitialized = 2;
    private int padUniqueId_;
    private String rawData_ = "";
    private int requestId_;
    private int result_;
    private String sessionId_ = "";
    private boolean shouldShow_;

    static {
        Takion$DeepLinkPayload defaultInstance = new Takion$DeepLinkPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Takion$DeepLinkPayload.class, defaultInstance);
    }

    private Takion$DeepLinkPayload() {
    }

    private void clearDeepLinkType() {
        this.bitField0_ &= -2;
        this.deepLinkType_ = 0;
    }

    private void clearInvitationId() {
        this.bitField0_ &= -9;
        this.invitationId_ = getDefaultInstance().getInvitationId();
    }

    private void clearIsSystemUiOverlaid() {
        this.bitField0_ &= -65;
        this.isSystemUiOverlaid_ = getDefaultInstance().getIsSystemUiOverlaid();
    }

    private void clearItemId() {
        this.bitField0_ &= -33;
        this.itemId_ = getDefaultInstance().getItemId();
    }

    private void clearPadUniqueId() {
        this.bitField0_ &= -5;
        this.padUniqueId_ = 0;
    }

    private void clearRawData() {
        this.bitField0_ &= -513;
        this.rawData_ = getDefaultInstance().getRawData();
    }

    private void clearRequestId() {
        this.bitField0_ &= -3;
        this.requestId_ = 0;
    }

    private void clearResult() {
        this.bitField0_ &= -129;
        this.result_ = 0;
    }

    private void clearSessionId() {
        this.bitField0_ &= -17;
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void clearShouldShow() {
        this.bitField0_ &= -257;
        this.shouldShow_ = false;
    }

    public static Takion$DeepLinkPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeepLinkPayloadBuilder newBuilder() {
        return (DeepLinkPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeepLinkPayloadBuilder newBuilder(Takion$DeepLinkPayload prototype) {
        return (DeepLinkPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$DeepLinkPayload parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$DeepLinkPayload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$DeepLinkPayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Takion$DeepLinkPayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Takion$DeepLinkPayload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Takion$DeepLinkPayload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Takion$DeepLinkPayload parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Takion$DeepLinkPayload parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Takion$DeepLinkPayload parseFrom(InputStream inputStream) throws IOException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$DeepLinkPayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$DeepLinkPayload parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Takion$DeepLinkPayload parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$DeepLinkPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<Takion$DeepLinkPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeepLinkType(DeepLinkType deepLinkType) {
        if (deepLinkType == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.deepLinkType_ = deepLinkType.getNumber();
    }

    private void setInvitationId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.invitationId_ = value;
    }

    private void setInvitationIdBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.invitationId_ = byteString.toStringUtf8();
    }

    private void setIsSystemUiOverlaid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.isSystemUiOverlaid_ = value;
    }

    private void setIsSystemUiOverlaidBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.isSystemUiOverlaid_ = byteString.toStringUtf8();
    }

    private void setItemId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.itemId_ = value;
    }

    private void setItemIdBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.itemId_ = byteString.toStringUtf8();
    }

    private void setPadUniqueId(int value) {
        this.bitField0_ |= 4;
        this.padUniqueId_ = value;
    }

    private void setRawData(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 512;
        this.rawData_ = value;
    }

    private void setRawDataBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 512;
        this.rawData_ = byteString.toStringUtf8();
    }

    private void setRequestId(int value) {
        this.bitField0_ |= 2;
        this.requestId_ = value;
    }

    private void setResult(int value) {
        this.bitField0_ |= 128;
        this.result_ = value;
    }

    private void setSessionId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.sessionId_ = value;
    }

    private void setSessionIdBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.sessionId_ = byteString.toStringUtf8();
    }

    private void setShouldShow(boolean value) {
        this.bitField0_ |= 256;
        this.shouldShow_ = value;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0001\u0001\u050c\u0000\u0002\u000b\u0001\u0003\u000b\u0002\u0004\b\u0003\u0005\b\u0004\u0006\b\u0005\u0007\b\u0006\b\u000b\u0007\t\u0007\b\n\b\t", new Object[]{"bitField0_", "deepLinkType_", DeepLinkPayloadFieldNames.VERIFIER, "requestId_", "padUniqueId_", "invitationId_", "sessionId_", "itemId_", "isSystemUiOverlaid_", "result_", "shouldShow_", "rawData_"});
            case NEW_MUTABLE_INSTANCE:
                return new Takion$DeepLinkPayload();
            case NEW_BUILDER:
                return new DeepLinkPayloadBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Takion$DeepLinkPayload> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (Takion$DeepLinkPayload.class) {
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

    public DeepLinkType getDeepLinkType() {
        DeepLinkType found = DeepLinkType.forNumber(this.deepLinkType_);
        DeepLinkType deepLinkType = found;
        if (found == null) {
            deepLinkType = DeepLinkType.SAVE_DATA;
        }
        return deepLinkType;
    }

    public String getInvitationId() {
        return this.invitationId_;
    }

    public ByteString getInvitationIdBytes() {
        return ByteString.copyFromUtf8(this.invitationId_);
    }

    public String getIsSystemUiOverlaid() {
        return this.isSystemUiOverlaid_;
    }

    public ByteString getIsSystemUiOverlaidBytes() {
        return ByteString.copyFromUtf8(this.isSystemUiOverlaid_);
    }

    public String getItemId() {
        return this.itemId_;
    }

    public ByteString getItemIdBytes() {
        return ByteString.copyFromUtf8(this.itemId_);
    }

    public int getPadUniqueId() {
        return this.padUniqueId_;
    }

    public String getRawData() {
        return this.rawData_;
    }

    public ByteString getRawDataBytes() {
        return ByteString.copyFromUtf8(this.rawData_);
    }

    public int getRequestId() {
        return this.requestId_;
    }

    public int getResult() {
        return this.result_;
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public boolean getShouldShow() {
        return this.shouldShow_;
    }

    public boolean hasDeepLinkType() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasInvitationId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasIsSystemUiOverlaid() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasItemId() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasPadUniqueId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasRawData() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasRequestId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasResult() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasSessionId() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasShouldShow() {
        return (this.bitField0_ & 256) != 0;
    }
}
