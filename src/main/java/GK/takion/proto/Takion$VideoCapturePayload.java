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
import unnamed.VideoCapturePayloadBuilder;

public final class Takion$VideoCapturePayload extends
    GeneratedMessageLite<
        Takion$VideoCapturePayload,
        VideoCapturePayloadBuilder> implements
    MessageLiteOrBuilder {
  private Takion$VideoCapturePayload() {
  }
  private int bitField0_;
  public static final int SERVERSIDE_FIELD_NUMBER = 1;
  private boolean serverSide_;
  /**
   * @return Whether the serverSide field is set.
   */
  public boolean hasServerSide() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The serverSide.
   */
  public boolean getServerSide() {
    return serverSide_;
  }
  /**
   * @param value The serverSide to set.
   */
  private void setServerSide(boolean value) {
    bitField0_ |= 0x00000001;
    serverSide_ = value;
  }
  private void clearServerSide() {
    bitField0_ = (bitField0_ & ~0x00000001);
    serverSide_ = false;
  }

  public static final int IDRPERIOD_FIELD_NUMBER = 2;
  private int idrperiod_;
  /**
   * @return Whether the idrperiod field is set.
   */
  public boolean hasIdrperiod() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The idrperiod.
   */
  public int getIdrperiod() {
    return idrperiod_;
  }
  /**
   * @param value The idrperiod to set.
   */
  private void setIdrperiod(int value) {
    bitField0_ |= 0x00000002;
    idrperiod_ = value;
  }
  private void clearIdrperiod() {
    bitField0_ = (bitField0_ & ~0x00000002);
    idrperiod_ = 0;
  }

  public static Takion$VideoCapturePayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Takion$VideoCapturePayload parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Takion$VideoCapturePayload parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Takion$VideoCapturePayload parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Takion$VideoCapturePayload parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Takion$VideoCapturePayload parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Takion$VideoCapturePayload parseFrom(
      InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Takion$VideoCapturePayload parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Takion$VideoCapturePayload parseDelimitedFrom(
      java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Takion$VideoCapturePayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Takion$VideoCapturePayload parseFrom(
      CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Takion$VideoCapturePayload parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VideoCapturePayloadBuilder newBuilder() {
    return (VideoCapturePayloadBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VideoCapturePayloadBuilder newBuilder(Takion$VideoCapturePayload prototype) {
    return (VideoCapturePayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {"bitField0_", "serverSide_", "idrperiod_"};
        String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0007\0\u0002\u000b\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new Takion$VideoCapturePayload();
      }
      case NEW_BUILDER: {
        return new VideoCapturePayloadBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Takion$VideoCapturePayload> parser = PARSER;
        if (parser == null) {
          synchronized (Takion$VideoCapturePayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<Takion$VideoCapturePayload>(DEFAULT_INSTANCE);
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

  private static final Takion$VideoCapturePayload DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Takion$VideoCapturePayload();
    GeneratedMessageLite.registerDefaultInstance(
      Takion$VideoCapturePayload.class, DEFAULT_INSTANCE);
  }

  public static Takion$VideoCapturePayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Takion$VideoCapturePayload> PARSER;

  public static com.google.protobuf.Parser<Takion$VideoCapturePayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
