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
import unnamed.ProtoLiteBuilder;

public final class Takion$WifiMetricsPayload extends GeneratedMessageLite<Takion$WifiMetricsPayload, ProtoLiteBuilder> implements MessageLiteOrBuilder {
    public static final int CHANNELWIDTH_FIELD_NUMBER = 11;
    public static final int CHANNEL_FIELD_NUMBER = 3;
    public static final int FREQBANDSETTING_FIELD_NUMBER = 12;
    public static final int MAXRATE_FIELD_NUMBER = 13;
    private static final Takion$WifiMetricsPayload DEFAULT_INSTANCE = new Takion$WifiMetricsPayload();
    public static final int RXBYTES_FIELD_NUMBER = 6;
    public static final int RXPACKETS_FIELD_NUMBER = 8;
    public static final int SECURITY_FIELD_NUMBER = 2;
    public static final int SSID_FIELD_NUMBER = 10;
    public static final int STRENGTHDBM_FIELD_NUMBER = 4;
    public static final int STRENGTHPERC_FIELD_NUMBER = 5;
    public static final int TXBYTES_FIELD_NUMBER = 7;
    public static final int TXPACKETS_FIELD_NUMBER = 9;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<Takion$WifiMetricsPayload> PARSER;
    private int bitField0_;
    private int channel_;
    private int maxRate_;
    private long rxBytes_;
    private long rxPackets_;
    private int strengthDbm_;
    private int strengthPerc_;
    private long txBytes_;
    private long txPackets_;
    private String type_ = "";
    private String security_ = "";
    private String ssid_ = "";
    private String channelWidth_ = "";
    private String freqBandSetting_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$WifiMetricsPayload.class, DEFAULT_INSTANCE);
    }

    private Takion$WifiMetricsPayload() {
    }

    private void clearChannel() {
        this.bitField0_ &= -5;
        this.channel_ = 0;
    }

    private void clearChannelWidth() {
        this.bitField0_ &= -1025;
        this.channelWidth_ = getDefaultInstance().getChannelWidth();
    }

    private void clearFreqBandSetting() {
        this.bitField0_ &= -2049;
        this.freqBandSetting_ = getDefaultInstance().getFreqBandSetting();
    }

    private void clearMaxRate() {
        this.bitField0_ &= -4097;
        this.maxRate_ = 0;
    }

    private void clearRxBytes() {
        this.bitField0_ &= -33;
        this.rxBytes_ = 0L;
    }

    private void clearRxPackets() {
        this.bitField0_ &= -129;
        this.rxPackets_ = 0L;
    }

    private void clearSecurity() {
        this.bitField0_ &= -3;
        this.security_ = getDefaultInstance().getSecurity();
    }

    private void clearSsid() {
        this.bitField0_ &= -513;
        this.ssid_ = getDefaultInstance().getSsid();
    }

    private void clearStrengthDbm() {
        this.bitField0_ &= -9;
        this.strengthDbm_ = 0;
    }

    private void clearStrengthPerc() {
        this.bitField0_ &= -17;
        this.strengthPerc_ = 0;
    }

    private void clearTxBytes() {
        this.bitField0_ &= -65;
        this.txBytes_ = 0L;
    }

    private void clearTxPackets() {
        this.bitField0_ &= -257;
        this.txPackets_ = 0L;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = getDefaultInstance().getType();
    }

    public static Takion$WifiMetricsPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setChannel(int value) {
        this.bitField0_ |= 4;
        this.channel_ = value;
    }

    private void setChannelWidth(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.channelWidth_ = value;
    }

    private void setChannelWidthBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.channelWidth_ = value.toStringUtf8();
    }

    private void setFreqBandSetting(String value) {
        value.getClass();
        this.bitField0_ |= 2048;
        this.freqBandSetting_ = value;
    }

    private void setFreqBandSettingBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2048;
        this.freqBandSetting_ = value.toStringUtf8();
    }

    private void setMaxRate(int value) {
        this.bitField0_ |= 4096;
        this.maxRate_ = value;
    }

    private void setRxBytes(long value) {
        this.bitField0_ |= 32;
        this.rxBytes_ = value;
    }

    private void setRxPackets(long value) {
        this.bitField0_ |= 128;
        this.rxPackets_ = value;
    }

    private void setSecurity(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.security_ = value;
    }

    private void setSecurityBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.security_ = value.toStringUtf8();
    }

    private void setSsid(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.ssid_ = value;
    }

    private void setSsidBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.ssid_ = value.toStringUtf8();
    }

    private void setStrengthDbm(int value) {
        this.bitField0_ |= 8;
        this.strengthDbm_ = value;
    }

    private void setStrengthPerc(int value) {
        this.bitField0_ |= 16;
        this.strengthPerc_ = value;
    }

    private void setTxBytes(long value) {
        this.bitField0_ |= 64;
        this.txBytes_ = value;
    }

    private void setTxPackets(long value) {
        this.bitField0_ |= 256;
        this.txPackets_ = value;
    }

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.type_ = value.toStringUtf8();
    }

    public static ProtoLiteBuilder newBuilder() {
        return (ProtoLiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoLiteBuilder newBuilder(Takion$WifiMetricsPayload prototype) {
        return (ProtoLiteBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$WifiMetricsPayload parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$WifiMetricsPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$WifiMetricsPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$WifiMetricsPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$WifiMetricsPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$WifiMetricsPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$WifiMetricsPayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$WifiMetricsPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$WifiMetricsPayload parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$WifiMetricsPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$WifiMetricsPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$WifiMetricsPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Takion$WifiMetricsPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "type_", "security_", "channel_", "strengthDbm_", "strengthPerc_", "rxBytes_", "txBytes_", "rxPackets_", "txPackets_", "ssid_", "channelWidth_", "freqBandSetting_", "maxRate_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001\u0003\u000b\u0002\u0004\u0004\u0003\u0005\u000b\u0004\u0006\u0003\u0005\u0007\u0003\u0006\b\u0003\u0007\t\u0003\b\n\b\t\u000b\b\n\f\b\u000b\r\u000b\f", objects);
            case 3:
                return new Takion$WifiMetricsPayload();
            case 4:
                return new ProtoLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$WifiMetricsPayload> p = PARSER;
                if (p == null) {
                    synchronized (Takion$WifiMetricsPayload.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                Preconditions.unreachable();
                return null;
        }
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public boolean hasSecurity() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getSecurity() {
        return this.security_;
    }

    public ByteString getSecurityBytes() {
        return ByteString.copyFromUtf8(this.security_);
    }

    public boolean hasChannel() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getChannel() {
        return this.channel_;
    }

    public boolean hasStrengthDbm() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getStrengthDbm() {
        return this.strengthDbm_;
    }

    public boolean hasStrengthPerc() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getStrengthPerc() {
        return this.strengthPerc_;
    }

    public boolean hasRxBytes() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getRxBytes() {
        return this.rxBytes_;
    }

    public boolean hasTxBytes() {
        return (this.bitField0_ & 64) != 0;
    }

    public long getTxBytes() {
        return this.txBytes_;
    }

    public boolean hasRxPackets() {
        return (this.bitField0_ & 128) != 0;
    }

    public long getRxPackets() {
        return this.rxPackets_;
    }

    public boolean hasTxPackets() {
        return (this.bitField0_ & 256) != 0;
    }

    public long getTxPackets() {
        return this.txPackets_;
    }

    public boolean hasSsid() {
        return (this.bitField0_ & 512) != 0;
    }

    public String getSsid() {
        return this.ssid_;
    }

    public ByteString getSsidBytes() {
        return ByteString.copyFromUtf8(this.ssid_);
    }

    public boolean hasChannelWidth() {
        return (this.bitField0_ & 1024) != 0;
    }

    public String getChannelWidth() {
        return this.channelWidth_;
    }

    public ByteString getChannelWidthBytes() {
        return ByteString.copyFromUtf8(this.channelWidth_);
    }

    public boolean hasFreqBandSetting() {
        return (this.bitField0_ & 2048) != 0;
    }

    public String getFreqBandSetting() {
        return this.freqBandSetting_;
    }

    public ByteString getFreqBandSettingBytes() {
        return ByteString.copyFromUtf8(this.freqBandSetting_);
    }

    public boolean hasMaxRate() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getMaxRate() {
        return this.maxRate_;
    }
}
