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
import unnamed.StreamInfoAckPayloadBuilder;

public final class Takion$StreamInfoAckPayload extends GeneratedMessageLite<Takion$StreamInfoAckPayload, StreamInfoAckPayloadBuilder> implements MessageLiteOrBuilder {
    public static final int BANDWIDTH_FIELD_NUMBER = 1;
    private static final Takion$StreamInfoAckPayload DEFAULT_INSTANCE;
    public static final int LOSS_FIELD_NUMBER = 2;
    private static volatile Parser<Takion$StreamInfoAckPayload> PARSER = null;
    private int bandwidth_;
    private int bitField0_;
    private double loss_;

    private Takion$StreamInfoAckPayload() {
    }

    private void clearBandwidth() {
        this.bitField0_ &= -2;
        this.bandwidth_ = 0;
    }

    private void clearLoss() {
        this.bitField0_ &= -3;
        this.loss_ = 0.0d;
    }

    public static Takion$StreamInfoAckPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StreamInfoAckPayloadBuilder newBuilder() {
        return (StreamInfoAckPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$StreamInfoAckPayload parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Takion$StreamInfoAckPayload parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<Takion$StreamInfoAckPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBandwidth(int value) {
        this.bitField0_ |= 1;
        this.bandwidth_ = value;
    }

    private void setLoss(double value) {
        this.bitField0_ |= 2;
        this.loss_ = value;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0000\u0002\u0000\u0001", new Object[]{"bitField0_", "bandwidth_", "loss_"});
            case 3:
                return new Takion$StreamInfoAckPayload();
            case 4:
                return new StreamInfoAckPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                arg0 = PARSER;
                if (arg0 == null) {
                    synchronized (Takion$StreamInfoAckPayload.class) {
                        arg0 = PARSER;
                        if (arg0 == null) {
                            arg0 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = (Parser<Takion$StreamInfoAckPayload>) arg0;
                        }
                    }
                }
                return arg0;
            default:
                Preconditions.unreachable();
                return null;
        }
    }

    public int getBandwidth() {
        return this.bandwidth_;
    }

    public double getLoss() {
        return this.loss_;
    }

    public boolean hasBandwidth() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasLoss() {
        return (this.bitField0_ & 2) != 0;
    }

    public static StreamInfoAckPayloadBuilder newBuilder(Takion$StreamInfoAckPayload payload) {
        return (StreamInfoAckPayloadBuilder) DEFAULT_INSTANCE.createBuilder(payload);
    }

    public static Takion$StreamInfoAckPayload parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Takion$StreamInfoAckPayload parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static Takion$StreamInfoAckPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$StreamInfoAckPayload parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Takion$StreamInfoAckPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$StreamInfoAckPayload parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Takion$StreamInfoAckPayload parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Takion$StreamInfoAckPayload parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Takion$StreamInfoAckPayload parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Takion$StreamInfoAckPayload parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    static {
        Takion$StreamInfoAckPayload takion$StreamInfoAckPayload = new Takion$StreamInfoAckPayload();
        DEFAULT_INSTANCE = takion$StreamInfoAckPayload;
        GeneratedMessageLite.registerDefaultInstance(Takion$StreamInfoAckPayload.class, takion$StreamInfoAckPayload);
    }
}
