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
import unnamed.PlayTimeLeftPayloadBuilder;

public final class Takion$PlayTimeLeftPayload extends GeneratedMessageLite<Takion$PlayTimeLeftPayload, PlayTimeLeftPayloadBuilder>
   implements MessageLiteOrBuilder {
   private int bitField0_;
   public static final int TIMELEFT_FIELD_NUMBER = 1;
   private int timeleft_;
   public static final int REASON_FIELD_NUMBER = 2;
   private String reason_ = "";
   private static final Takion$PlayTimeLeftPayload DEFAULT_INSTANCE;
   private static volatile Parser<Takion$PlayTimeLeftPayload> PARSER;

   private Takion$PlayTimeLeftPayload() {
   }

   private void clearReason() {
      this.bitField0_ &= -3;
      this.reason_ = getDefaultInstance().getReason();
   }

   public String getReason() {
      return this.reason_;
   }

   public ByteString getReasonBytes() {
      return ByteString.copyFromUtf8(this.reason_);
   }

   private void setReason(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.reason_ = value;
   }

   public boolean hasReason() {
      boolean has;
      if ((this.bitField0_ & 2) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   private void setReasonBytes(ByteString value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.reason_ = value.toStringUtf8();
   }

   public int getTimeleft() {
      return this.timeleft_;
   }

   private void setTimeleft(int value) {
      this.bitField0_ |= 1;
      this.timeleft_ = value;
   }

   private void clearTimeleft() {
      this.bitField0_ &= -2;
      this.timeleft_ = 0;
   }

   public boolean hasTimeleft() {
      boolean has;
      if ((this.bitField0_ & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public static Takion$PlayTimeLeftPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static PlayTimeLeftPayloadBuilder newBuilder() {
      return (PlayTimeLeftPayloadBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static PlayTimeLeftPayloadBuilder newBuilder(Takion$PlayTimeLeftPayload prototype) {
      return (PlayTimeLeftPayloadBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Takion$PlayTimeLeftPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, data);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, data, registry);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, data);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, data, registry);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, data);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, data, registry);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseFrom(InputStream input) throws IOException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, input);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, input, registry);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseDelimitedFrom(InputStream input) throws IOException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseFrom(CodedInputStream input) throws IOException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, input);
      return result;
   }

   public static Takion$PlayTimeLeftPayload parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      Takion$PlayTimeLeftPayload result = (Takion$PlayTimeLeftPayload)parseFrom(DEFAULT_INSTANCE, input, registry);
      return result;
   }

   public static Parser<Takion$PlayTimeLeftPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "timeleft_", "reason_"};
         String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0000\u0002\b\u0001";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new Takion$PlayTimeLeftPayload();
      case 4:
         return new PlayTimeLeftPayloadBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<Takion$PlayTimeLeftPayload> parser = PARSER;
         if (parser == null) {
            synchronized(Takion$PlayTimeLeftPayload.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         Preconditions.unsupportedOperation();
         return null;
      }
   }

   static {
      Takion$PlayTimeLeftPayload instance = new Takion$PlayTimeLeftPayload();
      DEFAULT_INSTANCE = instance;
      Class type = Takion$PlayTimeLeftPayload.class;
      GeneratedMessageLite.registerDefaultInstance(type, instance);
   }
}
