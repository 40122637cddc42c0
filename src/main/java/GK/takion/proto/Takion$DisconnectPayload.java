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

import unnamed.DisconnectPayloadBuilder;
import unnamed.EventCodeBuilder;
import unnamed.Preconditions;

public final class Takion$DisconnectPayload extends GeneratedMessageLite<Takion$DisconnectPayload, DisconnectPayloadBuilder> implements MessageLiteOrBuilder {
   public static final int EXTENDEDINFO_FIELD_NUMBER = 2;
   public static final int REASON_FIELD_NUMBER = 1;
   private static final Takion$DisconnectPayload DEFAULT_INSTANCE = new Takion$DisconnectPayload();
   private static volatile Parser<Takion$DisconnectPayload> PARSER;
   private int bitField0_;
   private Takion$EventCode extendedInfo_;
   private byte memoizedIsInitialized;
   private String reason_;

   static {
      GeneratedMessageLite.registerDefaultInstance(Takion$DisconnectPayload.class, DEFAULT_INSTANCE);
   }

   private Takion$DisconnectPayload() {
      this.memoizedIsInitialized = 2;
      this.reason_ = "";
   }

   private void clearExtendedInfo() {
      this.extendedInfo_ = null;
      this.bitField0_ &= -3;
   }

   private void clearReason() {
      this.bitField0_ &= -2;
      this.reason_ = getDefaultInstance().getReason();
   }

   public static Takion$DisconnectPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeExtendedInfo(Takion$EventCode value) {
      value.getClass();
      Takion$EventCode current = this.extendedInfo_;
      if (current != null && current != Takion$EventCode.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = Takion$EventCode.newBuilder(this.extendedInfo_);
         builder.mergeFrom(value);
         this.extendedInfo_ = (Takion$EventCode)builder.buildPartial();
      } else {
         this.extendedInfo_ = value;
      }

      this.bitField0_ |= 2;
   }

   public static DisconnectPayloadBuilder newBuilder() {
      return (DisconnectPayloadBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DisconnectPayloadBuilder newBuilder(Takion$DisconnectPayload payload) {
      return (DisconnectPayloadBuilder)DEFAULT_INSTANCE.createBuilder(payload);
   }

   public static Takion$DisconnectPayload parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Takion$DisconnectPayload parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Takion$DisconnectPayload parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Takion$DisconnectPayload parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Takion$DisconnectPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Takion$DisconnectPayload parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Takion$DisconnectPayload parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Takion$DisconnectPayload parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Takion$DisconnectPayload parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Takion$DisconnectPayload parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Takion$DisconnectPayload parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static Takion$DisconnectPayload parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static void setClientDisconnectReason(Takion$DisconnectPayload payload) {
      payload.setReason("Client Disconnecting");
   }

   public static Parser<Takion$DisconnectPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setExtendedInfo(EventCodeBuilder builder) {
      this.extendedInfo_ = (Takion$EventCode)builder.build();
      this.bitField0_ |= 2;
   }

   private void setExtendedInfo(Takion$EventCode value) {
      value.getClass();
      this.extendedInfo_ = value;
      this.bitField0_ |= 2;
   }

   private void setReason(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.reason_ = value;
   }

   private void setReasonBytes(ByteString value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.reason_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "reason_", "extendedInfo_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u0508\u0000\u0002\u0409\u0001", objects);
      case 3:
         return new Takion$DisconnectPayload();
      case 4:
         return new DisconnectPayloadBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<Takion$DisconnectPayload> parser = PARSER;
         if (parser == null) {
            synchronized(Takion$DisconnectPayload.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         Preconditions.unexpectedCase();
         return null;
      }
   }

   public Takion$EventCode getExtendedInfo() {
      Takion$EventCode info = this.extendedInfo_;
      if (info == null) {
         info = Takion$EventCode.getDefaultInstance();
      }

      return info;
   }

   public String getReason() {
      return this.reason_;
   }

   public ByteString getReasonBytes() {
      return ByteString.copyFromUtf8(this.reason_);
   }

   public boolean hasExtendedInfo() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasReason() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
