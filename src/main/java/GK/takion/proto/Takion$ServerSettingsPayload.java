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
import unnamed.ProtoMessageBuilder;

public final class Takion$ServerSettingsPayload extends GeneratedMessageLite<Takion$ServerSettingsPayload, ProtoMessageBuilder> implements MessageLiteOrBuilder {
    public static final int ENABLESMOOTHPLAYBACK_FIELD_NUMBER = 3;
    public static final int IDRPERIOD_FIELD_NUMBER = 1;
    private static final Takion$ServerSettingsPayload DEFAULT_INSTANCE;
    private static volatile Parser<Takion$ServerSettingsPayload> PARSER = null;
    public static final int SENDPERIODICTIMESTAMP_FIELD_NUMBER = 2;
    private int bitField0_;
    private boolean enableSmoothPlayback_;
    private int idrperiod_;
    private boolean sendPeriodicTimestamp_;

    private Takion$ServerSettingsPayload() {
    }

    private void clearEnableSmoothPlayback() {
        this.bitField0_ &= -5;
        this.enableSmoothPlayback_ = false;
    }

    private void clearIdrperiod() {
        this.bitField0_ &= -2;
        this.idrperiod_ = 0;
    }

    private void clearSendPeriodicTimestamp() {
        this.bitField0_ &= -3;
        this.sendPeriodicTimestamp_ = false;
    }

    public static Takion$ServerSettingsPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$ServerSettingsPayload parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Takion$ServerSettingsPayload parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<Takion$ServerSettingsPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEnableSmoothPlayback(boolean value) {
        this.bitField0_ |= 4;
        this.enableSmoothPlayback_ = value;
    }

    private void setIdrperiod(int value) {
        this.bitField0_ |= 1;
        this.idrperiod_ = value;
    }

    private void setSendPeriodicTimestamp(boolean value) {
        this.bitField0_ |= 2;
        this.sendPeriodicTimestamp_ = value;
    }

    // Dispatches the operations the protobuf runtime requests for this message type.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0000\u0002\u0007\u0001\u0003\u0007\u0002", new Object[]{"bitField0_", "idrperiod_", "sendPeriodicTimestamp_", "enableSmoothPlayback_"});
            case 3:
                return new Takion$ServerSettingsPayload();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                arg0 = PARSER;
                if (arg0 == null) {
                    synchronized (Takion$ServerSettingsPayload.class) {
                        arg0 = PARSER;
                        if (arg0 == null) {
                            arg0 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = (Parser<Takion$ServerSettingsPayload>) arg0;
                        }
                    }
                }
                return arg0;
            default:
                Preconditions.unreachable();
                return null;
        }
    }

    public boolean getEnableSmoothPlayback() {
        return this.enableSmoothPlayback_;
    }

    public int getIdrperiod() {
        return this.idrperiod_;
    }

    public boolean getSendPeriodicTimestamp() {
        return this.sendPeriodicTimestamp_;
    }

    public boolean hasEnableSmoothPlayback() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasIdrperiod() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSendPeriodicTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public static ProtoMessageBuilder newBuilder(Takion$ServerSettingsPayload payload) {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder(payload);
    }

    public static Takion$ServerSettingsPayload parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Takion$ServerSettingsPayload parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static Takion$ServerSettingsPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ServerSettingsPayload parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Takion$ServerSettingsPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ServerSettingsPayload parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Takion$ServerSettingsPayload parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Takion$ServerSettingsPayload parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Takion$ServerSettingsPayload parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Takion$ServerSettingsPayload parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    static {
        Takion$ServerSettingsPayload takion$ServerSettingsPayload = new Takion$ServerSettingsPayload();
        DEFAULT_INSTANCE = takion$ServerSettingsPayload;
        GeneratedMessageLite.registerDefaultInstance(Takion$ServerSettingsPayload.class, takion$ServerSettingsPayload);
    }
}
