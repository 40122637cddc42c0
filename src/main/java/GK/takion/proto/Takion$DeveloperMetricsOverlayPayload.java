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

import unnamed.DeveloperMetricsOverlayPayloadBuilder;
import unnamed.Preconditions;

public final class Takion$DeveloperMetricsOverlayPayload extends GeneratedMessageLite<Takion$DeveloperMetricsOverlayPayload, DeveloperMetricsOverlayPayloadBuilder> implements MessageLiteOrBuilder {
   public static final int FBFPAYLOADINJSONFORMAT_FIELD_NUMBER = 1;
   private static final Takion$DeveloperMetricsOverlayPayload DEFAULT_INSTANCE = new Takion$DeveloperMetricsOverlayPayload();
   private static volatile Parser<Takion$DeveloperMetricsOverlayPayload> PARSER;
   private int bitField0_;
   private String fbfPayloadInJsonFormat_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(Takion$DeveloperMetricsOverlayPayload.class, DEFAULT_INSTANCE);
   }

   private Takion$DeveloperMetricsOverlayPayload() {
   }

   private void clearFbfPayloadInJsonFormat() {
      this.bitField0_ &= -2;
      this.fbfPayloadInJsonFormat_ = getDefaultInstance().getFbfPayloadInJsonFormat();
   }

   public static Takion$DeveloperMetricsOverlayPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DeveloperMetricsOverlayPayloadBuilder newBuilder() {
      return (DeveloperMetricsOverlayPayloadBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DeveloperMetricsOverlayPayloadBuilder newBuilder(Takion$DeveloperMetricsOverlayPayload payload) {
      return (DeveloperMetricsOverlayPayloadBuilder)DEFAULT_INSTANCE.createBuilder(payload);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static Takion$DeveloperMetricsOverlayPayload parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser<Takion$DeveloperMetricsOverlayPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setFbfPayloadInJsonFormat(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.fbfPayloadInJsonFormat_ = value;
   }

   private void setFbfPayloadInJsonFormatBytes(ByteString value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.fbfPayloadInJsonFormat_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "fbfPayloadInJsonFormat_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", objects);
      case 3:
         return new Takion$DeveloperMetricsOverlayPayload();
      case 4:
         return new DeveloperMetricsOverlayPayloadBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<Takion$DeveloperMetricsOverlayPayload> parser = PARSER;
         if (parser == null) {
            synchronized(Takion$DeveloperMetricsOverlayPayload.class) {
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

   public String getFbfPayloadInJsonFormat() {
      return this.fbfPayloadInJsonFormat_;
   }

   public ByteString getFbfPayloadInJsonFormatBytes() {
      return ByteString.copyFromUtf8(this.fbfPayloadInJsonFormat_);
   }

   public boolean hasFbfPayloadInJsonFormat() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
