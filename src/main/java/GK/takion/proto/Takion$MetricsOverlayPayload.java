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
import unnamed.LimitedMetricsOverlayPayloadBuilder;
import unnamed.MetricsOverlayPayloadBuilder;
import unnamed.Preconditions;

public final class Takion$MetricsOverlayPayload extends GeneratedMessageLite<Takion$MetricsOverlayPayload, MetricsOverlayPayloadBuilder> implements MessageLiteOrBuilder {
   public static final int DEVELOPERMETRICSOVERLAYPAYLOAD_FIELD_NUMBER = 2;
   private static final Takion$MetricsOverlayPayload DEFAULT_INSTANCE;
   public static final int LIMITEDMETRICSOVERLAYPAYLOAD_FIELD_NUMBER = 1;
   private static volatile Parser<Takion$MetricsOverlayPayload> PARSER;
   private int bitField0_;
   private Takion$DeveloperMetricsOverlayPayload developerMetricsOverlayPayload_;
   private Takion$LimitedMetricsOverlayPayload limitedMetricsOverlayPayload_;

   static {
      Takion$MetricsOverlayPayload defaultInstance = new Takion$MetricsOverlayPayload();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Takion$MetricsOverlayPayload.class, defaultInstance);
   }

   private Takion$MetricsOverlayPayload() {
   }

   private void clearDeveloperMetricsOverlayPayload() {
      this.developerMetricsOverlayPayload_ = null;
      this.bitField0_ &= -3;
   }

   private void clearLimitedMetricsOverlayPayload() {
      this.limitedMetricsOverlayPayload_ = null;
      this.bitField0_ &= -2;
   }

   public static Takion$MetricsOverlayPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeDeveloperMetricsOverlayPayload(Takion$DeveloperMetricsOverlayPayload value) {
      value.getClass();
      Takion$DeveloperMetricsOverlayPayload current = this.developerMetricsOverlayPayload_;
      if (current != null && current != Takion$DeveloperMetricsOverlayPayload.getDefaultInstance()) {
         Builder builder = Takion$DeveloperMetricsOverlayPayload.newBuilder(this.developerMetricsOverlayPayload_);
         ((GeneratedMessageLite.Builder)builder).mergeFrom(value);
         this.developerMetricsOverlayPayload_ = (Takion$DeveloperMetricsOverlayPayload)((GeneratedMessageLite.Builder)builder).buildPartial();
      } else {
         this.developerMetricsOverlayPayload_ = value;
      }

      this.bitField0_ |= 2;
   }

   private void mergeLimitedMetricsOverlayPayload(Takion$LimitedMetricsOverlayPayload value) {
      value.getClass();
      Takion$LimitedMetricsOverlayPayload current = this.limitedMetricsOverlayPayload_;
      if (current != null && current != Takion$LimitedMetricsOverlayPayload.getDefaultInstance()) {
         Builder builder = Takion$LimitedMetricsOverlayPayload.newBuilder(this.limitedMetricsOverlayPayload_);
         ((GeneratedMessageLite.Builder)builder).mergeFrom(value);
         this.limitedMetricsOverlayPayload_ = (Takion$LimitedMetricsOverlayPayload)((GeneratedMessageLite.Builder)builder).buildPartial();
      } else {
         this.limitedMetricsOverlayPayload_ = value;
      }

      this.bitField0_ |= 1;
   }

   public static MetricsOverlayPayloadBuilder newBuilder() {
      return (MetricsOverlayPayloadBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Takion$MetricsOverlayPayload parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Takion$MetricsOverlayPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Takion$MetricsOverlayPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDeveloperMetricsOverlayPayload(DeveloperMetricsOverlayPayloadBuilder builderForValue) {
      this.developerMetricsOverlayPayload_ = (Takion$DeveloperMetricsOverlayPayload)builderForValue.build();
      this.bitField0_ |= 2;
   }

   private void setLimitedMetricsOverlayPayload(LimitedMetricsOverlayPayloadBuilder builderForValue) {
      this.limitedMetricsOverlayPayload_ = (Takion$LimitedMetricsOverlayPayload)builderForValue.build();
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Field layout descriptor for the message schema
         Object[] objects = new Object[]{"bitField0_", "limitedMetricsOverlayPayload_", "developerMetricsOverlayPayload_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0000\u0002\t\u0001", objects);
      case 3:
         return new Takion$MetricsOverlayPayload();
      case 4:
         return new MetricsOverlayPayloadBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the parser with double-checked locking
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Takion$MetricsOverlayPayload.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         Preconditions.throwUnsupported();
         return null;
      }
   }

   public Takion$DeveloperMetricsOverlayPayload getDeveloperMetricsOverlayPayload() {
      Takion$DeveloperMetricsOverlayPayload payload = this.developerMetricsOverlayPayload_;
      return payload == null ? Takion$DeveloperMetricsOverlayPayload.getDefaultInstance() : payload;
   }

   public Takion$LimitedMetricsOverlayPayload getLimitedMetricsOverlayPayload() {
      Takion$LimitedMetricsOverlayPayload payload = this.limitedMetricsOverlayPayload_;
      return payload == null ? Takion$LimitedMetricsOverlayPayload.getDefaultInstance() : payload;
   }

   public boolean hasDeveloperMetricsOverlayPayload() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasLimitedMetricsOverlayPayload() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static MetricsOverlayPayloadBuilder newBuilder(Takion$MetricsOverlayPayload prototype) {
      return (MetricsOverlayPayloadBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Takion$MetricsOverlayPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Takion$MetricsOverlayPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Takion$MetricsOverlayPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Takion$MetricsOverlayPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Takion$MetricsOverlayPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Takion$MetricsOverlayPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Takion$MetricsOverlayPayload parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Takion$MetricsOverlayPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private void setDeveloperMetricsOverlayPayload(Takion$DeveloperMetricsOverlayPayload value) {
      value.getClass();
      this.developerMetricsOverlayPayload_ = value;
      this.bitField0_ |= 2;
   }

   private void setLimitedMetricsOverlayPayload(Takion$LimitedMetricsOverlayPayload value) {
      value.getClass();
      this.limitedMetricsOverlayPayload_ = value;
      this.bitField0_ |= 1;
   }

   public static Takion$MetricsOverlayPayload parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Takion$MetricsOverlayPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
