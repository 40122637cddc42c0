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
import unnamed.TimerPayloadBuilder;

public final class Takion$TimerPayload extends
    GeneratedMessageLite<
        Takion$TimerPayload,
        TimerPayloadBuilder> implements
    MessageLiteOrBuilder {
  private Takion$TimerPayload() {
  }
  private int bitField0_;
  // 2 = not yet computed, 0 = uninitialized, 1 = initialized
  private byte memoizedIsInitialized = 2;
  public static final int SECONDSLEFT_FIELD_NUMBER = 1;
  private int secondsLeft_;
  /**
   * @return Whether the secondsLeft field is set.
   */
  public boolean hasSecondsLeft() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The secondsLeft.
   */
  public int getSecondsLeft() {
    return secondsLeft_;
  }
  /**
   * @param value The secondsLeft to set.
   */
  private void setSecondsLeft(int value) {
    bitField0_ |= 0x00000001;
    secondsLeft_ = value;
  }
  private void clearSecondsLeft() {
    bitField0_ = (bitField0_ & ~0x00000001);
    secondsLeft_ = 0;
  }

  public static final int TOTALSECONDS_FIELD_NUMBER = 2;
  private int totalSeconds_;
  /**
   * @return Whether the totalSeconds field is set.
   */
  public boolean hasTotalSeconds() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The totalSeconds.
   */
  public int getTotalSeconds() {
    return totalSeconds_;
  }
  /**
   * @param value The totalSeconds to set.
   */
  private void setTotalSeconds(int value) {
    bitField0_ |= 0x00000002;
    totalSeconds_ = value;
  }
  private void clearTotalSeconds() {
    bitField0_ = (bitField0_ & ~0x00000002);
    totalSeconds_ = 0;
  }

  public static Takion$TimerPayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Takion$TimerPayload parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Takion$TimerPayload parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Takion$TimerPayload parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Takion$TimerPayload parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Takion$TimerPayload parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Takion$TimerPayload parseFrom(
      InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Takion$TimerPayload parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Takion$TimerPayload parseDelimitedFrom(
      java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Takion$TimerPayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Takion$TimerPayload parseFrom(
      CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Takion$TimerPayload parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TimerPayloadBuilder newBuilder() {
    return (TimerPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static TimerPayloadBuilder newBuilder(Takion$TimerPayload prototype) {
    return (TimerPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {"bitField0_", "secondsLeft_", "totalSeconds_"};
        String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u050b\0\u0002\u050b\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new Takion$TimerPayload();
      }
      case NEW_BUILDER: {
        return new TimerPayloadBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Takion$TimerPayload> parser = PARSER;
        if (parser == null) {
          synchronized (Takion$TimerPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<Takion$TimerPayload>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        Preconditions.unreachable();
        return null;
      }
    }
  }

  private static final Takion$TimerPayload DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Takion$TimerPayload();
    GeneratedMessageLite.registerDefaultInstance(
      Takion$TimerPayload.class, DEFAULT_INSTANCE);
  }

  public static Takion$TimerPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Takion$TimerPayload> PARSER;

  public static com.google.protobuf.Parser<Takion$TimerPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
