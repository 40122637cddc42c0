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
import unnamed.RttPayloadBuilder;

public final class Takion$RttPayload extends GeneratedMessageLite<Takion$RttPayload, RttPayloadBuilder>
   implements MessageLiteOrBuilder {
   private int bitField0_;
   public static final int PING_FIELD_NUMBER = 1;
   private boolean ping_;
   public static final int ENTRYINDEX_FIELD_NUMBER = 2;
   private int entryIndex_;
   public static final int ORIGSENDTIMESTAMPUS_FIELD_NUMBER = 3;
   private long origSendTimestampUs_;
   private static final Takion$RttPayload DEFAULT_INSTANCE;
   private static volatile Parser<Takion$RttPayload> PARSER;

   private Takion$RttPayload() {
   }

   private void clearPing() {
      this.bitField0_ &= -2;
      this.ping_ = false;
   }

   public boolean hasPing() {
      boolean has;
      if ((this.bitField0_ & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public boolean getPing() {
      return this.ping_;
   }

   private void setPing(boolean value) {
      this.bitField0_ |= 1;
      this.ping_ = value;
   }

   private void clearEntryIndex() {
      this.bitField0_ &= -3;
      this.entryIndex_ = 0;
   }

   public boolean hasEntryIndex() {
      boolean has;
      if ((this.bitField0_ & 2) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public int getEntryIndex() {
      return this.entryIndex_;
   }

   private void setEntryIndex(int value) {
      this.bitField0_ |= 2;
      this.entryIndex_ = value;
   }

   private void clearOrigSendTimestampUs() {
      this.bitField0_ &= -5;
      this.origSendTimestampUs_ = 0L;
   }

   public boolean hasOrigSendTimestampUs() {
      boolean has;
      if ((this.bitField0_ & 4) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public long getOrigSendTimestampUs() {
      return this.origSendTimestampUs_;
   }

   private void setOrigSendTimestampUs(long value) {
      this.bitField0_ |= 4;
      this.origSendTimestampUs_ = value;
   }

   public static void setEntryIndexOn(Takion$RttPayload payload, int entryIndex) {
      payload.setEntryIndex(entryIndex);
   }

   public static void setOrigSendTimestampUsOn(Takion$RttPayload payload, long timestampUs) {
      payload.setOrigSendTimestampUs(timestampUs);
   }

   // Marks the ping field as present with the value false.
   public static void setPingFalseOn(Takion$RttPayload payload) {
      payload.setPing(false);
   }

   public static Takion$RttPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static RttPayloadBuilder newBuilder() {
      return (RttPayloadBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RttPayloadBuilder newBuilder(Takion$RttPayload prototype) {
      return (RttPayloadBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Takion$RttPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, data);
      return result;
   }

   public static Takion$RttPayload parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, data, registry);
      return result;
   }

   public static Takion$RttPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, data);
      return result;
   }

   public static Takion$RttPayload parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, data, registry);
      return result;
   }

   public static Takion$RttPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, data);
      return result;
   }

   public static Takion$RttPayload parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, data, registry);
      return result;
   }

   public static Takion$RttPayload parseFrom(InputStream input) throws IOException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, input);
      return result;
   }

   public static Takion$RttPayload parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, input, registry);
      return result;
   }

   public static Takion$RttPayload parseDelimitedFrom(InputStream input) throws IOException {
      Takion$RttPayload result = (Takion$RttPayload)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      return result;
   }

   public static Takion$RttPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      Takion$RttPayload result = (Takion$RttPayload)parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
      return result;
   }

   public static Takion$RttPayload parseFrom(CodedInputStream input) throws IOException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, input);
      return result;
   }

   public static Takion$RttPayload parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      Takion$RttPayload result = (Takion$RttPayload)parseFrom(DEFAULT_INSTANCE, input, registry);
      return result;
   }

   public static Parser<Takion$RttPayload> parser() {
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
         Object[] objects = new Object[]{"bitField0_", "ping_", "entryIndex_", "origSendTimestampUs_"};
         String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0000\u0002\u000b\u0001\u0003\u0010\u0002";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new Takion$RttPayload();
      case 4:
         return new RttPayloadBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<Takion$RttPayload> parser = PARSER;
         if (parser == null) {
            synchronized(Takion$RttPayload.class) {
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
      Takion$RttPayload instance = new Takion$RttPayload();
      DEFAULT_INSTANCE = instance;
      Class type = Takion$RttPayload.class;
      GeneratedMessageLite.registerDefaultInstance(type, instance);
   }
}
