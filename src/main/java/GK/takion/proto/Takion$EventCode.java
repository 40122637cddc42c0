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
import unnamed.EventCodeBuilder;

public final class Takion$EventCode extends GeneratedMessageLite<Takion$EventCode, EventCodeBuilder>
        implements MessageLiteOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int ERRORCODE_FIELD_NUMBER = 4;
    public static final int EVENTCODE_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<Takion$EventCode> PARSER;
    private static final Takion$EventCode DEFAULT_INSTANCE = new Takion$EventCode();
    private int bitField0_;
    private int errorCode_;
    private byte memoizedIsInitialized = 2;
    private String eventCode_ = "";
    private String name_ = "";
    private String description_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$EventCode.class, DEFAULT_INSTANCE);
    }

    private Takion$EventCode() {}

    private void clearDescription() {
        this.bitField0_ &= -5;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearErrorCode() {
        this.bitField0_ &= -9;
        this.errorCode_ = 0;
    }

    private void clearEventCode() {
        this.bitField0_ &= -2;
        this.eventCode_ = getDefaultInstance().getEventCode();
    }

    private void clearName() {
        this.bitField0_ &= -3;
        this.name_ = getDefaultInstance().getName();
    }

    public static Takion$EventCode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventCodeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$EventCode parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$EventCode parseFrom(ByteBuffer packet) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, packet);
    }

    public static Parser<Takion$EventCode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.description_ = value.toStringUtf8();
    }

    private void setErrorCode(int value) {
        this.bitField0_ |= 8;
        this.errorCode_ = value;
    }

    private void setEventCode(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.eventCode_ = value;
    }

    private void setEventCodeBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.eventCode_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.name_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u0508\u0000\u0002\b\u0001\u0003\b\u0002\u0004\u000b\u0003", new Object[]{"bitField0_", "eventCode_", "name_", "description_", "errorCode_"});
            case 3:
                return new Takion$EventCode();
            case 4:
                return new EventCodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$EventCode> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$EventCode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions.fail();
                return null;
        }
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public int getErrorCode() {
        return this.errorCode_;
    }

    public String getEventCode() {
        return this.eventCode_;
    }

    public ByteString getEventCodeBytes() {
        return ByteString.copyFromUtf8(this.eventCode_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasErrorCode() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasEventCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public static EventCodeBuilder newBuilder(Takion$EventCode prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$EventCode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$EventCode parseFrom(ByteBuffer packet, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, packet, extensionRegistry);
    }

    public static Takion$EventCode parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$EventCode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$EventCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$EventCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$EventCode parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$EventCode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$EventCode parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$EventCode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
