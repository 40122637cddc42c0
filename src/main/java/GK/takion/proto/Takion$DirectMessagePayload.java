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

import unnamed.ClientType;
import unnamed.DefaultVerifier;
import unnamed.LiteMessageBuilder2;
import unnamed.PayloadType;
import unnamed.PayloadTypeVerifier;
import unnamed.Preconditions;

public final class Takion$DirectMessagePayload extends GeneratedMessageLite<Takion$DirectMessagePayload, LiteMessageBuilder2> implements MessageLiteOrBuilder {
   public static final int DATA_FIELD_NUMBER = 3;
   public static final int DESTINATION_FIELD_NUMBER = 2;
   public static final int DIRECTMESSAGETYPE_FIELD_NUMBER = 1;
   private static final Takion$DirectMessagePayload DEFAULT_INSTANCE = new Takion$DirectMessagePayload();
   private static volatile Parser<Takion$DirectMessagePayload> PARSER;
   private int bitField0_;
   private ByteString data_;
   private int destination_;
   private int directMessageType_;
   private byte memoizedIsInitialized;

   static {
      GeneratedMessageLite.registerDefaultInstance(Takion$DirectMessagePayload.class, DEFAULT_INSTANCE);
   }

   private Takion$DirectMessagePayload() {
      this.memoizedIsInitialized = 2;
      this.destination_ = 1000;
      this.data_ = ByteString.EMPTY;
   }

   private void clearData() {
      this.bitField0_ &= -5;
      this.data_ = getDefaultInstance().getData();
   }

   private void clearDestination() {
      this.bitField0_ &= -3;
      this.destination_ = 1000;
   }

   private void clearDirectMessageType() {
      this.bitField0_ &= -2;
      this.directMessageType_ = 0;
   }

   public static Takion$DirectMessagePayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LiteMessageBuilder2 newBuilder() {
      return (LiteMessageBuilder2)DEFAULT_INSTANCE.createBuilder();
   }

   public static LiteMessageBuilder2 newBuilder(Takion$DirectMessagePayload payload) {
      return (LiteMessageBuilder2)DEFAULT_INSTANCE.createBuilder(payload);
   }

   public static Takion$DirectMessagePayload parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Takion$DirectMessagePayload parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Takion$DirectMessagePayload parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Takion$DirectMessagePayload parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Takion$DirectMessagePayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Takion$DirectMessagePayload parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Takion$DirectMessagePayload parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Takion$DirectMessagePayload parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Takion$DirectMessagePayload parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Takion$DirectMessagePayload parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Takion$DirectMessagePayload parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static Takion$DirectMessagePayload parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser<Takion$DirectMessagePayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setData(ByteString value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.data_ = value;
   }

   private void setDestination(ClientType value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.destination_ = value.getNumber();
   }

   private void setDirectMessageType(PayloadType value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.directMessageType_ = value.getNumber();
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
         Object[] objects = new Object[]{"bitField0_", "directMessageType_", PayloadTypeVerifier.INSTANCE, "destination_", DefaultVerifier.INSTANCE, "data_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u050c\u0000\u0002\u050c\u0001\u0003\n\u0002", objects);
      case 3:
         return new Takion$DirectMessagePayload();
      case 4:
         return new LiteMessageBuilder2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<Takion$DirectMessagePayload> parser = PARSER;
         if (parser == null) {
            synchronized(Takion$DirectMessagePayload.class) {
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

   public ByteString getData() {
      return this.data_;
   }

   public ClientType getDestination() {
      ClientType type;
      switch(this.destination_) {
      case 1000:
         type = ClientType.GAIKAI_CONTROLLER;
         break;
      case 1001:
         type = ClientType.CLIENT;
         break;
      default:
         type = null;
      }

      ClientType result = type;
      if (type == null) {
         result = ClientType.GAIKAI_CONTROLLER;
      }

      return result;
   }

   public PayloadType getDirectMessageType() {
      PayloadType type = PayloadType.forNumber(this.directMessageType_);
      PayloadType result = type;
      if (type == null) {
         result = PayloadType.DEEPLINK;
      }

      return result;
   }

   public boolean hasData() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasDestination() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasDirectMessageType() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
