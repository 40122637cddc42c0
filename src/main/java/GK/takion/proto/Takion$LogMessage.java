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

import unnamed.Preconditions;
import unnamed.LogMessageBuilder;
import unnamed.LegacyEnumRangeVerifier;
import unnamed.LogLevel;
import unnamed.LogMessageOrBuilder;

/**
 * Structured log event
 */
public final class Takion$LogMessage extends
	GeneratedMessageLite<
		Takion$LogMessage,
		LogMessageBuilder> implements
	LogMessageOrBuilder {
  private Takion$LogMessage() {
    component_ = "";
    message_ = "";
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  /**
   * @return Whether the timestamp field is set.
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The timestamp.
   */
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    bitField0_ |= 0x00000001;
    timestamp_ = value;
  }
  private void clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
  }

  public static final int LEVEL_FIELD_NUMBER = 2;
  private int level_;
  /**
   * @return Whether the level field is set.
   */
  public boolean hasLevel() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The level.
   */
  public LogLevel getLevel() {
    LogLevel result = LogLevel.forNumber(level_);
    return result == null ? LogLevel.CRITICAL : result;
  }
  /**
   * @param value The level to set.
   */
  private void setLevel(LogLevel value) {
    level_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  private void clearLevel() {
    bitField0_ = (bitField0_ & ~0x00000002);
    level_ = 0;
  }

  public static final int COMPONENT_FIELD_NUMBER = 3;
  private String component_;
  /**
   * @return Whether the component field is set.
   */
  public boolean hasComponent() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The component.
   */
  public String getComponent() {
    return component_;
  }
  /**
   * @return The bytes for component.
   */
  public ByteString
      getComponentBytes() {
    return ByteString.copyFromUtf8(
        component_);
  }
  /**
   * @param value The component to set.
   */
  private void setComponent(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    component_ = value;
  }
  private void clearComponent() {
    bitField0_ = (bitField0_ & ~0x00000004);
    component_ = getDefaultInstance().getComponent();
  }
  /**
   * @param value The bytes for component to set.
   */
  private void setComponentBytes(
      ByteString value) {
    component_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int MESSAGE_FIELD_NUMBER = 4;
  private String message_;
  /**
   * @return Whether the message field is set.
   */
  public boolean hasMessage() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The message.
   */
  public String getMessage() {
    return message_;
  }
  /**
   * @return The bytes for message.
   */
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(
        message_);
  }
  /**
   * @param value The message to set.
   */
  private void setMessage(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    message_ = value;
  }
  private void clearMessage() {
    bitField0_ = (bitField0_ & ~0x00000008);
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      ByteString value) {
    message_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int TIMESTAMPDOUBLE_FIELD_NUMBER = 5;
  private double timestampdouble_;
  /**
   * @return Whether the timestampdouble field is set.
   */
  public boolean hasTimestampdouble() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The timestampdouble.
   */
  public double getTimestampdouble() {
    return timestampdouble_;
  }
  /**
   * @param value The timestampdouble to set.
   */
  private void setTimestampdouble(double value) {
    bitField0_ |= 0x00000010;
    timestampdouble_ = value;
  }
  private void clearTimestampdouble() {
    bitField0_ = (bitField0_ & ~0x00000010);
    timestampdouble_ = 0D;
  }

  public static Takion$LogMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Takion$LogMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$LogMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Takion$LogMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$LogMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Takion$LogMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$LogMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Takion$LogMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Takion$LogMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Takion$LogMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Takion$LogMessage parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Takion$LogMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LogMessageBuilder newBuilder() {
    return (LogMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LogMessageBuilder newBuilder(Takion$LogMessage prototype) {
    return (LogMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Takion$LogMessage();
      }
      case NEW_BUILDER: {
        return new LogMessageBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "level_",
            LegacyEnumRangeVerifier.instance,
            "component_",
            "message_",
            "timestampdouble_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0004\u0001\u0502\u0000" +
              "\u0002\u050c\u0001\u0003\u0508\u0002\u0004\u0508\u0003\u0005\u0000\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Takion$LogMessage> parser = PARSER;
        if (parser == null) {
          synchronized (Takion$LogMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Takion$LogMessage>(DEFAULT_INSTANCE);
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
      memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
      return null;
    }
    }
    Preconditions.unreachable();
    return null;
    }

  private static final Takion$LogMessage DEFAULT_INSTANCE;
  static {
    Takion$LogMessage defaultInstance = new Takion$LogMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Takion$LogMessage.class, defaultInstance);
  }

  public static Takion$LogMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Takion$LogMessage> PARSER;

  public static Parser<Takion$LogMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
