package GK.takion.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.Preconditions;
import unnamed.InfoPayloadBuilder;

public final class Takion$InfoPayload extends
        GeneratedMessageLite<
                Takion$InfoPayload, InfoPayloadBuilder> implements
        MessageLiteOrBuilder {
    private Takion$InfoPayload() {
    }
    private int bitField0_;
    // 2 until the initialization check has been memoized
    private byte memoizedIsInitialized = 2;
    public static final int EFFECTIVEBW_FIELD_NUMBER = 1;
    private int effectiveBw_;
    /**
     * @return Whether the effectiveBw field is set.
     */
    public boolean hasEffectiveBw() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The effectiveBw.
     */
    public int getEffectiveBw() {
        return effectiveBw_;
    }
    /**
     * @param value The effectiveBw to set.
     */
    private void setEffectiveBw(int value) {
        bitField0_ |= 0x00000001;
        effectiveBw_ = value;
    }
    private void clearEffectiveBw() {
        bitField0_ = (bitField0_ & ~0x00000001);
        effectiveBw_ = 0;
    }

    public static final int BITRATE_FIELD_NUMBER = 2;
    private int bitrate_;
    /**
     * @return Whether the bitrate field is set.
     */
    public boolean hasBitrate() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The bitrate.
     */
    public int getBitrate() {
        return bitrate_;
    }
    /**
     * @param value The bitrate to set.
     */
    private void setBitrate(int value) {
        bitField0_ |= 0x00000002;
        bitrate_ = value;
    }
    private void clearBitrate() {
        bitField0_ = (bitField0_ & ~0x00000002);
        bitrate_ = 0;
    }

    public static final int MINBITRATE_FIELD_NUMBER = 3;
    private int minBitrate_;
    /**
     * @return Whether the minBitrate field is set.
     */
    public boolean hasMinBitrate() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The minBitrate.
     */
    public int getMinBitrate() {
        return minBitrate_;
    }
    /**
     * @param value The minBitrate to set.
     */
    private void setMinBitrate(int value) {
        bitField0_ |= 0x00000004;
        minBitrate_ = value;
    }
    private void clearMinBitrate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        minBitrate_ = 0;
    }

    public static final int TARGETBITRATE_FIELD_NUMBER = 4;
    private int targetBitrate_;
    /**
     * @return Whether the targetBitrate field is set.
     */
    public boolean hasTargetBitrate() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The targetBitrate.
     */
    public int getTargetBitrate() {
        return targetBitrate_;
    }
    /**
     * @param value The targetBitrate to set.
     */
    private void setTargetBitrate(int value) {
        bitField0_ |= 0x00000008;
        targetBitrate_ = value;
    }
    private void clearTargetBitrate() {
        bitField0_ = (bitField0_ & ~0x00000008);
        targetBitrate_ = 0;
    }

    public static final int CORRUPTFRAMEFREQ_FIELD_NUMBER = 5;
    private int corruptFrameFreq_;
    /**
     * @return Whether the corruptFrameFreq field is set.
     */
    public boolean hasCorruptFrameFreq() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The corruptFrameFreq.
     */
    public int getCorruptFrameFreq() {
        return corruptFrameFreq_;
    }
    /**
     * @param value The corruptFrameFreq to set.
     */
    private void setCorruptFrameFreq(int value) {
        bitField0_ |= 0x00000010;
        corruptFrameFreq_ = value;
    }
    private void clearCorruptFrameFreq() {
        bitField0_ = (bitField0_ & ~0x00000010);
        corruptFrameFreq_ = 0;
    }

    public static final int MTU_FIELD_NUMBER = 6;
    private int mtu_;
    /**
     * @return Whether the mtu field is set.
     */
    public boolean hasMtu() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * @return The mtu.
     */
    public int getMtu() {
        return mtu_;
    }
    /**
     * @param value The mtu to set.
     */
    private void setMtu(int value) {
        bitField0_ |= 0x00000020;
        mtu_ = value;
    }
    private void clearMtu() {
        bitField0_ = (bitField0_ & ~0x00000020);
        mtu_ = 0;
    }

    public static final int FPS_FIELD_NUMBER = 7;
    private int fps_;
    /**
     * @return Whether the fps field is set.
     */
    public boolean hasFps() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * @return The fps.
     */
    public int getFps() {
        return fps_;
    }
    /**
     * @param value The fps to set.
     */
    private void setFps(int value) {
        bitField0_ |= 0x00000040;
        fps_ = value;
    }
    private void clearFps() {
        bitField0_ = (bitField0_ & ~0x00000040);
        fps_ = 0;
    }

    public static final int MONITORINTERVAL_FIELD_NUMBER = 8;
    private int monitorInterval_;
    /**
     * @return Whether the monitorInterval field is set.
     */
    public boolean hasMonitorInterval() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * @return The monitorInterval.
     */
    public int getMonitorInterval() {
        return monitorInterval_;
    }
    /**
     * @param value The monitorInterval to set.
     */
    private void setMonitorInterval(int value) {
        bitField0_ |= 0x00000080;
        monitorInterval_ = value;
    }
    private void clearMonitorInterval() {
        bitField0_ = (bitField0_ & ~0x00000080);
        monitorInterval_ = 0;
    }

    public static final int EXTOVERHEAD_FIELD_NUMBER = 9;
    private int extOverhead_;
    /**
     * @return Whether the extOverhead field is set.
     */
    public boolean hasExtOverhead() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * @return The extOverhead.
     */
    public int getExtOverhead() {
        return extOverhead_;
    }
    /**
     * @param value The extOverhead to set.
     */
    private void setExtOverhead(int value) {
        bitField0_ |= 0x00000100;
        extOverhead_ = value;
    }
    private void clearExtOverhead() {
        bitField0_ = (bitField0_ & ~0x00000100);
        extOverhead_ = 0;
    }

    public static final int INTOVERHEAD_FIELD_NUMBER = 10;
    private int intOverhead_;
    /**
     * @return Whether the intOverhead field is set.
     */
    public boolean hasIntOverhead() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * @return The intOverhead.
     */
    public int getIntOverhead() {
        return intOverhead_;
    }
    /**
     * @param value The intOverhead to set.
     */
    private void setIntOverhead(int value) {
        bitField0_ |= 0x00000200;
        intOverhead_ = value;
    }
    private void clearIntOverhead() {
        bitField0_ = (bitField0_ & ~0x00000200);
        intOverhead_ = 0;
    }

    public static final int TIMEOUTINTERVAL_FIELD_NUMBER = 11;
    private int timeoutInterval_;
    /**
     * @return Whether the timeoutInterval field is set.
     */
    public boolean hasTimeoutInterval() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * @return The timeoutInterval.
     */
    public int getTimeoutInterval() {
        return timeoutInterval_;
    }
    /**
     * @param value The timeoutInterval to set.
     */
    private void setTimeoutInterval(int value) {
        bitField0_ |= 0x00000400;
        timeoutInterval_ = value;
    }
    private void clearTimeoutInterval() {
        bitField0_ = (bitField0_ & ~0x00000400);
        timeoutInterval_ = 0;
    }

    public static final int MINRESUMEQUALITY_FIELD_NUMBER = 12;
    private int minResumeQuality_;
    /**
     * @return Whether the minResumeQuality field is set.
     */
    public boolean hasMinResumeQuality() {
        return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * @return The minResumeQuality.
     */
    public int getMinResumeQuality() {
        return minResumeQuality_;
    }
    /**
     * @param value The minResumeQuality to set.
     */
    private void setMinResumeQuality(int value) {
        bitField0_ |= 0x00000800;
        minResumeQuality_ = value;
    }
    private void clearMinResumeQuality() {
        bitField0_ = (bitField0_ & ~0x00000800);
        minResumeQuality_ = 0;
    }

    public static final int MINFPS_FIELD_NUMBER = 13;
    private int minFps_;
    /**
     * @return Whether the minFps field is set.
     */
    public boolean hasMinFps() {
        return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * @return The minFps.
     */
    public int getMinFps() {
        return minFps_;
    }
    /**
     * @param value The minFps to set.
     */
    private void setMinFps(int value) {
        bitField0_ |= 0x00001000;
        minFps_ = value;
    }
    private void clearMinFps() {
        bitField0_ = (bitField0_ & ~0x00001000);
        minFps_ = 0;
    }

    public static Takion$InfoPayload parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Takion$InfoPayload parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Takion$InfoPayload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Takion$InfoPayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Takion$InfoPayload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Takion$InfoPayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Takion$InfoPayload parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Takion$InfoPayload parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Takion$InfoPayload parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Takion$InfoPayload parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Takion$InfoPayload parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Takion$InfoPayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InfoPayloadBuilder newBuilder() {
        return (InfoPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static InfoPayloadBuilder newBuilder(Takion$InfoPayload prototype) {
        return (InfoPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Takion$InfoPayload();
            }
            case NEW_BUILDER: {
                return new InfoPayloadBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "effectiveBw_",
                        "bitrate_",
                        "minBitrate_",
                        "targetBitrate_",
                        "corruptFrameFreq_",
                        "mtu_",
                        "fps_",
                        "monitorInterval_",
                        "extOverhead_",
                        "intOverhead_",
                        "timeoutInterval_",
                        "minResumeQuality_",
                        "minFps_",
                };
                String info =
                        "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\r\u0001\u050B\u0000\u0002\u050B" +
                                "\u0001\u0003\u050B\u0002\u0004\u050B\u0003\u0005\u050B\u0004\u0006\u050B\u0005" +
                                "\u0007\u050B\u0006\b\u050B\u0007\t\u050B\b\n\u050B\t\u000B\u050B\n\f\u050B" +
                                "\u000B\r\u050B\f";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Takion$InfoPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$InfoPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Takion$InfoPayload>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                byte isInitialized = (byte) (arg0 == null ? 0 : 1);
                memoizedIsInitialized = isInitialized;
                return null;
            }
            default:
                Preconditions.unreachable();
                return null;
        }
    }


    private static final Takion$InfoPayload DEFAULT_INSTANCE;
    static {
        Takion$InfoPayload defaultInstance = new Takion$InfoPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Takion$InfoPayload.class, defaultInstance);
    }

    public static Takion$InfoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Takion$InfoPayload> PARSER;

    public static Parser<Takion$InfoPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
