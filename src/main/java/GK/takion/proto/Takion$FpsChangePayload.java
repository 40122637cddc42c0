package GK.takion.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import unnamed.Preconditions;
import unnamed.LiteMessageBuilder6;

public final class Takion$FpsChangePayload extends
    GeneratedMessageLite<
        Takion$FpsChangePayload, LiteMessageBuilder6>
    implements MessageLiteOrBuilder {
  private Takion$FpsChangePayload() {
    
  }
  private int bitField0_;
  public static final int FPS_FIELD_NUMBER = 1;
  private int fps_;
  private byte memoizedIsInitialized = 2;
  /**
   * @return whether the fps field is set.
   */
  public boolean hasFps() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return the fps.
   */
  public int getFps() {
    return fps_;
  }
  /**
   * @param value The fps to set.
   */
  private void setFps(int value) {
    bitField0_ |= 0x00000001;
    fps_ = value;
  }
  private void clearFps() {
    bitField0_ = (bitField0_ & ~0x00000001);
    fps_ = 0;
  }

  public static Takion$FpsChangePayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Takion$FpsChangePayload parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$FpsChangePayload parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Takion$FpsChangePayload parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$FpsChangePayload parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Takion$FpsChangePayload parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$FpsChangePayload parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Takion$FpsChangePayload parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Takion$FpsChangePayload parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Takion$FpsChangePayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Takion$FpsChangePayload parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Takion$FpsChangePayload parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LiteMessageBuilder6 newBuilder() {
    return (LiteMessageBuilder6) DEFAULT_INSTANCE.createBuilder();
  }
  public static LiteMessageBuilder6 newBuilder(Takion$FpsChangePayload prototype) {
    return (LiteMessageBuilder6) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Case numbers are the ordinals of MethodToInvoke.
    switch (method.ordinal()) {
      case 3: { // NEW_MUTABLE_INSTANCE
        return new Takion$FpsChangePayload();
      }
      case 4: { // NEW_BUILDER
        return new LiteMessageBuilder6(DEFAULT_INSTANCE);
      }
      case 2: { // BUILD_MESSAGE_INFO
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "fps_",
          };
          java.lang.String info =
              new String(new char[] {
                  '\u0001', '\u0001', '\u0000', '\u0001', '\u0001', '\u0001', '\u0001', '\u0000',
                  '\u0000', '\u0001', '\u0001', '\u050b', '\u0000',
              });
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;
      }
      case 6: { // GET_PARSER
        com.google.protobuf.Parser<Takion$FpsChangePayload> parser = PARSER;
        if (parser == null) {
          synchronized (Takion$FpsChangePayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Takion$FpsChangePayload>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: { // GET_MEMOIZED_IS_INITIALIZED
      return memoizedIsInitialized;
    }
    case 1: { // SET_MEMOIZED_IS_INITIALIZED
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
    default:
      Preconditions.throwUnsupported();
      return null;
    }
  }


  private static final Takion$FpsChangePayload DEFAULT_INSTANCE;
  static {
    Takion$FpsChangePayload defaultInstance = new Takion$FpsChangePayload();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Takion$FpsChangePayload.class, defaultInstance);
  }

  public static Takion$FpsChangePayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Takion$FpsChangePayload> PARSER;

  public static com.google.protobuf.Parser<Takion$FpsChangePayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
