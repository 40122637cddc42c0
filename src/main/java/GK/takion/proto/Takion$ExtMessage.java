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

import unnamed.ProtoLiteBuilder;
import unnamed.Preconditions;
import unnamed.ExtMessageBuilder;
import unnamed.EnumTypeVerifier;
import unnamed.ExtMessageType;
import unnamed.LiteMessageBuilder7;
import unnamed.CongestionControlCoordinatorPayloadBuilder;
import unnamed.RttPayloadBuilder;

public final class Takion$ExtMessage extends GeneratedMessageLite<Takion$ExtMessage, ExtMessageBuilder>
        implements MessageLiteOrBuilder {
    public static final int CLIENTMETRICPAYLOAD_FIELD_NUMBER = 3;
    public static final int CONGESTIONCONTROLCOORDINATORPAYLOAD_FIELD_NUMBER = 5;
    private static volatile Parser<Takion$ExtMessage> PARSER;
    public static final int RTTPAYLOAD_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int WIFIMETRICSPAYLOAD_FIELD_NUMBER = 4;
    private static final Takion$ExtMessage DEFAULT_INSTANCE = new Takion$ExtMessage();
    private int bitField0_;
    private Takion$ClientMetricPayload clientMetricPayload_;
    private Takion$CongestionControlCoordinatorPayload congestionControlCoordinatorPayload_;
    private Takion$RttPayload rttPayload_;
    private int type_;
    private Takion$WifiMetricsPayload wifiMetricsPayload_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$ExtMessage.class, DEFAULT_INSTANCE);
    }

    private Takion$ExtMessage() {}

    private void clearClientMetricPayload() {
        this.clientMetricPayload_ = null;
        this.bitField0_ &= -5;
    }

    private void clearCongestionControlCoordinatorPayload() {
        this.congestionControlCoordinatorPayload_ = null;
        this.bitField0_ &= -17;
    }

    private void clearRttPayload() {
        this.rttPayload_ = null;
        this.bitField0_ &= -3;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    private void clearWifiMetricsPayload() {
        this.wifiMetricsPayload_ = null;
        this.bitField0_ &= -9;
    }

    public static void applyRttPayload(Takion$ExtMessage message, RttPayloadBuilder builderForValue) {
        message.setRttPayload(builderForValue);
    }

    public static void applyRttType(Takion$ExtMessage message) {
        message.setType(ExtMessageType.RTT);
    }

    public static Takion$ExtMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeClientMetricPayload(Takion$ClientMetricPayload value) {
        value.getClass();
        Takion$ClientMetricPayload takion$ClientMetricPayload = this.clientMetricPayload_;
        if (takion$ClientMetricPayload == null || takion$ClientMetricPayload == Takion$ClientMetricPayload.getDefaultInstance()) {
            this.clientMetricPayload_ = value;
        } else {
            this.clientMetricPayload_ = (Takion$ClientMetricPayload) Takion$ClientMetricPayload.newBuilder(this.clientMetricPayload_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeCongestionControlCoordinatorPayload(Takion$CongestionControlCoordinatorPayload value) {
        value.getClass();
        Takion$CongestionControlCoordinatorPayload takion$CongestionControlCoordinatorPayload = this.congestionControlCoordinatorPayload_;
        if (takion$CongestionControlCoordinatorPayload == null || takion$CongestionControlCoordinatorPayload == Takion$CongestionControlCoordinatorPayload.getDefaultInstance()) {
            this.congestionControlCoordinatorPayload_ = value;
        } else {
            this.congestionControlCoordinatorPayload_ = (Takion$CongestionControlCoordinatorPayload) Takion$CongestionControlCoordinatorPayload.newBuilder(this.congestionControlCoordinatorPayload_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergeRttPayload(Takion$RttPayload value) {
        value.getClass();
        Takion$RttPayload takion$RttPayload = this.rttPayload_;
        if (takion$RttPayload == null || takion$RttPayload == Takion$RttPayload.getDefaultInstance()) {
            this.rttPayload_ = value;
        } else {
            this.rttPayload_ = (Takion$RttPayload) Takion$RttPayload.newBuilder(this.rttPayload_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeWifiMetricsPayload(Takion$WifiMetricsPayload value) {
        value.getClass();
        Takion$WifiMetricsPayload takion$WifiMetricsPayload = this.wifiMetricsPayload_;
        if (takion$WifiMetricsPayload == null || takion$WifiMetricsPayload == Takion$WifiMetricsPayload.getDefaultInstance()) {
            this.wifiMetricsPayload_ = value;
        } else {
            this.wifiMetricsPayload_ = (Takion$WifiMetricsPayload) Takion$WifiMetricsPayload.newBuilder(this.wifiMetricsPayload_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public static ExtMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$ExtMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$ExtMessage parseFrom(ByteBuffer packet) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, packet);
    }

    public static Parser<Takion$ExtMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClientMetricPayload(LiteMessageBuilder7 builderForValue) {
        this.clientMetricPayload_ = (Takion$ClientMetricPayload) builderForValue.build();
        this.bitField0_ |= 4;
    }

    private void setCongestionControlCoordinatorPayload(CongestionControlCoordinatorPayloadBuilder builderForValue) {
        this.congestionControlCoordinatorPayload_ = (Takion$CongestionControlCoordinatorPayload) builderForValue.build();
        this.bitField0_ |= 16;
    }

    private void setRttPayload(RttPayloadBuilder builderForValue) {
        this.rttPayload_ = (Takion$RttPayload) builderForValue.build();
        this.bitField0_ |= 2;
    }

    private void setType(ExtMessageType value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.type_ = value.getNumber();
    }

    private void setWifiMetricsPayload(ProtoLiteBuilder builderForValue) {
        this.wifiMetricsPayload_ = (Takion$WifiMetricsPayload) builderForValue.build();
        this.bitField0_ |= 8;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\f\u0000\u0002\t\u0001\u0003\u0409\u0002\u0004\t\u0003\u0005\t\u0004", new Object[]{"bitField0_", "type_", EnumTypeVerifier.INSTANCE, "rttPayload_", "clientMetricPayload_", "wifiMetricsPayload_", "congestionControlCoordinatorPayload_"});
            case 3:
                return new Takion$ExtMessage();
            case 4:
                return new ExtMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$ExtMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$ExtMessage.class) {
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

    public Takion$ClientMetricPayload getClientMetricPayload() {
        Takion$ClientMetricPayload takion$ClientMetricPayload = this.clientMetricPayload_;
        return takion$ClientMetricPayload == null ? Takion$ClientMetricPayload.getDefaultInstance() : takion$ClientMetricPayload;
    }

    public Takion$CongestionControlCoordinatorPayload getCongestionControlCoordinatorPayload() {
        Takion$CongestionControlCoordinatorPayload takion$CongestionControlCoordinatorPayload = this.congestionControlCoordinatorPayload_;
        return takion$CongestionControlCoordinatorPayload == null ? Takion$CongestionControlCoordinatorPayload.getDefaultInstance() : takion$CongestionControlCoordinatorPayload;
    }

    public Takion$RttPayload getRttPayload() {
        Takion$RttPayload takion$RttPayload = this.rttPayload_;
        return takion$RttPayload == null ? Takion$RttPayload.getDefaultInstance() : takion$RttPayload;
    }

    public ExtMessageType getType() {
        ExtMessageType result = ExtMessageType.forNumber(this.type_);
        return result == null ? ExtMessageType.RTT : result;
    }

    public Takion$WifiMetricsPayload getWifiMetricsPayload() {
        Takion$WifiMetricsPayload takion$WifiMetricsPayload = this.wifiMetricsPayload_;
        return takion$WifiMetricsPayload == null ? Takion$WifiMetricsPayload.getDefaultInstance() : takion$WifiMetricsPayload;
    }

    public boolean hasClientMetricPayload() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasCongestionControlCoordinatorPayload() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasRttPayload() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasWifiMetricsPayload() {
        return (this.bitField0_ & 8) != 0;
    }

    public static ExtMessageBuilder newBuilder(Takion$ExtMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$ExtMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$ExtMessage parseFrom(ByteBuffer packet, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, packet, extensionRegistry);
    }

    public static Takion$ExtMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ExtMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$ExtMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ExtMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$ExtMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$ExtMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setClientMetricPayload(Takion$ClientMetricPayload value) {
        value.getClass();
        this.clientMetricPayload_ = value;
        this.bitField0_ |= 4;
    }

    private void setCongestionControlCoordinatorPayload(Takion$CongestionControlCoordinatorPayload value) {
        value.getClass();
        this.congestionControlCoordinatorPayload_ = value;
        this.bitField0_ |= 16;
    }

    private void setRttPayload(Takion$RttPayload value) {
        value.getClass();
        this.rttPayload_ = value;
        this.bitField0_ |= 2;
    }

    private void setWifiMetricsPayload(Takion$WifiMetricsPayload value) {
        value.getClass();
        this.wifiMetricsPayload_ = value;
        this.bitField0_ |= 8;
    }

    public static Takion$ExtMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$ExtMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
