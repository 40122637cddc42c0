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
import unnamed.TakionRequestBuilder;

public final class Takion$TakionProtocolRequestPayload extends
    GeneratedMessageLite<
        Takion$TakionProtocolRequestPayload,
        TakionRequestBuilder> implements
    MessageLiteOrBuilder {
  private Takion$TakionProtocolRequestPayload() {
    supportedTakionVersions_ = emptyIntList();
  }
  public static final int SUPPORTEDTAKIONVERSIONS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.IntList supportedTakionVersions_;
  /**
   * @return A list containing the supportedTakionVersions.
   */
  public java.util.List<java.lang.Integer>
      getSupportedTakionVersionsList() {
    return supportedTakionVersions_;
  }
  /**
   * @return The count of supportedTakionVersions.
   */
  public int getSupportedTakionVersionsCount() {
    return supportedTakionVersions_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The supportedTakionVersions at the given index.
   */
  public int getSupportedTakionVersions(int index) {
    return supportedTakionVersions_.getInt(index);
  }
  private void ensureSupportedTakionVersionsIsMutable() {
    if (!supportedTakionVersions_.isModifiable()) {
      supportedTakionVersions_ =
          GeneratedMessageLite.mutableCopy(supportedTakionVersions_);
     }
  }
  /**
   * @param index The index to set the value at.
   * @param value The supportedTakionVersions to set.
   */
  private void setSupportedTakionVersions(
      int index, int value) {
    ensureSupportedTakionVersionsIsMutable();
    supportedTakionVersions_.setInt(index, value);
  }

  /**
   * Appends a supported version to the given payload.
   */
  public static void addVersion(Takion$TakionProtocolRequestPayload payload, int version) {
    payload.addSupportedTakionVersions(version);
  }

  /**
   * @param value The supportedTakionVersions to add.
   */
  private void addSupportedTakionVersions(int value) {
    ensureSupportedTakionVersionsIsMutable();
    supportedTakionVersions_.addInt(value);
  }
  /**
   * @param values The supportedTakionVersions to add.
   */
  private void addAllSupportedTakionVersions(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureSupportedTakionVersionsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, supportedTakionVersions_);
  }
  private void clearSupportedTakionVersions() {
    supportedTakionVersions_ = emptyIntList();
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(
      InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Takion$TakionProtocolRequestPayload parseDelimitedFrom(
      java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Takion$TakionProtocolRequestPayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(
      CodedInputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Takion$TakionProtocolRequestPayload parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TakionRequestBuilder newBuilder() {
    return (TakionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static TakionRequestBuilder newBuilder(Takion$TakionProtocolRequestPayload prototype) {
    return (TakionRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
        Object[] objects = {"supportedTakionVersions_"};
        String info = "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001d";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new Takion$TakionProtocolRequestPayload();
      }
      case NEW_BUILDER: {
        return new TakionRequestBuilder(DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Takion$TakionProtocolRequestPayload> parser = PARSER;
        if (parser == null) {
          synchronized (Takion$TakionProtocolRequestPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<Takion$TakionProtocolRequestPayload>(DEFAULT_INSTANCE);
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

  private static final Takion$TakionProtocolRequestPayload DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Takion$TakionProtocolRequestPayload();
    GeneratedMessageLite.registerDefaultInstance(
      Takion$TakionProtocolRequestPayload.class, DEFAULT_INSTANCE);
  }

  public static Takion$TakionProtocolRequestPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Takion$TakionProtocolRequestPayload> PARSER;

  public static com.google.protobuf.Parser<Takion$TakionProtocolRequestPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
