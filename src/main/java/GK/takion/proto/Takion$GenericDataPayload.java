package GK.takion.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import unnamed.Preconditions;
import unnamed.GenericDataPayloadBuilder;

public final class Takion$GenericDataPayload extends
    GeneratedMessageLite<
        Takion$GenericDataPayload, GenericDataPayloadBuilder>
    implements MessageLiteOrBuilder {
  private Takion$GenericDataPayload() {
    metadata_ = "";
    error_ = "";
    missingPackets_ = emptyIntList();
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int TRANSFERID_FIELD_NUMBER = 1;
  private int transferId_;
  /**
   * @return whether the transferID field is set.
   */
  public boolean hasTransferId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return the transferId.
   */
  public int getTransferId() {
    return transferId_;
  }
  /**
   * @param value The transferId to set.
   */
  private void setTransferId(int value) {
    bitField0_ |= 0x00000001;
    transferId_ = value;
  }
  private void clearTransferId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    transferId_ = 0;
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;
  /**
   * @return whether the type field is set.
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return the type.
   */
  public int getType() {
    return type_;
  }
  /**
   * @param value The type to set.
   */
  private void setType(int value) {
    bitField0_ |= 0x00000002;
    type_ = value;
  }
  private void clearType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    type_ = 0;
  }

  public static final int DATASIZE_FIELD_NUMBER = 3;
  private int dataSize_;
  /**
   * @return whether the dataSize field is set.
   */
  public boolean hasDataSize() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return the dataSize.
   */
  public int getDataSize() {
    return dataSize_;
  }
  /**
   * @param value The dataSize to set.
   */
  private void setDataSize(int value) {
    bitField0_ |= 0x00000004;
    dataSize_ = value;
  }
  private void clearDataSize() {
    bitField0_ = (bitField0_ & ~0x00000004);
    dataSize_ = 0;
  }

  public static final int METADATA_FIELD_NUMBER = 4;
  private java.lang.String metadata_;
  /**
   * @return whether the metadata field is set.
   */
  public boolean hasMetadata() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return the metadata.
   */
  public java.lang.String getMetadata() {
    return metadata_;
  }
  /**
   * @return the bytes for metadata.
   */
  public com.google.protobuf.ByteString
      getMetadataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(metadata_);
  }
  /**
   * @param value The metadata to set.
   */
  private void setMetadata(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    metadata_ = value;
  }
  private void clearMetadata() {
    bitField0_ = (bitField0_ & ~0x00000008);
    metadata_ = getDefaultInstance().getMetadata();
  }
  /**
   * @param value The bytes for metadata to set.
   */
  private void setMetadataBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    bitField0_ |= 0x00000008;
    metadata_ = value.toStringUtf8();
  }

  public static final int NUMPACKETS_FIELD_NUMBER = 5;
  private int numPackets_;
  /**
   * @return whether the numPackets field is set.
   */
  public boolean hasNumPackets() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return the numPackets.
   */
  public int getNumPackets() {
    return numPackets_;
  }
  /**
   * @param value The numPackets to set.
   */
  private void setNumPackets(int value) {
    bitField0_ |= 0x00000010;
    numPackets_ = value;
  }
  private void clearNumPackets() {
    bitField0_ = (bitField0_ & ~0x00000010);
    numPackets_ = 0;
  }

  public static final int ERROR_FIELD_NUMBER = 6;
  private java.lang.String error_;
  /**
   * @return whether the error field is set.
   */
  public boolean hasError() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * @return the error.
   */
  public java.lang.String getError() {
    return error_;
  }
  /**
   * @return the bytes for error.
   */
  public com.google.protobuf.ByteString
      getErrorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(error_);
  }
  /**
   * @param value The error to set.
   */
  private void setError(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000020;
    error_ = value;
  }
  private void clearError() {
    bitField0_ = (bitField0_ & ~0x00000020);
    error_ = getDefaultInstance().getError();
  }
  /**
   * @param value The bytes for error to set.
   */
  private void setErrorBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    bitField0_ |= 0x00000020;
    error_ = value.toStringUtf8();
  }

  public static final int MISSINGPACKETS_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.IntList missingPackets_;
  /**
   * @return A list containing the missingPackets.
   */
  public java.util.List<java.lang.Integer>
      getMissingPacketsList() {
    return missingPackets_;
  }
  /**
   * @return The count of missingPackets.
   */
  public int getMissingPacketsCount() {
    return missingPackets_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The missingPackets at the given index.
   */
  public int getMissingPackets(int index) {
    return missingPackets_.getInt(index);
  }
  private void ensureMissingPacketsIsMutable() {
    com.google.protobuf.Internal.IntList tmp = missingPackets_;
    if (!tmp.isModifiable()) {
      missingPackets_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * @param index The index to set the value at.
   * @param value The missingPackets to set.
   */
  private void setMissingPackets(
      int index, int value) {
    ensureMissingPacketsIsMutable();
    missingPackets_.setInt(index, value);
  }
  /**
   * @param value The missingPackets to add.
   */
  private void addMissingPackets(int value) {
    ensureMissingPacketsIsMutable();
    missingPackets_.addInt(value);
  }
  /**
   * @param values The missingPackets to add.
   */
  private void addAllMissingPackets(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureMissingPacketsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, missingPackets_);
  }
  private void clearMissingPackets() {
    missingPackets_ = emptyIntList();
  }

  public static Takion$GenericDataPayload parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Takion$GenericDataPayload parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$GenericDataPayload parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Takion$GenericDataPayload parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$GenericDataPayload parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Takion$GenericDataPayload parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Takion$GenericDataPayload parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Takion$GenericDataPayload parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Takion$GenericDataPayload parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Takion$GenericDataPayload parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Takion$GenericDataPayload parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Takion$GenericDataPayload parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GenericDataPayloadBuilder newBuilder() {
    return (GenericDataPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GenericDataPayloadBuilder newBuilder(Takion$GenericDataPayload prototype) {
    return (GenericDataPayloadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Case numbers are the ordinals of MethodToInvoke.
    switch (method.ordinal()) {
      case 3: { // NEW_MUTABLE_INSTANCE
        return new Takion$GenericDataPayload();
      }
      case 4: { // NEW_BUILDER
        return new GenericDataPayloadBuilder(DEFAULT_INSTANCE);
      }
      case 2: { // BUILD_MESSAGE_INFO
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "transferId_",
            "type_",
            "dataSize_",
            "metadata_",
            "numPackets_",
            "error_",
            "missingPackets_",
          };
          java.lang.String info =
              new String(new char[] {
                  '\u0001', '\u0007', '\u0000', '\u0001', '\u0001', '\u0007', '\u0007', '\u0000',
                  '\u0001', '\u0002', '\u0001', '\u050b', '\u0000', '\u0002', '\u050b', '\u0001',
                  '\u0003', '\u000b', '\u0002', '\u0004', '\u0008', '\u0003', '\u0005', '\u000b',
                  '\u0004', '\u0006', '\u0008', '\u0005', '\u0007', '\u001d',
              });
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;
      }
      case 6: { // GET_PARSER
        com.google.protobuf.Parser<Takion$GenericDataPayload> parser = PARSER;
        if (parser == null) {
          synchronized (Takion$GenericDataPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Takion$GenericDataPayload>(DEFAULT_INSTANCE);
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


  private static final Takion$GenericDataPayload DEFAULT_INSTANCE;
  static {
    Takion$GenericDataPayload defaultInstance = new Takion$GenericDataPayload();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Takion$GenericDataPayload.class, defaultInstance);
  }

  public static Takion$GenericDataPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Takion$GenericDataPayload> PARSER;

  public static com.google.protobuf.Parser<Takion$GenericDataPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
