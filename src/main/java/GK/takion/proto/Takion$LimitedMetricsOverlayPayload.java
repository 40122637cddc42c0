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
import unnamed.LimitedMetricsOverlayPayloadBuilder;

/**
 * Streaming metrics shown in the metrics overlay.
 */
public final class Takion$LimitedMetricsOverlayPayload extends
	GeneratedMessageLite<
		Takion$LimitedMetricsOverlayPayload,
		LimitedMetricsOverlayPayloadBuilder> implements
	MessageLiteOrBuilder {
  private Takion$LimitedMetricsOverlayPayload() {
    dynamicRange_ = "";
    videoCodec_ = "";
  }
  private int bitField0_;
  public static final int AVAILABLEDOWNSTREAMBANDWIDTHKBPS_FIELD_NUMBER = 1;
  private int availableDownstreamBandwidthKbps_;
  /**
   * <code>optional uint32 availableDownstreamBandwidthKbps = 1;</code>
   * @return Whether the availableDownstreamBandwidthKbps field is set.
   */
  public boolean hasAvailableDownstreamBandwidthKbps() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional uint32 availableDownstreamBandwidthKbps = 1;</code>
   * @return The availableDownstreamBandwidthKbps.
   */
  public int getAvailableDownstreamBandwidthKbps() {
    return availableDownstreamBandwidthKbps_;
  }
  /**
   * <code>optional uint32 availableDownstreamBandwidthKbps = 1;</code>
   * @param value The availableDownstreamBandwidthKbps to set.
   */
  private void setAvailableDownstreamBandwidthKbps(int value) {
    bitField0_ |= 0x00000001;
    availableDownstreamBandwidthKbps_ = value;
  }
  /**
   * <code>optional uint32 availableDownstreamBandwidthKbps = 1;</code>
   */
  private void clearAvailableDownstreamBandwidthKbps() {
    bitField0_ = (bitField0_ & ~0x00000001);
    availableDownstreamBandwidthKbps_ = 0;
  }

  public static final int USEDDOWNSTREAMBANDWIDTHKBPS_FIELD_NUMBER = 2;
  private int usedDownstreamBandwidthKbps_;
  /**
   * <code>optional uint32 usedDownstreamBandwidthKbps = 2;</code>
   * @return Whether the usedDownstreamBandwidthKbps field is set.
   */
  public boolean hasUsedDownstreamBandwidthKbps() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional uint32 usedDownstreamBandwidthKbps = 2;</code>
   * @return The usedDownstreamBandwidthKbps.
   */
  public int getUsedDownstreamBandwidthKbps() {
    return usedDownstreamBandwidthKbps_;
  }
  /**
   * <code>optional uint32 usedDownstreamBandwidthKbps = 2;</code>
   * @param value The usedDownstreamBandwidthKbps to set.
   */
  private void setUsedDownstreamBandwidthKbps(int value) {
    bitField0_ |= 0x00000002;
    usedDownstreamBandwidthKbps_ = value;
  }
  /**
   * <code>optional uint32 usedDownstreamBandwidthKbps = 2;</code>
   */
  private void clearUsedDownstreamBandwidthKbps() {
    bitField0_ = (bitField0_ & ~0x00000002);
    usedDownstreamBandwidthKbps_ = 0;
  }

  public static final int USEDUPSTREAMKBPS_FIELD_NUMBER = 3;
  private int usedUpstreamKbps_;
  /**
   * <code>optional uint32 usedUpstreamKbps = 3;</code>
   * @return Whether the usedUpstreamKbps field is set.
   */
  public boolean hasUsedUpstreamKbps() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional uint32 usedUpstreamKbps = 3;</code>
   * @return The usedUpstreamKbps.
   */
  public int getUsedUpstreamKbps() {
    return usedUpstreamKbps_;
  }
  /**
   * <code>optional uint32 usedUpstreamKbps = 3;</code>
   * @param value The usedUpstreamKbps to set.
   */
  private void setUsedUpstreamKbps(int value) {
    bitField0_ |= 0x00000004;
    usedUpstreamKbps_ = value;
  }
  /**
   * <code>optional uint32 usedUpstreamKbps = 3;</code>
   */
  private void clearUsedUpstreamKbps() {
    bitField0_ = (bitField0_ & ~0x00000004);
    usedUpstreamKbps_ = 0;
  }

  public static final int LATESTROUNDTRIPTIMEMS_FIELD_NUMBER = 4;
  private int latestRoundTripTimeMs_;
  /**
   * <code>optional uint32 latestRoundTripTimeMs = 4;</code>
   * @return Whether the latestRoundTripTimeMs field is set.
   */
  public boolean hasLatestRoundTripTimeMs() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional uint32 latestRoundTripTimeMs = 4;</code>
   * @return The latestRoundTripTimeMs.
   */
  public int getLatestRoundTripTimeMs() {
    return latestRoundTripTimeMs_;
  }
  /**
   * <code>optional uint32 latestRoundTripTimeMs = 4;</code>
   * @param value The latestRoundTripTimeMs to set.
   */
  private void setLatestRoundTripTimeMs(int value) {
    bitField0_ |= 0x00000008;
    latestRoundTripTimeMs_ = value;
  }
  /**
   * <code>optional uint32 latestRoundTripTimeMs = 4;</code>
   */
  private void clearLatestRoundTripTimeMs() {
    bitField0_ = (bitField0_ & ~0x00000008);
    latestRoundTripTimeMs_ = 0;
  }

  public static final int LOSSPCT_FIELD_NUMBER = 5;
  private float lossPct_;
  /**
   * <code>optional float lossPct = 5;</code>
   * @return Whether the lossPct field is set.
   */
  public boolean hasLossPct() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional float lossPct = 5;</code>
   * @return The lossPct.
   */
  public float getLossPct() {
    return lossPct_;
  }
  /**
   * <code>optional float lossPct = 5;</code>
   * @param value The lossPct to set.
   */
  private void setLossPct(float value) {
    bitField0_ |= 0x00000010;
    lossPct_ = value;
  }
  /**
   * <code>optional float lossPct = 5;</code>
   */
  private void clearLossPct() {
    bitField0_ = (bitField0_ & ~0x00000010);
    lossPct_ = 0F;
  }

  public static final int UPSTREAMLOSSPCT_FIELD_NUMBER = 6;
  private float upstreamLossPct_;
  /**
   * <code>optional float upstreamLossPct = 6;</code>
   * @return Whether the upstreamLossPct field is set.
   */
  public boolean hasUpstreamLossPct() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional float upstreamLossPct = 6;</code>
   * @return The upstreamLossPct.
   */
  public float getUpstreamLossPct() {
    return upstreamLossPct_;
  }
  /**
   * <code>optional float upstreamLossPct = 6;</code>
   * @param value The upstreamLossPct to set.
   */
  private void setUpstreamLossPct(float value) {
    bitField0_ |= 0x00000020;
    upstreamLossPct_ = value;
  }
  /**
   * <code>optional float upstreamLossPct = 6;</code>
   */
  private void clearUpstreamLossPct() {
    bitField0_ = (bitField0_ & ~0x00000020);
    upstreamLossPct_ = 0F;
  }

  public static final int GATEWAYRTTUS_FIELD_NUMBER = 7;
  private int gatewayRttUs_;
  /**
   * <code>optional uint32 gatewayRttUs = 7;</code>
   * @return Whether the gatewayRttUs field is set.
   */
  public boolean hasGatewayRttUs() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional uint32 gatewayRttUs = 7;</code>
   * @return The gatewayRttUs.
   */
  public int getGatewayRttUs() {
    return gatewayRttUs_;
  }
  /**
   * <code>optional uint32 gatewayRttUs = 7;</code>
   * @param value The gatewayRttUs to set.
   */
  private void setGatewayRttUs(int value) {
    bitField0_ |= 0x00000040;
    gatewayRttUs_ = value;
  }
  /**
   * <code>optional uint32 gatewayRttUs = 7;</code>
   */
  private void clearGatewayRttUs() {
    bitField0_ = (bitField0_ & ~0x00000040);
    gatewayRttUs_ = 0;
  }

  public static final int AUDIOCHANNELS_FIELD_NUMBER = 8;
  private int audioChannels_;
  /**
   * <code>optional uint32 audioChannels = 8;</code>
   * @return Whether the audioChannels field is set.
   */
  public boolean hasAudioChannels() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional uint32 audioChannels = 8;</code>
   * @return The audioChannels.
   */
  public int getAudioChannels() {
    return audioChannels_;
  }
  /**
   * <code>optional uint32 audioChannels = 8;</code>
   * @param value The audioChannels to set.
   */
  private void setAudioChannels(int value) {
    bitField0_ |= 0x00000080;
    audioChannels_ = value;
  }
  /**
   * <code>optional uint32 audioChannels = 8;</code>
   */
  private void clearAudioChannels() {
    bitField0_ = (bitField0_ & ~0x00000080);
    audioChannels_ = 0;
  }

  public static final int DYNAMICRANGE_FIELD_NUMBER = 9;
  private String dynamicRange_;
  /**
   * <code>optional string dynamicRange = 9;</code>
   * @return Whether the dynamicRange field is set.
   */
  public boolean hasDynamicRange() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional string dynamicRange = 9;</code>
   * @return The dynamicRange.
   */
  public String getDynamicRange() {
    return dynamicRange_;
  }
  /**
   * <code>optional string dynamicRange = 9;</code>
   * @return The bytes for dynamicRange.
   */
  public ByteString
      getDynamicRangeBytes() {
    return ByteString.copyFromUtf8(
        dynamicRange_);
  }
  /**
   * <code>optional string dynamicRange = 9;</code>
   * @param value The dynamicRange to set.
   */
  private void setDynamicRange(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000100;
    dynamicRange_ = value;
  }
  /**
   * <code>optional string dynamicRange = 9;</code>
   */
  private void clearDynamicRange() {
    bitField0_ = (bitField0_ & ~0x00000100);
    dynamicRange_ = getDefaultInstance().getDynamicRange();
  }
  /**
   * <code>optional string dynamicRange = 9;</code>
   * @param value The bytes for dynamicRange to set.
   */
  private void setDynamicRangeBytes(
      ByteString value) {
    dynamicRange_ = value.toStringUtf8();
    bitField0_ |= 0x00000100;
  }

  public static final int VIDEOCODEC_FIELD_NUMBER = 10;
  private String videoCodec_;
  /**
   * <code>optional string videoCodec = 10;</code>
   * @return Whether the videoCodec field is set.
   */
  public boolean hasVideoCodec() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional string videoCodec = 10;</code>
   * @return The videoCodec.
   */
  public String getVideoCodec() {
    return videoCodec_;
  }
  /**
   * <code>optional string videoCodec = 10;</code>
   * @return The bytes for videoCodec.
   */
  public ByteString
      getVideoCodecBytes() {
    return ByteString.copyFromUtf8(
        videoCodec_);
  }
  /**
   * <code>optional string videoCodec = 10;</code>
   * @param value The videoCodec to set.
   */
  private void setVideoCodec(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000200;
    videoCodec_ = value;
  }
  /**
   * <code>optional string videoCodec = 10;</code>
   */
  private void clearVideoCodec() {
    bitField0_ = (bitField0_ & ~0x00000200);
    videoCodec_ = getDefaultInstance().getVideoCodec();
  }
  /**
   * <code>optional string videoCodec = 10;</code>
   * @param value The bytes for videoCodec to set.
   */
  private void setVideoCodecBytes(
      ByteString value) {
    videoCodec_ = value.toStringUtf8();
    bitField0_ |= 0x00000200;
  }

  public static final int WIDTH_FIELD_NUMBER = 11;
  private int width_;
  /**
   * <code>optional uint32 width = 11;</code>
   * @return Whether the width field is set.
   */
  public boolean hasWidth() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <code>optional uint32 width = 11;</code>
   * @return The width.
   */
  public int getWidth() {
    return width_;
  }
  /**
   * <code>optional uint32 width = 11;</code>
   * @param value The width to set.
   */
  private void setWidth(int value) {
    bitField0_ |= 0x00000400;
    width_ = value;
  }
  /**
   * <code>optional uint32 width = 11;</code>
   */
  private void clearWidth() {
    bitField0_ = (bitField0_ & ~0x00000400);
    width_ = 0;
  }

  public static final int HEIGHT_FIELD_NUMBER = 12;
  private int height_;
  /**
   * <code>optional uint32 height = 12;</code>
   * @return Whether the height field is set.
   */
  public boolean hasHeight() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>optional uint32 height = 12;</code>
   * @return The height.
   */
  public int getHeight() {
    return height_;
  }
  /**
   * <code>optional uint32 height = 12;</code>
   * @param value The height to set.
   */
  private void setHeight(int value) {
    bitField0_ |= 0x00000800;
    height_ = value;
  }
  /**
   * <code>optional uint32 height = 12;</code>
   */
  private void clearHeight() {
    bitField0_ = (bitField0_ & ~0x00000800);
    height_ = 0;
  }

  public static final int CORRUPTFRAMECOUNT_FIELD_NUMBER = 13;
  private int corruptFrameCount_;
  /**
   * <code>optional uint32 corruptFrameCount = 13;</code>
   * @return Whether the corruptFrameCount field is set.
   */
  public boolean hasCorruptFrameCount() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * <code>optional uint32 corruptFrameCount = 13;</code>
   * @return The corruptFrameCount.
   */
  public int getCorruptFrameCount() {
    return corruptFrameCount_;
  }
  /**
   * <code>optional uint32 corruptFrameCount = 13;</code>
   * @param value The corruptFrameCount to set.
   */
  private void setCorruptFrameCount(int value) {
    bitField0_ |= 0x00001000;
    corruptFrameCount_ = value;
  }
  /**
   * <code>optional uint32 corruptFrameCount = 13;</code>
   */
  private void clearCorruptFrameCount() {
    bitField0_ = (bitField0_ & ~0x00001000);
    corruptFrameCount_ = 0;
  }

  public static Takion$LimitedMetricsOverlayPayload parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Takion$LimitedMetricsOverlayPayload parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$LimitedMetricsOverlayPayload parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Takion$LimitedMetricsOverlayPayload parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$LimitedMetricsOverlayPayload parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Takion$LimitedMetricsOverlayPayload parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$LimitedMetricsOverlayPayload parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Takion$LimitedMetricsOverlayPayload parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Takion$LimitedMetricsOverlayPayload parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Takion$LimitedMetricsOverlayPayload parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Takion$LimitedMetricsOverlayPayload parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Takion$LimitedMetricsOverlayPayload parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LimitedMetricsOverlayPayloadBuilder newBuilder() {
    return (LimitedMetricsOverlayPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LimitedMetricsOverlayPayloadBuilder newBuilder(Takion$LimitedMetricsOverlayPayload prototype) {
    return (LimitedMetricsOverlayPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Takion$LimitedMetricsOverlayPayload();
      }
      case NEW_BUILDER: {
        return new LimitedMetricsOverlayPayloadBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "availableDownstreamBandwidthKbps_",
            "usedDownstreamBandwidthKbps_",
            "usedUpstreamKbps_",
            "latestRoundTripTimeMs_",
            "lossPct_",
            "upstreamLossPct_",
            "gatewayRttUs_",
            "audioChannels_",
            "dynamicRange_",
            "videoCodec_",
            "width_",
            "height_",
            "corruptFrameCount_",
          };
          String info =
              "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u000b\u0000\u0002\u000b" +
              "\u0001\u0003\u000b\u0002\u0004\u000b\u0003\u0005\u0001\u0004\u0006\u0001\u0005" +
              "\u0007\u000b\u0006\b\u000b\u0007\t\b\b\n\b\t\u000b\u000b\n\f\u000b\u000b\r\u000b" +
              "\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Takion$LimitedMetricsOverlayPayload> parser = PARSER;
        if (parser == null) {
          synchronized (Takion$LimitedMetricsOverlayPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Takion$LimitedMetricsOverlayPayload>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    Preconditions.unreachable();
    return null;
  }

  private static final Takion$LimitedMetricsOverlayPayload DEFAULT_INSTANCE;
  static {
    Takion$LimitedMetricsOverlayPayload defaultInstance = new Takion$LimitedMetricsOverlayPayload();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Takion$LimitedMetricsOverlayPayload.class, defaultInstance);
  }

  public static Takion$LimitedMetricsOverlayPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Takion$LimitedMetricsOverlayPayload> PARSER;

  public static Parser<Takion$LimitedMetricsOverlayPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
