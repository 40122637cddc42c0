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
import unnamed.LiteBuilder;

public final class Takion$ConnectionQualityPayload extends GeneratedMessageLite<Takion$ConnectionQualityPayload, LiteBuilder> implements MessageLiteOrBuilder {
    private static final Takion$ConnectionQualityPayload DEFAULT_INSTANCE;
    public static final int DISABLEUPSTREAMAUDIO_FIELD_NUMBER = 4;
    public static final int LOSSPERCENT_FIELD_NUMBER = 7;
    public static final int LOSS_FIELD_NUMBER = 6;
    private static volatile Parser<Takion$ConnectionQualityPayload> PARSER = null;
    public static final int PKTSENT_FIELD_NUMBER = 8;
    public static final int RTT_FIELD_NUMBER = 5;
    public static final int TARGETBITRATE_FIELD_NUMBER = 1;
    public static final int UPSTREAMBITRATE_FIELD_NUMBER = 2;
    public static final int UPSTREAMLOSS_FIELD_NUMBER = 3;
    private int bitField0_;
    private boolean disableUpstreamAudio_;
    private double lossPercent_;
    private long loss_;
    private long pktSent_;
    private double rtt_;
    private int targetBitrate_;
    private int upstreamBitrate_;
    private float upstreamLoss_;

    static {
        Takion$ConnectionQualityPayload takion$ConnectionQualityPayload = new Takion$ConnectionQualityPayload();
        DEFAULT_INSTANCE = takion$ConnectionQualityPayload;
        GeneratedMessageLite.registerDefaultInstance(Takion$ConnectionQualityPayload.class, takion$ConnectionQualityPayload);
    }

    private Takion$ConnectionQualityPayload() {
    }

    private void clearDisableUpstreamAudio() {
        this.bitField0_ &= -9;
        this.disableUpstreamAudio_ = false;
    }

    private void clearLoss() {
        this.bitField0_ &= -33;
        this.loss_ = 0;
    }

    private void clearLossPercent() {
        this.bitField0_ &= -65;
        this.lossPercent_ = 0.0d;
    }

    private void clearPktSent() {
        this.bitField0_ &= -129;
        this.pktSent_ = 0;
    }

    private void clearRtt() {
        this.bitField0_ &= -17;
        this.rtt_ = 0.0d;
    }

    private void clearTargetBitrate() {
        this.bitField0_ &= -2;
        this.targetBitrate_ = 0;
    }

    private void clearUpstreamBitrate() {
        this.bitField0_ &= -3;
        this.upstreamBitrate_ = 0;
    }

    private void clearUpstreamLoss() {
        this.bitField0_ &= -5;
        this.upstreamLoss_ = 0.0f;
    }

    public static Takion$ConnectionQualityPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteBuilder newBuilder() {
        return (LiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$ConnectionQualityPayload parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$ConnectionQualityPayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Takion$ConnectionQualityPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDisableUpstreamAudio(boolean z) {
        this.bitField0_ |= 8;
        this.disableUpstreamAudio_ = z;
    }

    private void setLoss(long j) {
        this.bitField0_ |= 32;
        this.loss_ = j;
    }

    private void setLossPercent(double d) {
        this.bitField0_ |= 64;
        this.lossPercent_ = d;
    }

    private void setPktSent(long j) {
        this.bitField0_ |= 128;
        this.pktSent_ = j;
    }

    private void setRtt(double d) {
        this.bitField0_ |= 16;
        this.rtt_ = d;
    }

    private void setTargetBitrate(int i) {
        this.bitField0_ |= 1;
        this.targetBitrate_ = i;
    }

    private void setUpstreamBitrate(int i) {
        this.bitField0_ |= 2;
        this.upstreamBitrate_ = i;
    }

    private void setUpstreamLoss(float f) {
        this.bitField0_ |= 4;
        this.upstreamLoss_ = f;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u000b\0\u0002\u000b\u0001\u0003\u0001\u0002\u0004\u0007\u0003\u0005\0\u0004\u0006\u0003\u0005\u0007\0\u0006\b\u0003\u0007", new Object[]{"bitField0_", "targetBitrate_", "upstreamBitrate_", "upstreamLoss_", "disableUpstreamAudio_", "rtt_", "loss_", "lossPercent_", "pktSent_"});
            case 3:
                return new Takion$ConnectionQualityPayload();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$ConnectionQualityPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$ConnectionQualityPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions.unsupportedOperation();
                return null;
        }
    }

    public boolean getDisableUpstreamAudio() {
        return this.disableUpstreamAudio_;
    }

    public long getLoss() {
        return this.loss_;
    }

    public double getLossPercent() {
        return this.lossPercent_;
    }

    public long getPktSent() {
        return this.pktSent_;
    }

    public double getRtt() {
        return this.rtt_;
    }

    public int getTargetBitrate() {
        return this.targetBitrate_;
    }

    public int getUpstreamBitrate() {
        return this.upstreamBitrate_;
    }

    public float getUpstreamLoss() {
        return this.upstreamLoss_;
    }

    public boolean hasDisableUpstreamAudio() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasLoss() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasLossPercent() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasPktSent() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasRtt() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasTargetBitrate() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasUpstreamBitrate() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasUpstreamLoss() {
        return (this.bitField0_ & 4) != 0;
    }

    public static LiteBuilder newBuilder(Takion$ConnectionQualityPayload takion$ConnectionQualityPayload) {
        return (LiteBuilder) DEFAULT_INSTANCE.createBuilder(takion$ConnectionQualityPayload);
    }

    public static Takion$ConnectionQualityPayload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$ConnectionQualityPayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Takion$ConnectionQualityPayload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Takion$ConnectionQualityPayload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Takion$ConnectionQualityPayload parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Takion$ConnectionQualityPayload parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Takion$ConnectionQualityPayload parseFrom(InputStream inputStream) throws IOException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$ConnectionQualityPayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$ConnectionQualityPayload parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Takion$ConnectionQualityPayload parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$ConnectionQualityPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
