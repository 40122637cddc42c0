package GK.takion.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ClientMetricBuilder;
import unnamed.ClientMetricFieldKeys;
import unnamed.ClientMetricOrBuilder;
import unnamed.Preconditions;
import unnamed.StreamEventType;

public final class Takion$ClientMetric extends GeneratedMessageLite<Takion$ClientMetric, ClientMetricBuilder> implements ClientMetricOrBuilder {
    public static final int AVERAGE_FIELD_NUMBER = 6;
    public static final int CATEGORY_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 5;
    public static final int ENDFRAME_FIELD_NUMBER = 3;
    public static final int MAXVAL_FIELD_NUMBER = 9;
    public static final int MINVAL_FIELD_NUMBER = 8;
    public static final int SINGLEVAL_FIELD_NUMBER = 10;
    public static final int STARTFRAME_FIELD_NUMBER = 2;
    public static final int STDDEV_FIELD_NUMBER = 7;
    private float average_;
    private int bitField0_;
    private int category_;
    private int count_;
    private int endFrame_;
    private float maxVal_;
    private float minVal_;
    private float singleVal_;
    private int startFrame_;
    private float stdDev_;
    private byte memoizedIsInitialized = 2;
    private static final Takion$ClientMetric DEFAULT_INSTANCE = new Takion$ClientMetric();
    private static volatile Parser<Takion$ClientMetric> PARSER = null;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$ClientMetric.class, DEFAULT_INSTANCE);
    }

    private Takion$ClientMetric() {
    }

    public boolean hasCategory() {
        return (this.bitField0_ & 1) != 0;
    }

    public StreamEventType getCategory() {
        StreamEventType forNumber = StreamEventType.forNumber(this.category_);
        return forNumber == null ? StreamEventType.VIDEO_FRAMELIFETIME : forNumber;
    }

    private void setCategory(StreamEventType streamEventType) {
        streamEventType.getClass();
        this.category_ = streamEventType.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearCategory() {
        this.bitField0_ &= -2;
        this.category_ = 0;
    }

    public boolean hasStartFrame() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getStartFrame() {
        return this.startFrame_;
    }

    private void clearStartFrame() {
        this.bitField0_ &= -3;
        this.startFrame_ = 0;
    }

    private void setStartFrame(int startFrame) {
        this.bitField0_ |= 2;
        this.startFrame_ = startFrame;
    }

    public boolean hasEndFrame() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getEndFrame() {
        return this.endFrame_;
    }

    private void clearEndFrame() {
        this.bitField0_ &= -5;
        this.endFrame_ = 0;
    }

    private void setEndFrame(int endFrame) {
        this.bitField0_ |= 4;
        this.endFrame_ = endFrame;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getCount() {
        return this.count_;
    }

    private void clearCount() {
        this.bitField0_ &= -9;
        this.count_ = 0;
    }

    private void setCount(int count) {
        this.bitField0_ |= 8;
        this.count_ = count;
    }

    public boolean hasAverage() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getAverage() {
        return this.average_;
    }

    private void clearAverage() {
        this.bitField0_ &= -17;
        this.average_ = 0.0f;
    }

    private void setAverage(float average) {
        this.bitField0_ |= 16;
        this.average_ = average;
    }

    public boolean hasStdDev() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getStdDev() {
        return this.stdDev_;
    }

    private void clearStdDev() {
        this.bitField0_ &= -33;
        this.stdDev_ = 0.0f;
    }

    private void setStdDev(float stdDev) {
        this.bitField0_ |= 32;
        this.stdDev_ = stdDev;
    }

    public boolean hasMinVal() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getMinVal() {
        return this.minVal_;
    }

    private void clearMinVal() {
        this.bitField0_ &= -65;
        this.minVal_ = 0.0f;
    }

    private void setMinVal(float minVal) {
        this.bitField0_ |= 64;
        this.minVal_ = minVal;
    }

    public boolean hasMaxVal() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getMaxVal() {
        return this.maxVal_;
    }

    private void clearMaxVal() {
        this.bitField0_ &= -129;
        this.maxVal_ = 0.0f;
    }

    private void setMaxVal(float maxVal) {
        this.bitField0_ |= 128;
        this.maxVal_ = maxVal;
    }

    public boolean hasSingleVal() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getSingleVal() {
        return this.singleVal_;
    }

    private void clearSingleVal() {
        this.bitField0_ &= -257;
        this.singleVal_ = 0.0f;
    }

    private void setSingleVal(float singleVal) {
        this.bitField0_ |= 256;
        this.singleVal_ = singleVal;
    }

    public static Takion$ClientMetric parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Takion$ClientMetric parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Takion$ClientMetric parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Takion$ClientMetric parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Takion$ClientMetric parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ClientMetric parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Takion$ClientMetric parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$ClientMetric parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$ClientMetric parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Takion$ClientMetric parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Takion$ClientMetric parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$ClientMetric parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ClientMetricBuilder newBuilder() {
        return (ClientMetricBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientMetricBuilder newBuilder(Takion$ClientMetric metric) {
        return (ClientMetricBuilder) DEFAULT_INSTANCE.createBuilder(metric);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\n\t\0\0\b\u0001\u050c\0\u0002\u0504\u0001\u0003\u0504\u0002\u0005\u0504\u0003\u0006\u0501\u0004\u0007\u0501\u0005\b\u0501\u0006\t\u0501\u0007\n\u0001\b", new Object[]{"bitField0_", "category_", ClientMetricFieldKeys.CATEGORY, "startFrame_", "endFrame_", "count_", "average_", "stdDev_", "minVal_", "maxVal_", "singleVal_"});
            case 3:
                return new Takion$ClientMetric();
            case 4:
                return new ClientMetricBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$ClientMetric> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$ClientMetric.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions.throwUnsupportedOperation();
                return null;
        }
    }

    public static Takion$ClientMetric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Takion$ClientMetric> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
