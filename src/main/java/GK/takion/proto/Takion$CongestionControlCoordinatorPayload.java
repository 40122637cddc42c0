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
import unnamed.CongestionControlCoordinatorPayloadBuilder;

public final class Takion$CongestionControlCoordinatorPayload extends GeneratedMessageLite<Takion$CongestionControlCoordinatorPayload, CongestionControlCoordinatorPayloadBuilder> implements MessageLiteOrBuilder {
    public static final int CCCDATA_FIELD_NUMBER = 1;
    private static final Takion$CongestionControlCoordinatorPayload DEFAULT_INSTANCE;
    private static volatile Parser<Takion$CongestionControlCoordinatorPayload> PARSER;
    private int bitField0_;
    private ByteString cccdata_ = ByteString.EMPTY;

    private Takion$CongestionControlCoordinatorPayload() {
    }

    public boolean hasCccdata() {
        return (this.bitField0_ & 1) != 0;
    }

    public ByteString getCccdata() {
        return this.cccdata_;
    }

    private void setCccdata(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.cccdata_ = value;
    }

    private void clearCccdata() {
        this.bitField0_ &= -2;
        this.cccdata_ = getDefaultInstance().getCccdata();
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$CongestionControlCoordinatorPayload parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$CongestionControlCoordinatorPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$CongestionControlCoordinatorPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CongestionControlCoordinatorPayloadBuilder newBuilder() {
        return (CongestionControlCoordinatorPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CongestionControlCoordinatorPayloadBuilder newBuilder(Takion$CongestionControlCoordinatorPayload prototype) {
        return (CongestionControlCoordinatorPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Takion$CongestionControlCoordinatorPayload();
            case NEW_BUILDER:
                return new CongestionControlCoordinatorPayloadBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "cccdata_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Takion$CongestionControlCoordinatorPayload> tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (Takion$CongestionControlCoordinatorPayload.class) {
                        tempParser = PARSER;
                        if (tempParser == null) {
                            tempParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tempParser;
                        }
                    }
                }
                return tempParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                Preconditions.unreachable();
                return null;
        }
    }

    static {
        Takion$CongestionControlCoordinatorPayload defaultInstance = new Takion$CongestionControlCoordinatorPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Takion$CongestionControlCoordinatorPayload.class, defaultInstance);
    }

    public static Takion$CongestionControlCoordinatorPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Takion$CongestionControlCoordinatorPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
