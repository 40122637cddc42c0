package GK.takion.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import unnamed.Preconditions;
import unnamed.MessageLiteBuilder2;

public final class Takion$GkTracePayload extends
    GeneratedMessageLite<
        Takion$GkTracePayload, MessageLiteBuilder2>
    implements MessageLiteOrBuilder {
  private Takion$GkTracePayload() {
    
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int SEQNO_FIELD_NUMBER = 1;
  private int seqNo_;
  /**
   * @return whether the seqNo field is set.
   */
  public boolean hasSeqNo() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return the seqNo.
   */
  public int getSeqNo() {
    return seqNo_;
  }
  /**
   * @param value The seqNo to set.
   */
  private void setSeqNo(int value) {
    bitField0_ |= 0x00000001;
    seqNo_ = value;
  }
  private void clearSeqNo() {
    bitField0_ = (bitField0_ & ~0x00000001);
    seqNo_ = 0;
  }

  public static final int GCMTAG_FIELD_NUMBER = 2;
  private int gcmTag_;
  /**
   * @return whether the gcmTag field is set.
   */
  public boolean hasGcmTag() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return the gcmTag.
   */
  public int getGcmTag() {
    return gcmTag_;
  }
  /**
   * @param value The gcmTag to set.
   */
  private void setGcmTag(int value) {
    bitField0_ |= 0x00000002;
    gcmTag_ = value;
  }
  private void clearGcmTag() {
    bitField0_ = (bitField0_ & ~0x00000002);
    gcmTag_ = 0;
  }

  public static final int KEYPOS_FIELD_NUMBER = 3;
  private int keyPos_;
  /**
   * @return whether the keyPos field is set.
   */
  public boolean hasKeyPos() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return the keyPos.
   */
  public int getKeyPos() {
    return keyPos_;
  }
  /**
   * @param value The keyPos to set.
   */
  private void setKeyPos(int value) {
    bitField0_ |= 0x00000004;
    keyPos_ = value;
  }
  private void clearKeyPos() {
    bitField0_ = (bitField0_ & ~0x00000004);
    keyPos_ = 0;
  }

  public static Takion$GkTracePayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Takion$GkTracePayload parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$GkTracePayload parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Takion$GkTracePayload parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$GkTracePayload parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Takion$GkTracePayload parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$GkTracePayload parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Takion$GkTracePayload parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Takion$GkTracePayload parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Takion$GkTracePayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Takion$GkTracePayload parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Takion$GkTracePayload parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MessageLiteBuilder2 newBuilder() {
    return (MessageLiteBuilder2) DEFAULT_INSTANCE.createBuilder();
  }
  public static MessageLiteBuilder2 newBuilder(Takion$GkTracePayload prototype) {
    return (MessageLiteBuilder2) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Case numbers are the ordinals of MethodToInvoke.
    switch (method.ordinal()) {
      case 3: { // NEW_MUTABLE_INSTANCE
        return new Takion$GkTracePayload();
      }
      case 4: { // NEW_BUILDER
        return new MessageLiteBuilder2(DEFAULT_INSTANCE);
      }
      case 2: { // BUILD_MESSAGE_INFO
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "seqNo_",
            "gcmTag_",
            "keyPos_",
          };
          java.lang.String info =
              new String(new char[] {
                  '\u0001', '\u0003', '\u0000', '\u0001', '\u0001', '\u0003', '\u0003', '\u0000',
                  '\u0000', '\u0003', '\u0001', '\u050b', '\u0000', '\u0002', '\u050b', '\u0001',
                  '\u0003', '\u050b', '\u0002',
              });
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;
      }
      case 6: { // GET_PARSER
        com.google.protobuf.Parser<Takion$GkTracePayload> parser = PARSER;
        if (parser == null) {
          synchronized (Takion$GkTracePayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Takion$GkTracePayload>(DEFAULT_INSTANCE);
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


  private static final Takion$GkTracePayload DEFAULT_INSTANCE;
  static {
    Takion$GkTracePayload defaultInstance = new Takion$GkTracePayload();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Takion$GkTracePayload.class, defaultInstance);
  }

  public static Takion$GkTracePayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Takion$GkTracePayload> PARSER;

  public static com.google.protobuf.Parser<Takion$GkTracePayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
